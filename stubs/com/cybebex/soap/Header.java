// Stand-in for the Cybebex library's Header annotation: a member of a message written in the SOAP header.
package com.cybebex.soap;

import com.cybebex.xml.NullStyle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Header {
    int order() default 0;

    NullStyle nullStyle() default NullStyle.OMIT;
}
