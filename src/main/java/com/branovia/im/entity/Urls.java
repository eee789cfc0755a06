/*
 * Fixed endpoints: a secure WebSocket address and an HTTPS token address.
 */
package com.branovia.im.entity;

public class Urls {
    public static final String WebSocketUrl = "wss://push-server.example";
    public static final String TokenUrl = "https://v.vod-app.example/ApiAuth/token/";
}
