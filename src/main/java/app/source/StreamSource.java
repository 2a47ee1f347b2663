/*
 * Opens an input stream through the subclass on the first getStream call and reuses it afterwards;
 * close hands that stream to OooOOOO_2.OooO0o0.
 */
package app.source;

import android.content.Context;

import com.huawei.agconnect.config.options.OooOOOO_2;

import java.io.InputStream;

@Deprecated
public abstract class StreamSource
{
    private final Context context;
    private InputStream stream;

    public StreamSource(Context context)
    {
        this.context = context;
    }

    public abstract InputStream openStream(Context context);

    public final void close()
    {
        OooOOOO_2.OooO0o0(this.stream);
    }

    public InputStream getStream()
    {
        // A null from openStream is not cached, so the next call tries to open again.
        if (this.stream == null)
        {
            this.stream = this.openStream(this.context);
        }

        return this.stream;
    }
}
