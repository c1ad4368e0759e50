package com.s.eh;

public class WeightedChar {

    public int weight;

    public char letter;
}
