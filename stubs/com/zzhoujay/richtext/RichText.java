// Stand-in for RichText (library not served): initCacheDir, fromHtml(html).into(textView) shows HTML, recycle.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {
    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    /** Sets up the cache; this stand-in keeps none, as it loads no images. */
    public static void initCacheDir(Context context) {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /** Shows the HTML as styled text with clickable links; images show as their placeholders. */
    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /** Releases what was loaded; this stand-in holds nothing. */
    public static void recycle() {
    }
}
