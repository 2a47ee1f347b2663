/*
 * Abstract registry that hands out one shared instance per name. Each instance is created on first
 * request as an OooO0OO_2 and cached in a static map that the shown code never clears. Subclasses
 * accept overrides, an input stream, a StreamSource and key/value properties through the abstract
 * setters.
 */
package app.source;

import android.content.Context;

import com.huawei.agconnect.OooO00o_2;
import com.huawei.agconnect.OooO0o_2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class InstanceRegistry implements OooO0o_2
{
    private static final Map<String, InstanceRegistry> instances = new HashMap();
    private static final Object lock = new Object();

    public static InstanceRegistry getInstance(Context context)
    {
        // Falls back to the given context when it has no application context; that context's
        // package name becomes the instance name.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) applicationContext = context;


        return getInstance(applicationContext, applicationContext.getPackageName());
    }

    public static InstanceRegistry getInstance(Context context, String instanceName)
    {
        // The lock makes lookup and insertion one step, so two threads asking for the same new
        // name still get a single instance.
        synchronized (lock)
        {
            InstanceRegistry instance = instances.get(instanceName);
            // Only the first call for a name reaches the constructor, so later calls with a
            // different context get the instance built from the first one.
            if (instance == null)
            {
                instance = new com.huawei.agconnect.config.options.OooO0OO_2(context, instanceName);
                instances.put(instanceName, instance);
            }
            return instance;
        }
    }

    public abstract void overrides(OooO00o_2 overrides);

    public abstract void load(InputStream stream);

    public abstract void setSource(StreamSource source);

    public abstract void setProperty(String key, String value);
}
