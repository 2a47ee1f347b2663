// Stand-in for RxHttp's @Param annotation (library not served): names the RxHttp method that builds a custom param.
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
