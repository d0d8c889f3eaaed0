/*
 * Maps the schema guid and serialGuid types to java.util.UUID using the standard hyphenated text
 * form.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

public class GuidSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		return UUID.class;
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret=new ArrayList<SimpleType>();
		ret.add(SimpleType.guidType);
		ret.add(SimpleType.serialGuidType);		
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Only deserializer failures are wrapped; malformed text makes UUID.fromString throw
			// IllegalArgumentException, which reaches the caller unchanged.
			return UUID.fromString(s);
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
			// Null data or data that is not a UUID writes nothing, leaving the element empty.
			if(data==null)
				return;
			if(data instanceof UUID)
			{
				// UUID.toString gives lowercase hex digits in the 8-4-4-4-12 hyphen layout.
				String s = ((UUID)data).toString();
				serializer.text(s);
			}
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
