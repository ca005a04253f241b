// Stand-in for the 7moor customer-service UI module (com.m7.imkfsdk), which no registry serves:
// the chat screen. The 7moor chat service can't be reached here, so it only shows the session it
// was opened for (a skill group, or a schedule entrance). Builder.build(context) opens it.
package com.m7.imkfsdk.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;

/**
 * Shows one plain text line, key then value, for each session extra the Builder set. The
 * goods-card extras are carried in the intent but never shown.
 */
public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        Intent intent = getIntent();
        StringBuilder session = new StringBuilder();
        for (String key : new String[]{"type", "peerId", "scheduleId", "processId", "currentNodeId", "processType", "entranceId"}) {
            String value = intent.getStringExtra(key);
            if (value != null) session.append(key).append(": ").append(value).append('\n');
        }
        TextView view = new TextView(this);
        view.setText(session);
        setContentView(view);
    }

    /** Opens a chat with the given session. */
    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setType(String type) {
            intent.putExtra("type", type);
            return this;
        }

        public Builder setPeerId(String peerId) {
            intent.putExtra("peerId", peerId);
            return this;
        }

        public Builder setScheduleId(String scheduleId) {
            intent.putExtra("scheduleId", scheduleId);
            return this;
        }

        public Builder setProcessId(String processId) {
            intent.putExtra("processId", processId);
            return this;
        }

        public Builder setCurrentNodeId(String currentNodeId) {
            intent.putExtra("currentNodeId", currentNodeId);
            return this;
        }

        public Builder setProcessType(String processType) {
            intent.putExtra("processType", processType);
            return this;
        }

        public Builder setEntranceId(String entranceId) {
            intent.putExtra("entranceId", entranceId);
            return this;
        }

        public Builder setCardInfo(CardInfo cardInfo) {
            intent.putExtra("cardInfo", cardInfo);
            return this;
        }

        public Builder setNewCardInfo(NewCardInfo newCardInfo) {
            intent.putExtra("newCardInfo", newCardInfo);
            return this;
        }

        public void build(Context context) {
            intent.setClass(context, ChatActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
