/*
 * Subclasses declare each relation as a field built by a createRelationN call. The N fixes the
 * arity, while the type parameters only type the handle that is returned.
 */
package com.intellij.rml.dfa.rml.dsl.lang

/**
 * Registers each relation it creates under its name, in the order of creation.
 */
abstract class RelationSet {
  /**
   * Creating a relation again under the same name replaces its entry but keeps its first position,
   * as LinkedHashMap does.
   */
  private val relationsByName = linkedMapOf<String, RmlRelation>()

  /**
   * The same map seen read-only, so it reflects relations created later.
   */
  val relations: Map<String, RmlRelation> get() = relationsByName

  protected fun <T1> createRelation1(name: String) = register(RmlRelation1<T1>(name))

  protected fun <T1, T2> createRelation2(name: String) = register(RmlRelation2<T1, T2>(name))

  protected fun <T1, T2, T3> createRelation3(name: String) = register(RmlRelation3<T1, T2, T3>(name))

  protected fun <T1, T2, T3, T4> createRelation4(name: String) = register(RmlRelation4<T1, T2, T3, T4>(name))

  protected fun <T1, T2, T3, T4, T5> createRelation5(name: String) = register(RmlRelation5<T1, T2, T3, T4, T5>(name))

  private fun <R : RmlRelation> register(relation: R): R = relation.also { relationsByName[it.name] = it }
}
