/*
 * A record and its direct super records. Visitors meet its name, then each super in list order;
 * IrProjectImpl walks these supers to resolve inherited functions.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrLocation

class IrRecordDecl(
  override val name: IrRecordID,
  val superRecords: List<IrRecordID>,
  override val location: IrLocation,
) : IrTopLevelDecl {
  override fun accept(visitor: IrTopLevelVisitor) = visitor.visitRecordDecl(this)

  override fun acceptChildren(visitor: IrVisitor) {
    name.accept(visitor)
    superRecords.forEach { it.accept(visitor) }
  }
}
