/*
 * Identifies a top-level declaration and can be handed to a visitor.
 */
package com.intellij.rml.dfa.ir.ast

interface IrDeclarationID {
  fun accept(visitor: IrVisitor)
}
