/*
 * Runnable that replays a long click: run() calls onLongClick on the stored
 * ChatListAdapter.ViewHolder with the stored view, so the long-click handling can be posted and
 * run later.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.adapter.ChatListAdapter;

public final class ChatLongClickTask implements Runnable {

    public final ChatListAdapter.ViewHolder holder;
    public final View view;

    public ChatLongClickTask(ChatListAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override
    public final void run() {
        this.holder.onLongClick(this.view);
    }
}
