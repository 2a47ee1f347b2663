// Stand-in for a Parcelable code generator's marker annotation (not served); the marked classes write their Parcel code by hand, so the mark does nothing.
package parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ParcelableModel {
}
