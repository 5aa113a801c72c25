// The code's short name for Gson's @SerializedName. Every field it marks is named as its JSON key,
// so Gson's default field naming reads and writes the same keys.
package hc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
