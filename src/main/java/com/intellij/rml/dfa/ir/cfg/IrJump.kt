/*
 * Control leaving a block goes either to one next block or, by a condition, to one of two; the
 * conditional visit also receives the source block.
 */
package com.intellij.rml.dfa.ir.cfg

import com.intellij.rml.dfa.ir.ast.IrCondition
import com.intellij.rml.dfa.ir.ast.IrVisitor

sealed class IrJump

class IrUnconditionalJump(val nextBlock: IrCFGBlock) : IrJump()

class IrConditionalJump(val condition: IrCondition, val trueBranch: IrCFGBlock, val falseBranch: IrCFGBlock) : IrJump() {
  fun accept(visitor: IrVisitor, block: IrCFGBlock) = visitor.visitConditionalJump(block, this)
}
