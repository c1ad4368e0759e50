/*
 * Empty public class that declares no fields or methods of its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public class zzbub {
}
