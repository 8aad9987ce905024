/*
 * Builds an IrProjectImpl from the declarations, passing the logging and call-graph flags through
 * unchanged.
 */
package com.intellij.rml.dfa.ir

import com.intellij.rml.dfa.ir.ast.IrTopLevelDecl

class IrProjectFactoryImpl : IrProjectFactory {
  override fun getProject(declarations: List<IrTopLevelDecl>, loggingEnabled: Boolean, buildCallGraph: Boolean): IrProject =
    IrProjectImpl(declarations, loggingEnabled, buildCallGraph)
}
