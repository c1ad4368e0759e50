package com.s.eh;

public class IntPair {
    public int first, second;
}
