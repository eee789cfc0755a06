/*
 * Holds the play-authorization request URL, which is completed by appending a video id.
 */
package com.branovia.gxvod.entity;

public class CommonUrl {

    public static final String playAuthUrl = "https://v.vodhost.example/VOD/playAuth?vid=";

}
