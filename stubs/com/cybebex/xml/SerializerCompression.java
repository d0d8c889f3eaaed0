// Stand-in for the Cybebex library's SerializerCompression.
package com.cybebex.xml;

public enum SerializerCompression {
    NONE,
    ZLIB
}
