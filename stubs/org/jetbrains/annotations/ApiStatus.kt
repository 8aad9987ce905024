// Stand-in for the annotations library's ApiStatus: the Internal annotation alone.
package org.jetbrains.annotations

object ApiStatus {
  annotation class Internal
}
