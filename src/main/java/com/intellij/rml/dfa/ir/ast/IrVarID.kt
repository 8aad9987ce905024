/*
 * A variable named by a string: an expression without children, printed by its name.
 */
package com.intellij.rml.dfa.ir.ast

data class IrVarID(val name: String) : IrExpr {
  override fun accept(visitor: IrVisitor) = visitor.visitVarID(this)

  override fun acceptChildren(visitor: IrVisitor) {}

  override fun toString() = name
}
