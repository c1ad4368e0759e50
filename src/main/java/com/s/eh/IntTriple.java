package com.s.eh;

public class IntTriple {

    public int alpha;

    public int beta;

    public int gamma;

}
