/*
 * Pairs a parameter variable with an optional type; visitors meet the variable, then the type if
 * there is one.
 */
package com.intellij.rml.dfa.ir.ast

class IrParameterDecl(val variable: IrVarID, val type: IrType?) : IrElement {
  fun accept(visitor: IrVisitor) = visitor.visitParameterDecl(this)

  override fun acceptChildren(visitor: IrVisitor) {
    variable.accept(visitor)
    type?.accept(visitor)
  }
}
