// Stand-in for the host platform's UserDataHolderBase: IrFunctionDecl only extends it.
package com.intellij.openapi.util

open class UserDataHolderBase
