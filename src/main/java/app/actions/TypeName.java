package app.actions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name a type is registered under, kept at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeName {
    String name();
}
