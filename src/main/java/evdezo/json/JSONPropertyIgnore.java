package evdezo.json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The <code>JSONPropertyIgnore</code> annotation can be used to ignore a getter method.
 * Except for the ignore the naming and JSON conversion does not change.
 *
 * @see JSONPropertyName
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.METHOD })
public @interface JSONPropertyIgnore { }
