/*
 * Splits visiting by element family, so each accept takes only the interface it dispatches to.
 * IrVisitor implements all four, so a new method here needs a default there.
 */
package com.intellij.rml.dfa.ir.ast

interface IrTopLevelVisitor {
  fun visitFunctionDecl(decl: IrFunctionDecl)

  fun visitRecordDecl(decl: IrRecordDecl)
}

interface IrStatementsVisitor {
  fun visitMapGetStmt(stmt: IrMapGetStmt)

  fun visitMapSetStmt(stmt: IrMapSetStmt)

  fun visitCustomEvaluationStmt(stmt: IrCustomEvaluationStmt)

  fun visitVirtualCallStmt(stmt: IrVirtualCallStmt)
}

interface IrConditionsVisitor {
  fun visitCustomEvaluationCondition(condition: IrCustomEvaluationCondition)
}

interface IrConstantsVisitor {
  fun visitStringConstant(constant: IrStringConstant)
}
