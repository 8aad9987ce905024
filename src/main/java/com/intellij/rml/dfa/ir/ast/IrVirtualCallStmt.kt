/*
 * A call by signature on a receiver; IrProjectImpl resolves its targets from the record and
 * signature. Visitors meet the result if any, then the receiver, then the arguments, and never the
 * record.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

/**
 * The record is the receiver's declared record, null where it is unknown.
 */
class IrVirtualCallStmt(
  val result: IrVarID?,
  val receiver: IrVarID,
  val record: IrRecordID?,
  val signature: String,
  val arguments: List<IrExpr>,
  loc: IrLocation,
) : IrStatement(loc) {
  override fun accept(visitor: IrStatementsVisitor) = visitor.visitVirtualCallStmt(this)

  override fun acceptChildren(visitor: IrVisitor) {
    super.acceptChildren(visitor)
    result?.accept(visitor)
    receiver.accept(visitor)
    arguments.forEach { it.accept(visitor) }
  }

  /**
   * With no result only the call prints, as in s.area().
   */
  override fun toString() = "${result?.let { "$it = " }.orEmpty()}$receiver.$signature(${arguments.joinToString()})"
}
