package com.intellij.rml.dfa.ir

/**
 * Where an IR element comes from.
 */
data class IrLocation(val file: String, val offset: Int)
