/*
 * Customer-service chat screen, opened by KFHelper and the consult buttons of the service pages
 * once the user is logged in. It lists the messages of the service-desk conversation (or an empty
 * hint) and sends what the user types through ChatClient into that conversation.
 */
package com.brasaro.yunhulu.cloudgourd.huanxin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;

public class ChatIntentActivity extends GourdBaseActivity {

    /**
     * 客服会话，MainActivity 统计未读消息用的是同一个会话
     */
    private static final String CONVERSATION_ID = "kefuchannelimid_082246";

    private ListView lvChat;
    private TextView tvChatEmpty;
    private EditText etChatInput;

    private Conversation mConversation;
    private List<String> mTexts = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        showBackBtn();
        setTitle("在线客服");
        lvChat = (ListView) findViewById(R.id.lv_chat);
        tvChatEmpty = (TextView) findViewById(R.id.tv_chat_empty);
        etChatInput = (EditText) findViewById(R.id.et_chat_input);
        findViewById(R.id.tv_send).setOnClickListener(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mTexts);
        lvChat.setAdapter(mAdapter);
        lvChat.setEmptyView(tvChatEmpty);
        mConversation = ChatClient.getInstance().chatManager().getConversation(CONVERSATION_ID);
        showMessages();
    }

    /**
     * 刷新消息列表
     */
    private void showMessages() {
        mTexts.clear();
        for (Message message : mConversation.getAllMessages()) {
            mTexts.add(message.getText());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String text = etChatInput.getText().toString().trim();
            // An empty input sends nothing.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            ChatClient.getInstance().chatManager().sendMessage(Message.createTxtSendMessage(text, CONVERSATION_ID));
            etChatInput.setText("");
            showMessages();
        }
    }
}
