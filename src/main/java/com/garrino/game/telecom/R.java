package com.garrino.game.telecom;

public final class R {
    public static final class style{
        public static final int Theme_Dialog_Custom = 2131099653;
    }
}
