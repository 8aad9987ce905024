/*
 * A branch condition whose truth comes from running an arbitrary Kotlin function on a list of
 * constants, tied to a list of operand variables.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class IrCustomEvaluationCondition(
  val operands: List<IrVarID>,
  val function: (List<IrConstant>) -> Boolean,
  override val location: IrLocation,
) : IrCondition {
  override fun accept(visitor: IrConditionsVisitor) = visitor.visitCustomEvaluationCondition(this)

  override fun acceptChildren(visitor: IrVisitor) {
    // IrCondition's default child traversal runs before the operands are visited.
    super<IrCondition>.acceptChildren(visitor)
    operands.forEach { it.accept(visitor) }
  }

  /**
   * The lambda has no readable form, so only the operands are printed.
   */
  override fun toString() = "if (<custom condition>(${operands.joinToString()}))"
}
