/*
 * Checks InputRelations by reflection. There must be 59 fields of relation type, and the registry
 * keys must follow their declaration order. Each field must hold the registered object, and each
 * arity must match the field's type.
 */
package com.intellij.rml.dfa.analyzes.input

import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class InputRelationsTest {
  @Test
  fun `each relation is registered under its name with the arity of its type`() {
    val fields = InputRelations::class.java.declaredFields.filter { RmlRelation::class.java.isAssignableFrom(it.type) }
    assertEquals(59, fields.size)
    assertEquals(fields.map { it.name }, InputRelations.relations.keys.toList())
    for (field in fields) {
      field.isAccessible = true
      val relation = InputRelations.relations.getValue(field.name)
      assertSame(field.get(null), relation)
      // The type's simple name ends in its arity, so RmlRelation4 gives the digit 4.
      assertEquals(field.type.simpleName.last().digitToInt(), relation.arity, field.name)
    }
    assertEquals(4, InputRelations.relations.getValue("Load").arity)
  }
}
