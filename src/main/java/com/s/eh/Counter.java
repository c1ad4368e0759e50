package com.s.eh;

public class Counter {

    public int count;

}
