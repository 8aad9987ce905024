/*
 * Any IR node that can pass a visitor on to its children.
 */
package com.intellij.rml.dfa.ir.ast

interface IrElement {
  fun acceptChildren(visitor: IrVisitor)
}
