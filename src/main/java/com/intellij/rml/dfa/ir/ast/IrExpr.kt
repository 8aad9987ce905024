/*
 * A visitable operand; variables and constants are expressions.
 */
package com.intellij.rml.dfa.ir.ast

interface IrExpr : IrElement {
  fun accept(visitor: IrVisitor)
}
