package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import java.util.LinkedList
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.superclasses

/**
 * Android SDK specific reader listener verification for extension input function.
 * This version supports checking for interface methods which are implemented on implementation classes.
 */
internal fun MobileReaderListener?.verifyMethodImplemented(methodName: String): Boolean {
  // A null listener implements nothing, so the answer is false.
  this ?: return false

  // Breadth-first walk over the runtime class and its supertypes, so a method implemented on any
  // implementation class is found.
  val deque = LinkedList<KClass<*>>().apply {
    add(this@verifyMethodImplemented::class)
  }

  while (deque.isNotEmpty()) {
    val clazz = deque.poll()

    // Skip the interface itself; its own declarations must not count.
    if (clazz == MobileReaderListener::class) {
      continue
    }

    // check if the name passed in is a method on the class
    if (clazz.declaredFunctions.any { it.name == methodName }) {
      return true
    }

    // add superclasses to deque to iterate over in the loop
    deque += clazz.superclasses
  }

  // Only reached when the hierarchy is exhausted without a match.
  return false
}
