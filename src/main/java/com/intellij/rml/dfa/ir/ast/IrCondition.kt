/*
 * A located branch condition, visited through IrConditionsVisitor; it has no children by default.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

interface IrCondition : IrElement {
  val location: IrLocation

  fun accept(visitor: IrConditionsVisitor)

  override fun acceptChildren(visitor: IrVisitor) {}
}
