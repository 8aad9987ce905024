/*
 * Tests IrProjectImpl through the factory on the example declarations. The project field uses the
 * factory's defaults, which these tests show build the call graph and leave logging off.
 */
package com.intellij.rml.dfa.ir

import com.intellij.rml.dfa.areaCall
import com.intellij.rml.dfa.exampleDeclarations
import com.intellij.rml.dfa.ir.ast.IrFunctionDecl
import com.intellij.rml.dfa.ir.ast.IrFunctionID
import com.intellij.rml.dfa.ir.ast.IrMapGetStmt
import com.intellij.rml.dfa.ir.ast.IrRecordID
import com.intellij.rml.dfa.ir.ast.IrVarID
import com.intellij.rml.dfa.ir.ast.IrVisitor
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class IrProjectTest {
  private val factory = IrProjectFactory.getInstance()
  private val project = factory.getProject(exampleDeclarations())
  private val shapeArea = IrFunctionID(IrRecordID("Shape"), "area")
  private val circleArea = IrFunctionID(IrRecordID("Circle"), "area")
  private val main = IrFunctionID(null, "main")

  @Test
  fun `a call reaches what its record declares or inherits, and what the records below it declare`() {
    assertEquals(listOf(shapeArea, circleArea), project.getTargetsOfVirtualCall(areaCall))
    // Square declares no area, so its super Shape supplies one, and no record lies below Square.
    assertEquals(listOf(shapeArea), project.resolveTargetHierarchy(IrRecordID("Square"), "area"))
    // With no record, every area function counts, whatever record it sits in.
    assertEquals(listOf(shapeArea, circleArea), project.resolveTargetHierarchy(null, "area"))
    assertEquals(emptyList<IrFunctionID>(), project.resolveTargetHierarchy(IrRecordID("Shape"), "perimeter"))
  }

  @Test
  fun `the call graph leads from each function to its calls' targets, unless it is not built`() {
    assertEquals(setOf(shapeArea, circleArea, main), project.callGraph.nodes)
    // main's one call reaches two targets; the area functions call nothing, so they have no
    // successors.
    assertEquals(setOf(shapeArea, circleArea), project.callGraph.successors(main))
    // Without the call graph the nodes remain, but every successor set is empty.
    assertEquals(emptySet<IrFunctionID>(), factory.getProject(exampleDeclarations(), buildCallGraph = false).callGraph.successors(main))
  }

  @Test
  fun `accept walks the children of every declaration`() {
    val met = mutableListOf<String>()
    project.accept(object : IrVisitor() {
      override fun visitVarID(id: IrVarID) { met += "$id" }
      override fun visitRecordID(id: IrRecordID) { met += "$id" }
    })
    // Trace: Shape; then Circle and its super Shape; then Square and Shape. Function IDs are
    // leaves, so their records don't show. Last come main's result a and receiver s, then the map
    // read's v and m, with the key constant adding nothing.
    assertEquals("Shape Circle Shape Square Shape a s v m", met.joinToString(" "))
  }

  @Test
  fun `mutate gives a new project and leaves the receiver as it was`() {
    val read = IrMapGetStmt(null, IrVarID("m"), IrVarID("k"), IrLocation("Test.kt", 1))
    // Declarations other than functions pass through unchanged; in main only the map read is
    // swapped.
    val mutated = project.mutate { decl -> (decl as? IrFunctionDecl)?.mutate { if (it is IrMapGetStmt) read else it } ?: decl }
    fun statementsOfMain(of: IrProject) = (of.declarations.last() as IrFunctionDecl).body.startBlock.instructions
    assertEquals(listOf(areaCall, read), statementsOfMain(mutated))
    assertEquals("[a = s.area(), v = m[key]]", statementsOfMain(project).toString())
  }

  @Test
  fun `logging reports each function with its statements only when enabled`() {
    val messages = mutableListOf<String>()
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { messages += record.message }
      override fun flush() {}
      override fun close() {}
    }
    // The package logger is the parent of the class's logger, so its records reach this handler.
    val logger = Logger.getLogger("com.intellij.rml.dfa.ir")
    logger.addHandler(handler)
    try {
      factory.getProject(exampleDeclarations())
      assertEquals(emptyList<String>(), messages)
      factory.getProject(exampleDeclarations(), loggingEnabled = true)
      // Functions without statements log only their name and a colon.
      assertEquals(listOf("Shape.area:", "Circle.area:", "main:\n  a = s.area()\n  v = m[key]"), messages)
    } finally {
      logger.removeHandler(handler)
    }
  }
}
