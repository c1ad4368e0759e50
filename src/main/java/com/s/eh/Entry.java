package com.s.eh;

public class Entry {

    public int index, width, count, endIndex;
    public int flags;
    public char delimiter, startChar;

}
