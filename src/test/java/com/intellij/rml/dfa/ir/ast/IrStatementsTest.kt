/*
 * Pins down how statements, conditions and string constants print.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class IrStatementsTest {
  private val loc = IrLocation("Test.kt", 0)
  private val key = IrStringConstant("abc", null)
  private val operands = listOf(IrVarID("a"), IrVarID("b"))

  @Test
  fun `statements, conditions and constants print as the IR reads`() {
    assertEquals("r = m[abc]", IrMapGetStmt(IrVarID("r"), IrVarID("m"), key, loc).toString())
    // A missing result prints as null here, whereas a virtual call drops the prefix.
    assertEquals("null = m[abc]", IrMapGetStmt(null, IrVarID("m"), key, loc).toString())
    assertEquals("m[abc] = v", IrMapSetStmt(IrVarID("m"), key, IrVarID("v"), loc).toString())
    // The evaluation function itself is not printed, only a placeholder and the operands.
    assertEquals("c = <custom evaluation>(a, b)", IrCustomEvaluationStmt(IrVarID("c"), operands, { it[0] }, loc).toString())
    assertEquals("if (<custom condition>(a, b))", IrCustomEvaluationCondition(operands, { true }, loc).toString())
    // The attribute quotes the value, while the constant prints it bare.
    assertEquals("\"abc\"", key.attr.toString())
    assertEquals("abc", key.toString())
  }
}
