package com.intellij.rml.dfa.analyzes.input

/** Functions. */
class M

/** Constants. */
class C

/** Argument positions. */
class N

/** Variables. */
class V

/** Records and types. */
class R

/** Booleans. */
class B

/** Statements. */
class S

/** Operations: conditions, calls and dereferences. */
class O

/** Fields. */
class F

/** Comparison predicates. */
class P
