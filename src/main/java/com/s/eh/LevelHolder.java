package com.s.eh;

public class LevelHolder {
    public int level;
}
