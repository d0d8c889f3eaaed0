/*
 * Maps the schema string type to Java strings, passing element text through unchanged in both
 * directions. Its class type is String for every null style.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class StringSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		return String.class;
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.stringType);
		return ret;
	}
	@Override
	public Object read(Object parent, XmlDeserializer xmlReader) throws SerializerException
	{
		try
		{
			// The text is returned as read, with no trimming or conversion.
			return xmlReader.readText();
		}catch(XmlDeserializerException e)
		{
			throw SerializerException.create(e);
		}
	}
	
	@Override
	public void write(XmlSerializer serializer, Object data)
			throws SerializerException
	{
		try
		{
			// Data that is not a String fails the cast and is rethrown as SerializerException;
			// escaping of markup characters is left to XmlSerializer.text.
			String s = (String)data;
			serializer.text(s);
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
