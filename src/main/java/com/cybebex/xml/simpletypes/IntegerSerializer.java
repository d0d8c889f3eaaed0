/*
 * Maps the schema integer, int and unsignedInt types to Java ints, with DISALLOW selecting the
 * primitive int and any other null style the Integer wrapper.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class IntegerSerializer implements ISimpleTypeSerializer
{
	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		if(nullStyle==NullStyle.DISALLOW)
			return Integer.TYPE;
		return Integer.class;		
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		// All three schema types are limited to the int range, because reading goes through
		// Integer.parseInt.
		ret.add(SimpleType.integerType);
		ret.add(SimpleType.intType);
		ret.add(SimpleType.unsignedIntType);		
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader) throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Text outside -2147483648 to 2147483647, such as an unsignedInt of 3000000000, throws
			// NumberFormatException, which is wrapped as SerializerException.
			return Integer.parseInt(s);
		}catch(NumberFormatException ex)
		{
			throw SerializerException.create(ex);
		}catch (XmlDeserializerException e)
		{
			throw SerializerException.create(e);
		}
	}

	@Override
	public void write(XmlSerializer serializer, Object data) throws SerializerException
	{
		try
		{
			// Data that is not an Integer, such as a Long, fails the cast and is rethrown as
			// SerializerException.
			Integer i = (Integer)data;
			serializer.text(i.toString());
		}catch(Exception ex)
		{
			throw SerializerException.create(ex);
		}
	}

}
