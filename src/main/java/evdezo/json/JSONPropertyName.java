package evdezo.json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The <code>JSONPropertyName</code> annotation can be used to define a property or a bean
 * name different from the method name. This can be used to handle invalid
 * characters and/or force a special naming according to the JSON output format.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.METHOD })
public @interface JSONPropertyName {

    /**
     * Sets the name of the property.
     * @return The name of the property as defined in the JSON result.
     */
    String value();

}
