/*
 * A type known by name, equal by name, and a leaf for visitors.
 */
package com.intellij.rml.dfa.ir.ast

data class IrType(val name: String) {
  fun accept(visitor: IrVisitor) = visitor.visitType(this)

  override fun toString() = name
}
