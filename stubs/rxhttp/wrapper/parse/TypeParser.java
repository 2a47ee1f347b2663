// Stand-in for RxHttp's TypeParser (library not served): a parser that knows its type arguments.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    protected final Type[] types;

    /** Reads the type arguments from the subclass's generic superclass. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter on " + getClass());
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }
}
