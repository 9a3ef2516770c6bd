/* Stand-in for the helpdesk chat SDK's Conversation (not served by any registry): one chat with
 * the service desk, holding the messages sent in this process. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final List<Message> messages = new ArrayList<>();

    /**
     * No chat service sends messages here, so nothing is ever unread.
     */
    public int unreadMessagesCount() {
        return 0;
    }

    /**
     * The messages in the order they were sent.
     */
    public List<Message> getAllMessages() {
        return messages;
    }

    void addMessage(Message message) {
        messages.add(message);
    }
}
