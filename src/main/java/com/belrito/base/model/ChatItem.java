/*
 * One chat row's text and status, which the chat adapter shows as "text (status)".
 */
package com.belrito.base.model;

/** A chat message. */
public class ChatItem {
    public String text;
    public String status;

    public ChatItem(String text, String status) {
        this.text = text;
        this.status = status;
    }
}
