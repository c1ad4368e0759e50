package com.s.eh;

public class IndexPair {

    public int first;

    public int second;

}
