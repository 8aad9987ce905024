/*
 * A statement that stores a variable's value into a map under a key given by any expression.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

class IrMapSetStmt(val map: IrVarID, val key: IrExpr, val value: IrVarID, loc: IrLocation) : IrStatement(loc) {
  override fun accept(visitor: IrStatementsVisitor) = visitor.visitMapSetStmt(this)

  override fun acceptChildren(visitor: IrVisitor) {
    // Children are visited as map, key, then value.
    super.acceptChildren(visitor)

    map.accept(visitor)
    key.accept(visitor)
    value.accept(visitor)
  }

  override fun toString() = "$map[$key] = $value"
}
