// Stand-in for RichText (library not served): OooOOOo inits, OooO0oo(html).OooOOo0(textView) shows HTML, OooOo0O recycles.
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
    public static void OooOOOo(Context context) {
    }

    public static RichText OooO0oo(String html) {
        return new RichText(html);
    }

    /** Shows the HTML as styled text with clickable links; images show as their placeholders. */
    public RichText OooOOo0(TextView textView) {
        textView.setText(Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /** Releases what was loaded; this stand-in holds nothing. */
    public static void OooOo0O() {
    }
}
