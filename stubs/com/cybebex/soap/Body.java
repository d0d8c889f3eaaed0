// Stand-in for the Cybebex library's Body annotation: a member of a message written in its body wrapper.
package com.cybebex.soap;

import com.cybebex.xml.NullStyle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Body {
    int order() default 0;

    NullStyle nullStyle() default NullStyle.OMIT;

    String itemName() default "";

    String itemNamespace() default "";

    Class<?> itemType() default Object.class;
}
