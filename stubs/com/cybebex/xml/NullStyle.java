// Stand-in for the Cybebex library's NullStyle: how a null member is written (xsi:nil, left out, or refused).
package com.cybebex.xml;

public enum NullStyle {
    NIL,
    OMIT,
    DISALLOW
}
