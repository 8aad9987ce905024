/*
 * Names a record; equal by name and printed as that name.
 */
package com.intellij.rml.dfa.ir.ast

data class IrRecordID(val name: String) : IrDeclarationID {
  override fun accept(visitor: IrVisitor) = visitor.visitRecordID(this)

  override fun toString() = name
}
