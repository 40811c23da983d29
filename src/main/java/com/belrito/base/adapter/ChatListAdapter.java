package com.belrito.base.adapter;

import android.view.View;

import com.belrito.base.model.ChatItem;

/** The chat's message rows. */
public class ChatListAdapter {
    public void updateItem(ChatItem item, int position) {
    }

    /** A message row. */
    public static class ViewHolder implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            return true;
        }
    }
}
