/*
 * Maps the schema short and unsignedShort types to Java shorts, with the primitive chosen under
 * DISALLOW and the wrapper otherwise.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class ShortSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		if(nullStyle==NullStyle.DISALLOW)
			return Short.TYPE;
		return Short.class;
	}

	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.shortType);
		// Both types are read with Short.parseShort, so values are limited to -32768 to 32767.
		ret.add(SimpleType.unsignedShortType);		
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader) throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Text such as "40000", valid for unsignedShort, throws NumberFormatException and is
			// wrapped as SerializerException.
			return Short.parseShort(s);
		}catch (NumberFormatException e)
		{
			throw SerializerException.create(e);
		}catch(XmlDeserializerException ex)
		{
			throw SerializerException.create(ex);
		}
	}

	@Override
	public void write(XmlSerializer serializer, Object data) throws SerializerException
	{
		try
		{
			// Data that is not a Short fails the cast and is rethrown as SerializerException.
			serializer.text(((Short)data).toString());
		}catch(Exception ex)
		{
			throw SerializerException.create(ex);
		}
	}
}
