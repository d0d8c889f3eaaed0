// Stand-in for the Cybebex library's ISimpleTypeSerializer: writes and reads one XSD simple type.
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public interface ISimpleTypeSerializer {
    Class<?> getClassType(NullStyle nullStyle);

    ArrayList<SimpleType> getSimpleTypes();

    Object read(Object parent, XmlDeserializer xmlReader) throws SerializerException;

    void write(XmlSerializer serializer, Object data) throws SerializerException;
}
