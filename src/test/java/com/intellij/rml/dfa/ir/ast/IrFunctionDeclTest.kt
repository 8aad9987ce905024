/*
 * Tests visiting and mutating an IrFunctionDecl with two blocks. On a condition, first jumps to
 * second on both branches; second jumps back to first, and first is both start and exit.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation
import com.intellij.rml.dfa.ir.cfg.IrCFGBlock
import com.intellij.rml.dfa.ir.cfg.IrCfg
import com.intellij.rml.dfa.ir.cfg.IrConditionalJump
import com.intellij.rml.dfa.ir.cfg.IrUnconditionalJump
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class IrFunctionDeclTest {
  private val loc = IrLocation("Test.kt", 0)
  private val get = IrMapGetStmt(IrVarID("r"), IrVarID("m"), IrStringConstant("k", null), loc)
  private val set = IrMapSetStmt(IrVarID("m"), IrVarID("k"), IrVarID("v"), loc)
  private val custom = IrCustomEvaluationStmt(IrVarID("c"), listOf(IrVarID("a")), { it[0] }, loc)
  private val condition = IrCustomEvaluationCondition(listOf(IrVarID("x"), IrVarID("y")), { true }, loc)
  private val first = IrCFGBlock.create(listOf(get))
  private val second = IrCFGBlock.create(listOf(set, custom))
  private val function = IrFunctionDecl(
    IrFunctionID(IrRecordID("Shape"), "f"), listOf(IrParameterDecl(IrVarID("p"), IrType("P"))), emptyList(), false, false,
    IrCfg(setOf(first, second), mapOf(first to IrConditionalJump(condition, second, second), second to IrUnconditionalJump(first)), first, first),
    loc, IrType("T"),
  )

  @Test
  fun `a visitor meets the name, the parameters, the return type, the statements, then the conditions`() {
    val met = mutableListOf<String>()
    function.acceptChildren(object : IrVisitor() {
      override fun visitFunctionID(id: IrFunctionID) { met += "$id" }
      override fun visitVarID(id: IrVarID) { met += "$id" }
      override fun visitType(type: IrType) { met += "$type:" }
      override fun visitStringConstant(constant: IrStringConstant) { met += "'$constant'" }
    })
    // Trace: the ID Shape.f, parameter p and its type P, and return type T. Then come first's r m
    // 'k', second's m k v and c a, and last the one condition's x y. Blocks follow the set's
    // insertion order.
    assertEquals("Shape.f p P: T: r m 'k' m k v c a x y", met.joinToString(" "))
  }

  @Test
  fun `mutate renews only the changed block and points the jumps, the start and the exit at it`() {
    // An identity mapper gives back the same object, not a copy.
    assertSame(function, function.mutate { it })
    val newGet = IrMapGetStmt(null, IrVarID("m"), IrVarID("k"), loc)
    val body = (function.mutate { if (it === get) newGet else it } as IrFunctionDecl).body
    val renewed = body.startBlock
    // Blocks equal only themselves, so the changed block is a new object while second stays as it
    // was.
    assertNotSame(first, renewed)
    assertEquals(listOf(newGet), renewed.instructions)
    assertEquals(setOf(renewed, second), body.blocks)
    // first was both start and exit, so both now point at the renewed block, as does second's jump
    // back.
    assertSame(renewed, body.exitBlock)
    assertSame(renewed, (body.jumps.getValue(second) as IrUnconditionalJump).nextBlock)
    assertSame(second, (body.jumps.getValue(renewed) as IrConditionalJump).trueBranch)
  }
}
