package com.intellij.rml.dfa.rml.dsl.lang

/**
 * A relation of the analysis, known by its name; its arity is the number of its columns.
 */
sealed class RmlRelation(val name: String, val arity: Int)

/**
 * Type parameters only label columns; the arity is fixed per subclass, from 1 to 5.
 */
class RmlRelation1<T1>(name: String) : RmlRelation(name, 1)

class RmlRelation2<T1, T2>(name: String) : RmlRelation(name, 2)

class RmlRelation3<T1, T2, T3>(name: String) : RmlRelation(name, 3)

class RmlRelation4<T1, T2, T3, T4>(name: String) : RmlRelation(name, 4)

class RmlRelation5<T1, T2, T3, T4, T5>(name: String) : RmlRelation(name, 5)
