// Stand-in for the host platform's Application: serves the application services that the
// META-INF/plugin.xml descriptors on the class path declare, one instance each.
package com.intellij.openapi.application

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class Application {
  private val services = mutableMapOf<Class<*>, Any>()

  @Synchronized
  fun <T> getService(serviceClass: Class<T>): T = serviceClass.cast(services.getOrPut(serviceClass) { createService(serviceClass) })

  private fun createService(serviceClass: Class<*>): Any {
    val loader = serviceClass.classLoader
    for (descriptor in loader.getResources("META-INF/plugin.xml")) {
      val document = descriptor.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
      val declarations = document.getElementsByTagName("applicationService")
      for (i in 0 until declarations.length) {
        val declaration = declarations.item(i) as Element
        if (declaration.getAttribute("serviceInterface") == serviceClass.name) {
          return loader.loadClass(declaration.getAttribute("serviceImplementation")).getDeclaredConstructor().newInstance()
        }
      }
    }
    throw IllegalStateException("No applicationService is declared for ${serviceClass.name}")
  }
}
