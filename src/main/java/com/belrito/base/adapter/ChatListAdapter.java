/*
 * Builds one plain text row per chat message, showing its text and status, and lets a row be
 * swapped in place. A long press posts a ChatLongClickTask with the row's holder, whose
 * onLongClick copies the message text to the clipboard.
 */
package com.belrito.base.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrito.base.model.ChatItem;

import app.listeners.ChatLongClickTask;

/** The chat's message rows. */
public class ChatListAdapter extends ArrayAdapter<ChatItem> {

    public ChatListAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Remove-then-insert keeps length and order; for example, position 2 of 4 stays at 2 with the
     * new item.
     */
    public void updateItem(ChatItem item, int position) {
        remove(getItem(position));
        insert(item, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = new TextView(getContext());
        ViewHolder holder = new ViewHolder();
        holder.item = getItem(position);
        row.setText(holder.item.text + " (" + holder.item.status + ")");
        // The lambda returns post's result, which is true when the task is queued, so the press
        // counts as handled.
        row.setOnLongClickListener(view -> new Handler().post(new ChatLongClickTask(holder, view)));
        return row;
    }

    /** A message row. */
    public static class ViewHolder implements View.OnLongClickListener {
        public ChatItem item;

        @Override
        public boolean onLongClick(View view) {
            ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("message", item.text));
            return true;
        }
    }
}
