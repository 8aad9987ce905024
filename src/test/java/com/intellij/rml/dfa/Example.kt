/*
 * Builds a small project, with Shape and its sub-records Circle and Square, both area functions
 * and main. It prints the call-graph edges and the targets of main's area call. IrProjectTest
 * reuses these declarations and areaCall.
 */
package com.intellij.rml.dfa

import com.intellij.rml.dfa.ir.IrLocation
import com.intellij.rml.dfa.ir.IrProjectFactory
import com.intellij.rml.dfa.ir.ast.IrFunctionDecl
import com.intellij.rml.dfa.ir.ast.IrFunctionID
import com.intellij.rml.dfa.ir.ast.IrMapGetStmt
import com.intellij.rml.dfa.ir.ast.IrRecordDecl
import com.intellij.rml.dfa.ir.ast.IrRecordID
import com.intellij.rml.dfa.ir.ast.IrStatement
import com.intellij.rml.dfa.ir.ast.IrStringConstant
import com.intellij.rml.dfa.ir.ast.IrTopLevelDecl
import com.intellij.rml.dfa.ir.ast.IrVarID
import com.intellij.rml.dfa.ir.ast.IrVirtualCallStmt
import com.intellij.rml.dfa.ir.cfg.IrCFGBlock
import com.intellij.rml.dfa.ir.cfg.IrCfg

private val loc = IrLocation("Example.kt", 0)

/**
 * Declared on Shape, so it resolves to Shape.area and Circle.area; tests compare statements
 * against this very object.
 */
val areaCall = IrVirtualCallStmt(IrVarID("a"), IrVarID("s"), IrRecordID("Shape"), "area", emptyList(), loc)

/** A record Shape with the sub-records Circle and Square, area in Shape and Circle, and main. */
fun exampleDeclarations(): List<IrTopLevelDecl> {
  val shape = IrRecordID("Shape")
  // The order matters: the tests expect log lines and call-graph nodes in this order and read main
  // as the last declaration.
  return listOf(
    IrRecordDecl(shape, emptyList(), loc),
    IrRecordDecl(IrRecordID("Circle"), listOf(shape), loc),
    IrRecordDecl(IrRecordID("Square"), listOf(shape), loc),
    function(IrFunctionID(shape, "area")),
    function(IrFunctionID(IrRecordID("Circle"), "area")),
    function(IrFunctionID(null, "main"), areaCall, IrMapGetStmt(IrVarID("v"), IrVarID("m"), IrStringConstant("key", null), loc)),
  )
}

private fun function(id: IrFunctionID, vararg statements: IrStatement): IrFunctionDecl {
  // One block serves as both start and exit, with no jumps, so the body is a straight line of the
  // given statements.
  val block = IrCFGBlock.create(statements.toList())
  return IrFunctionDecl(id, emptyList(), emptyList(), false, false, IrCfg(setOf(block), emptyMap(), block, block), loc)
}

fun main() {
  val project = IrProjectFactory.getInstance().getProject(exampleDeclarations(), loggingEnabled = true)
  // Only main has successors, so this prints main -> Shape.area, then main -> Circle.area.
  for (node in project.callGraph.nodes) for (target in project.callGraph.successors(node)) println("$node -> $target")
  println("targets of $areaCall: ${project.getTargetsOfVirtualCall(areaCall).joinToString()}")
}
