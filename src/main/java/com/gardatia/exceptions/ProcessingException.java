/*
 * A checked exception type that adds no fields or constructors.
 */
package com.gardatia.exceptions;

public final class ProcessingException extends Exception {
}
