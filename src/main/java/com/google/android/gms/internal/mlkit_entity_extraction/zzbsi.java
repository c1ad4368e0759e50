/*
 * Empty final class with no members; zzbsj's constructor takes one as a parameter it never reads.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbsi {}
