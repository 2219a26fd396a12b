/*
 * Declares an annotation kept at runtime for reflection, usable on methods, constructors or
 * fields, whose value defaults to true.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface RuntimeFlag {
    boolean value() default true;
}
