/* Stand-in for the helpdesk chat SDK's Message (not served by any registry): one text chat
 * message and the conversation it goes to. */
package com.hyphenate.chat;

public class Message {

    private final String text;
    private final String to;

    private Message(String text, String to) {
        this.text = text;
        this.to = to;
    }

    /**
     * A text message from this user to the conversation with the given id.
     */
    public static Message createTxtSendMessage(String text, String to) {
        return new Message(text, to);
    }

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }
}
