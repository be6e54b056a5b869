package com.alnoza.Toolbox;

/**
 * The rows of the 网络类功能 menu, built as EncryptItemListener builds them, with icons from 网络类.
 */
final class NetworkItemListener extends EncryptItemListener {

    NetworkItemListener(WangllgnActivity activity) {
        super(activity, activity.items, "网络类");
    }

    @Override
    ClickCallback rowClickListener(TextLabel row) {
        // Only the click target differs; EncryptItemListener lays out the rows.
        return new NetworkRowClickListener(this, row);
    }
}
