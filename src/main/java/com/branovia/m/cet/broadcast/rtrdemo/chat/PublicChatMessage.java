package com.branovia.m.cet.broadcast.rtrdemo.chat;

/**
 * A message sent to the whole room.
 */
public class PublicChatMessage extends AbsChatMessage {
}
