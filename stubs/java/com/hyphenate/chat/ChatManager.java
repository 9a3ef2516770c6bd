/* Stand-in for the helpdesk chat SDK's ChatManager (not served by any registry): hands out
 * conversations by id, keeps the message listeners and puts sent messages into their
 * conversation; with no chat service no message arrives. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {

    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new ArrayList<>();

    /**
     * The same conversation object is returned for the same id.
     */
    public Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    /**
     * Puts the message into the conversation it is addressed to and tells the listeners it went.
     */
    public void sendMessage(Message message) {
        getConversation(message.getTo()).addMessage(message);
        for (MessageListener listener : listeners) {
            listener.onMessageSent();
        }
    }

    public interface MessageListener {

        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }
}
