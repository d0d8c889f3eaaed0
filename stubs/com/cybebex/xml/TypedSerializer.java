// Stand-in for the Cybebex library's TypedSerializer: one data-contract type to XML text and back.
package com.cybebex.xml;

import java.nio.charset.StandardCharsets;

public class TypedSerializer<T> {
    private final Class<T> type;

    public TypedSerializer(Class<T> type) {
        this.type = type;
    }

    public String serialize(T data) throws SerializerException {
        return new String(Serializer.serialize(type, data, SerializerCompression.NONE), StandardCharsets.UTF_8);
    }

    public T deserialize(String text) throws SerializerException {
        return Serializer.deserialize(type, text.getBytes(StandardCharsets.UTF_8), SerializerCompression.NONE);
    }
}
