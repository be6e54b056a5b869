/*
 * Download listener that takes the URL's last path segment and searches a Content-Disposition
 * header for a quoted filename.
 */
package com.alnoza.Toolbox;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadFilenameListener implements DownloadListener {
    
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        Uri.parse(url).getLastPathSegment();
        if (contentDisposition != null) {
            final int index = contentDisposition.indexOf("filename=\"");
            if (index != -1) {
                // For 'attachment; filename="a.pdf"', nameStart points just past the opening quote
                // and nameEnd at the closing one, giving "a.pdf"; a missing closing quote or an
                // empty name takes no substring.
                final int nameStart = index + "filename=\"".length();
                final int nameEnd = contentDisposition.indexOf('\"', nameStart);
                if (nameEnd > nameStart) {
                    contentDisposition.substring(nameStart, nameEnd);
                }
            }
        }
    }
}
