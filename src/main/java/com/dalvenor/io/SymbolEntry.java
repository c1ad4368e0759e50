/*
 * A plain mutable holder for two chars and two ints.
 */
package com.dalvenor.io;

public class SymbolEntry {
	public char symbol;
	public char marker;
	public int offset;
	public int count;
}
