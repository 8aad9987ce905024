/*
 * Holds a list of top-level declarations and resolves virtual calls over their record hierarchy.
 * Functions and records are split out once, at construction. The optional log lines and call graph
 * are built from them right away, so mutate builds a fresh project rather than changing this one.
 * Visitors enter through accept and reach the declarations in list order.
 */
package com.intellij.rml.dfa.ir

import com.intellij.rml.dfa.ir.ast.IrFunctionDecl
import com.intellij.rml.dfa.ir.ast.IrFunctionID
import com.intellij.rml.dfa.ir.ast.IrRecordDecl
import com.intellij.rml.dfa.ir.ast.IrRecordID
import com.intellij.rml.dfa.ir.ast.IrTopLevelDecl
import com.intellij.rml.dfa.ir.ast.IrVirtualCallStmt
import com.intellij.rml.dfa.ir.ast.IrVisitor
import com.intellij.rml.dfa.utils.graph.Graph
import java.util.logging.Logger

class IrProjectImpl(
  override val declarations: List<IrTopLevelDecl>,
  private val loggingEnabled: Boolean,
  private val buildCallGraph: Boolean,
) : IrProject {
  private val functions = declarations.filterIsInstance<IrFunctionDecl>()

  private val records = declarations.filterIsInstance<IrRecordDecl>()

  init {
    if (loggingEnabled) {
      // Initializers run in declaration order, so functions is already set here; a function
      // without statements logs only its name and a colon.
      for (function in functions) LOG.info("$function:" + statementsOf(function).joinToString("") { "\n  $it" })
    }
  }

  /**
   * The nodes are every function's name, and the edges come only from virtual calls. When names
   * are equal, associate keeps the last function's edges, and with the graph off, successors gives
   * an empty set.
   */
  override val callGraph: Graph<IrFunctionID> = Graph(
    functions.map { it.name }.toSet(),
    if (!buildCallGraph) emptyMap() else functions.associate { function ->
      function.name to statementsOf(function).filterIsInstance<IrVirtualCallStmt>().flatMap(::getTargetsOfVirtualCall).toSet()
    }
  )

  override fun getTargetsOfVirtualCall(callStmt: IrVirtualCallStmt) = resolveTargetHierarchy(callStmt.record, callStmt.signature)

  /**
   * The functions that the record declares, or else those of its nearest super records that do, then
   * those of every record below it.
   */
  override fun resolveTargetHierarchy(recordID: IrRecordID?, signature: String): List<IrFunctionID> {
    // These are every function with the signature, whatever its record, so a null record returns
    // all of them.
    val targets = functions.map { it.name }.filter { it.signature == signature }
    if (recordID == null) return targets.distinct()

    fun declaredIn(record: IrRecordID) = targets.filter { it.record == record }

    fun inherited(record: IrRecordID): List<IrFunctionID> = declaredIn(record).ifEmpty {
      records.filter { it.name == record }.flatMap { it.superRecords }.flatMap(::inherited)
    }

    fun below(record: IrRecordID): List<IrFunctionID> =
      records.filter { record in it.superRecords }.flatMap { declaredIn(it.name) + below(it.name) }

    // Example with Shape, and Circle and Square under it, where Shape and Circle declare area:
    // inherited gives [Shape.area], and below adds Circle.area and nothing for Square, so the
    // result is [Shape.area, Circle.area]. For Square, inherited climbs to Shape, giving
    // [Shape.area].
    return (inherited(recordID) + below(recordID)).distinct()
  }

  override fun accept(visitor: IrVisitor) = visitor.visitProject(this)

  override fun acceptChildren(visitor: IrVisitor) = declarations.forEach { it.accept(visitor) }

  override fun mutate(mutator: (IrTopLevelDecl) -> IrTopLevelDecl): IrProject =
    IrProjectImpl(declarations.map(mutator), loggingEnabled, buildCallGraph)

  /**
   * Flattens the blocks in the body's set order; jump conditions are not included.
   */
  private fun statementsOf(function: IrFunctionDecl) = function.body.blocks.flatMap { it.instructions }

  companion object {
    private val LOG = Logger.getLogger(IrProjectImpl::class.java.name)
  }
}
