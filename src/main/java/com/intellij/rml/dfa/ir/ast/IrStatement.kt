/*
 * Base of all statements: keeps the location, dispatches to IrStatementsVisitor, and has no
 * children unless a subclass overrides this.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

abstract class IrStatement(val location: IrLocation) : IrElement {
  abstract fun accept(visitor: IrStatementsVisitor)

  override fun acceptChildren(visitor: IrVisitor) {}
}
