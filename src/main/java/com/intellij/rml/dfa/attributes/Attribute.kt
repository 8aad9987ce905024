/*
 * Wraps an attribute's text; equal by text and printed as that text.
 */
package com.intellij.rml.dfa.attributes

data class Attribute(val text: String) {
  override fun toString() = text
}
