package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

/**
 * A map lookup whose result variable may be null; the key is any expression.
 */
class IrMapGetStmt(val result: IrVarID?, val map: IrVarID, val key: IrExpr, loc: IrLocation) : IrStatement(loc) {
  override fun accept(visitor: IrStatementsVisitor) = visitor.visitMapGetStmt(this)

  override fun acceptChildren(visitor: IrVisitor) {
    super.acceptChildren(visitor)
    // With a null result, nothing is visited for it and toString prints "null".
    result?.accept(visitor)
    map.accept(visitor)
    key.accept(visitor)
  }

  override fun toString() = "$result = $map[$key]"
}
