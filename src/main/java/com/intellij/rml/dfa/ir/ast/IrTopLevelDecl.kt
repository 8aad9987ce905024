/*
 * A project-level declaration with a name and location, visited through IrTopLevelVisitor.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

interface IrTopLevelDecl : IrElement {
  val name: IrDeclarationID

  val location: IrLocation

  fun accept(visitor: IrTopLevelVisitor)
}
