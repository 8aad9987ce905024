/*
 * An attribute-bearing expression; general visits go to its constant visit, since IrVisitor
 * implements IrConstantsVisitor.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.attributes.Attribute

interface IrConstant : IrExpr {
  val attr: Attribute

  fun accept(visitor: IrConstantsVisitor)

  override fun accept(visitor: IrVisitor) = accept(visitor as IrConstantsVisitor)
}
