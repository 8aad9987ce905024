/*
 * A statement that assigns to one variable the constant produced by an arbitrary Kotlin function
 * applied to a list of constants, with its operands listed.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class IrCustomEvaluationStmt(
  val result: IrVarID,
  val operands: List<IrVarID>,
  val function: (List<IrConstant>) -> IrConstant,
  loc: IrLocation,
) : IrStatement(loc) {
  override fun accept(visitor: IrStatementsVisitor) = visitor.visitCustomEvaluationStmt(this)

  override fun acceptChildren(visitor: IrVisitor) {
    // The base traversal runs first, then the result, then each operand in list order.
    super.acceptChildren(visitor)
    result.accept(visitor)
    operands.forEach { it.accept(visitor) }
  }

  /**
   * The lambda cannot be shown, so a placeholder stands in for it.
   */
  override fun toString() = "$result = <custom evaluation>(${operands.joinToString()})"
}
