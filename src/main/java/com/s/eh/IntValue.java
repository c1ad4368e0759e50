package com.s.eh;

public class IntValue {

    public int value;

}
