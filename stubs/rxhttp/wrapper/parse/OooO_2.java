// Stand-in for RxHttp's SimpleParser under its shortened name (library not served): the whole body as its type argument.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.ConverterKt;

public class OooO_2<T> extends OooOOO0_2<T> {
    protected OooO_2() {
        super();
    }

    public OooO_2(Type type) {
        super(type);
    }

    @Override
    public T OooO00o(Response response) throws IOException {
        return ConverterKt.convert(response, OooO00o[0]);
    }
}
