// Stand-in for the Cybebex library's Message annotation: a SOAP message class, its wrapper element and action.
package com.cybebex.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Message {
    String name();

    String namespace();

    String action();
}
