/*
 * Reads system properties through Android's SystemProperties class by reflection, falling back to
 * JVM system properties when that class is missing; an empty value becomes null.
 */
package com.stripe.jvmcore.client

import java.lang.reflect.Method

internal inline fun <reified T> systemProperty(name: String): T? =
  when (T::class) {
    String::class -> getSystemProperty(name) as? T
    // A non-numeric value yields null, and any type other than String or Integer throws.
    Integer::class -> getSystemProperty(name)?.toIntOrNull() as? T
    else -> error("Unsupported system property type for $name")
  }

private fun getSystemProperty(name: String): String? {
  val property: String =
    try {
      val systemProperties = Class.forName("android.os.SystemProperties")
      val get: Method =
        systemProperties.getMethod("get", String::class.java, String::class.java).apply {
          isAccessible = true
        }
      get.invoke(systemProperties, name, null)?.toString() ?: ""
    } catch (ignored: ClassNotFoundException) {
      System.getProperty(name, "")
    }
  return if (property.isEmpty()) {
    null
  } else {
    property
  }
}
