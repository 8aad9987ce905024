/*
 * Describes a whole analyzed program as a list of top-level declarations plus a call graph over
 * function IDs. It also resolves which functions a virtual call, or a record and signature pair,
 * may reach, offers visitor entry points, and maps declarations through mutate into an IrProject.
 */
package com.intellij.rml.dfa.ir

import com.intellij.rml.dfa.ir.ast.IrFunctionID
import com.intellij.rml.dfa.ir.ast.IrRecordID
import com.intellij.rml.dfa.ir.ast.IrTopLevelDecl
import com.intellij.rml.dfa.ir.ast.IrVirtualCallStmt
import com.intellij.rml.dfa.ir.ast.IrVisitor
import com.intellij.rml.dfa.utils.graph.Graph

interface IrProject {
  val declarations: List<IrTopLevelDecl>

  val callGraph: Graph<IrFunctionID>

  fun getTargetsOfVirtualCall(callStmt: IrVirtualCallStmt): List<IrFunctionID>

  fun resolveTargetHierarchy(recordID: IrRecordID?, signature: String): List<IrFunctionID>

  fun accept(visitor: IrVisitor)

  fun acceptChildren(visitor: IrVisitor)

  fun mutate(mutator: (IrTopLevelDecl) -> IrTopLevelDecl): IrProject
}
