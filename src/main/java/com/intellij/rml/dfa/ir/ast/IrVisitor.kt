/*
 * Combines the four visitor interfaces so that one object can walk every kind of IR element, with
 * each accept method choosing the matching visit. The visits for identifiers and types are empty
 * leaves, so a subclass that overrides them sees each occurrence the walk reaches.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.rml.dfa.ir.IrProject
import com.intellij.rml.dfa.ir.cfg.IrCFGBlock
import com.intellij.rml.dfa.ir.cfg.IrConditionalJump

/**
 * Each visit walks on into the children by default, so a subclass overrides only what it looks for.
 */
abstract class IrVisitor : IrTopLevelVisitor, IrStatementsVisitor, IrConditionsVisitor, IrConstantsVisitor {
  open fun visitProject(project: IrProject) = project.acceptChildren(this)

  override fun visitFunctionDecl(decl: IrFunctionDecl) = decl.acceptChildren(this)

  override fun visitRecordDecl(decl: IrRecordDecl) = decl.acceptChildren(this)

  open fun visitParameterDecl(decl: IrParameterDecl) = decl.acceptChildren(this)

  override fun visitMapGetStmt(stmt: IrMapGetStmt) = stmt.acceptChildren(this)

  override fun visitMapSetStmt(stmt: IrMapSetStmt) = stmt.acceptChildren(this)

  override fun visitCustomEvaluationStmt(stmt: IrCustomEvaluationStmt) = stmt.acceptChildren(this)

  override fun visitVirtualCallStmt(stmt: IrVirtualCallStmt) = stmt.acceptChildren(this)

  /**
   * Visits only the condition; the branch blocks are not followed, so visiting a jump never leads
   * into other blocks.
   */
  open fun visitConditionalJump(block: IrCFGBlock, jump: IrConditionalJump) = jump.condition.accept(this)

  override fun visitCustomEvaluationCondition(condition: IrCustomEvaluationCondition) = condition.acceptChildren(this)

  override fun visitStringConstant(constant: IrStringConstant) = constant.acceptChildren(this)

  open fun visitVarID(id: IrVarID) {}

  /**
   * Function IDs end the walk here, so the record inside one never reaches visitRecordID.
   */
  open fun visitFunctionID(id: IrFunctionID) {}

  open fun visitRecordID(id: IrRecordID) {}

  open fun visitType(type: IrType) {}
}
