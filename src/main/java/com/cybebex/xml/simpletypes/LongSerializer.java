/*
 * Maps the schema long and unsignedLong types to Java longs, parsing with Long.parseLong and
 * writing decimal text.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class LongSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		if(nullStyle==NullStyle.DISALLOW)
			return Long.TYPE;
		return Long.class;
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.longType);
		// unsignedLong shares the signed long range, so reading text above 9223372036854775807
		// fails.
		ret.add(SimpleType.unsignedLongType);
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Parse errors and deserializer failures both come back to the caller as
			// SerializerException.
			return Long.parseLong(s);
		}catch(XmlDeserializerException ex)
		{
			throw SerializerException.create(ex);
		}catch(NumberFormatException ex)
		{
			throw SerializerException.create(ex);
		}
	}
	
	@Override
	public void write(XmlSerializer serializer, Object data)
			throws SerializerException
	{
		try
		{
			// Data must be a Long, so an Integer fails the cast; toLowerCase leaves the decimal
			// digits unchanged.
			String s = ((Long)data).toString().toLowerCase();
			serializer.text(s);
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
