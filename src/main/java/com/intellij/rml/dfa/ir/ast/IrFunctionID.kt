package com.intellij.rml.dfa.ir.ast

/**
 * A function outside any record has a null record.
 */
data class IrFunctionID(val record: IrRecordID?, val signature: String) : IrDeclarationID {
  override fun accept(visitor: IrVisitor) = visitor.visitFunctionID(this)

  /**
   * E.g. Shape.area, or main alone for a function outside any record.
   */
  override fun toString() = if (record == null) signature else "$record.$signature"
}
