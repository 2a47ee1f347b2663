/*
 * Holds a view together with a line index in public, mutable fields.
 */
package app.ad;

import android.view.View;

public class AdLine
{
    public View view;
    public int lineIndex;

    public AdLine(View adView, int lineIndex)
    {
        this.view = adView;
        this.lineIndex = lineIndex;
    }
}
