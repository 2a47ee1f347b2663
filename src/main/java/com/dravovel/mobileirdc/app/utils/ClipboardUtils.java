/*
 * Writes an intent, plain text or content URI to the system clipboard as a primary clip with a
 * single item, and reads back the first item of the current primary clip. Every method looks up
 * the clipboard service through the application context from Utils.getApp(), so that context must
 * be available before any call.
 */
package com.dravovel.mobileirdc.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * 复制到剪贴板
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
        // Throwing here blocks instantiation even through reflection, so the class only serves as
        // a holder for static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setClipIntent(final Intent intent) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the primary clip discards whatever the clipboard held before; the label only
        // describes the clip.
        cm.setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    public static void setClipText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void setClipUri(final Uri uri) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // newUri uses the content resolver to look up the URI's MIME types for the clip
        // description.
        cm.setPrimaryClip(ClipData.newUri(Utils.getApp().getContentResolver(), "uri", uri));
    }

    public static Intent getClipIntent() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        // Only the first item is read; when there is no clip or the clip is empty, the result is
        // null.
        if (clipData != null && clipData.getItemCount() > 0) {
            return clipData.getItemAt(0).getIntent();
        }
        return null;
    }

    public static Uri getClipUri() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            return clipData.getItemAt(0).getUri();
        }
        return null;
    }

    public static CharSequence getClipText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // coerceToText also turns URI and intent items into text, so a clip set by setClipUri
            // still yields a string here.
            return clipData.getItemAt(0).coerceToText(Utils.getApp());
        }
        return null;
    }
}
