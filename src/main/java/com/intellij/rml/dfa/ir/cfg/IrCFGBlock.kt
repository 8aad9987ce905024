package com.intellij.rml.dfa.ir.cfg

import com.intellij.rml.dfa.ir.ast.IrStatement
import com.intellij.rml.dfa.ir.ast.IrVisitor

/**
 * Equal only to itself, so that maps keyed by block tell apart blocks with the same instructions.
 */
class IrCFGBlock private constructor(val instructions: List<IrStatement>) {
  /**
   * Visits instructions in list order; jumps leaving the block are not visited.
   */
  fun accept(visitor: IrVisitor) = instructions.forEach { it.accept(visitor) }

  companion object {
    fun create(instructions: List<IrStatement>) = IrCFGBlock(instructions)
  }
}
