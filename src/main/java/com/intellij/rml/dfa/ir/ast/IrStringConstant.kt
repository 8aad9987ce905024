/*
 * A string literal with an optional type.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.attributes.Attribute

class IrStringConstant(val value: String, val type: IrType?) : IrConstant {
  /**
   * The attribute wraps the text in double quotes, while toString returns it bare.
   */
  override val attr = Attribute("\"$value\"")

  override fun accept(visitor: IrConstantsVisitor) = visitor.visitStringConstant(this)

  override fun acceptChildren(visitor: IrVisitor) {}

  override fun toString() = value
}
