// Stand-in for RxHttp's @Parser annotation under its shortened name (library not served): names a custom parser.
package o00o0o0o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface o000000O_2 {
    String name();
}
