/*
 * Gates ad display on the device clock: canShowMob turns true once the current time in epoch
 * milliseconds reaches SHOW_FROM, and stays false before it.
 */
package com.garrino.game.mypay.mob;

public class ShowTime {
    // ads are shown from 2019-06-01 00:00 (UTC+8) on
    private static final long SHOW_FROM = 1559318400000L;

    public static boolean canShowMob() {
        return System.currentTimeMillis() >= SHOW_FROM;
    }
}
