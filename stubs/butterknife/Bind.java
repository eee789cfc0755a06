// Stand-in for ButterKnife 7's field annotation: the view id(s) a field is bound to (read by the
// screens' generated $$ViewBinder classes).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
