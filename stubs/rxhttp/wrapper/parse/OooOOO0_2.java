// Stand-in for RxHttp's TypeParser under its shortened name (library not served): a parser that knows its type arguments.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OooOOO0_2<T> implements Parser<T> {
    protected final Type[] OooO00o;

    /** Reads the type arguments from the subclass's generic superclass. */
    protected OooOOO0_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter on " + getClass());
        }
        OooO00o = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public OooOOO0_2(Type type) {
        OooO00o = new Type[]{type};
    }
}
