/*
 * Rebuilds the chat message list from fetched text. It clears the list, splits the text on the Æ
 * separator and appends each piece as a row, notifying the default adapter after each change.
 */
package com.alnoza.Toolbox;

final class LiaotsChatRefreshListener implements DataListener {

    private LiaotsActivity activity;

    LiaotsChatRefreshListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String raw) {
        ListWidget listView = activity.messageListView;
        // Clearing and adding both happen only while the list has no custom adapter; once a custom
        // adapter is set, the incoming data leaves the list untouched.
        if (listView.customAdapter == null) {
            listView.items.clear();
            listView.defaultAdapter.notifyDataSetChanged();
        }
        String[] entries = ToolboxUtils.splitText(raw, "Æ");
        for (String entry : entries) {
            ListWidget entryListView = activity.messageListView;
            if (entryListView.customAdapter == null) {
                entryListView.items.add(entry);
                entryListView.defaultAdapter.notifyDataSetChanged();
            }
        }
    }
}
