/*
 * Declares how an IrProject is built from top-level declarations.
 */
package com.intellij.rml.dfa.ir

import com.intellij.openapi.application.ApplicationManager
import com.intellij.rml.dfa.ir.ast.IrTopLevelDecl

interface IrProjectFactory {
  /**
   * By default logging is off and a call graph is built.
   */
  fun getProject(
    declarations: List<IrTopLevelDecl>,
    loggingEnabled: Boolean = false,
    buildCallGraph: Boolean = true
  ): IrProject

  companion object {
    @JvmStatic
    fun getInstance(): IrProjectFactory = ApplicationManager.getApplication().getService(IrProjectFactory::class.java)
  }
}
