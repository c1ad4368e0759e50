package com.s.eh;

public class MixedRecord {

    public char left;

    public char right;

    public int height;

    public int width;

}
