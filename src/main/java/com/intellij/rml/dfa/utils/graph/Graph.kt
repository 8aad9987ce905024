/*
 * A directed graph stored as successor sets; a node missing from edges has no successors.
 */
package com.intellij.rml.dfa.utils.graph

class Graph<T>(val nodes: Set<T>, private val edges: Map<T, Set<T>>) {
  fun successors(node: T): Set<T> = edges[node].orEmpty()
}
