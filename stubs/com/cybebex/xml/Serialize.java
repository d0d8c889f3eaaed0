// Stand-in for the Cybebex library's Serialize annotation: marks data-contract classes, enum constants and members.
package com.cybebex.xml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Serialize {
    /** On a class: the namespace of its members' elements. */
    String namespace() default "";

    /** Members are written in ascending order, each class of a hierarchy from its base down. */
    int order() default 0;

    NullStyle nullStyle() default NullStyle.OMIT;

    /** For a list member: the item element's name, namespace and type. */
    String itemName() default "";

    String itemNamespace() default "";

    Class<?> itemType() default Object.class;

    /** On a class: the subclasses that may stand in its place (written with xsi:type). */
    Class<?>[] knownTypes() default {};
}
