// Stand-in for RxHttp's @DefaultDomain annotation under another name (library not served): marks the default host field.
package urlconfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface ConfigField {
}
