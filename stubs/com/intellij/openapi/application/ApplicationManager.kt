// Stand-in for the host platform's ApplicationManager: hands out the one Application.
package com.intellij.openapi.application

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
