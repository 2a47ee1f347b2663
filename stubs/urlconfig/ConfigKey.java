// Stand-in for RxHttp's @Domain annotation under another name (library not served): names a host field.
package urlconfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface ConfigKey {
    String name();
}
