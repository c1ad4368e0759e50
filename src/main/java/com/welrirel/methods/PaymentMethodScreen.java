/*
 * Declares an empty package-private interface with no members.
 */
package com.welrirel.methods;

interface PaymentMethodScreen {}
