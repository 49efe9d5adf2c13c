/*
 * Holds the string constants that the payment and ad wrappers read when initializing SDKs and
 * requesting ad slots.
 */
package com.garrino.game.mypay;

public class Config {
    public static final String appid = "YOUR_APP_ID";     //appid
    public static final String appkey = "YOUR_APP_KEY";     //appkey
    public static final String appsecret = "YOUR_APP_SECRET";   //secret
    public static final String instlid = "YOUR_INTERSTITIAL_ID";
    public static final String videoid = "YOUR_VIDEO_ID";

}
