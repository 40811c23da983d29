package com.belrito.base.model;

/** A chat message. */
public class ChatItem {
}
