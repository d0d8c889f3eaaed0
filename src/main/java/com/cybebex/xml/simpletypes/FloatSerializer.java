/*
 * Maps the schema float type to Java floats, parsing element text with Float.parseFloat and
 * writing the value's string form.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlSerializer;

public class FloatSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		// DISALLOW selects the primitive float; any other null style selects the Float wrapper so
		// a missing value can be null.
		if(nullStyle==NullStyle.DISALLOW)
			return Float.TYPE;
		return Float.class;
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.floatType);
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Exponent text such as "1e3" parses to 1000.0; syntax errors and deserializer
			// failures both surface as SerializerException.
			return Float.parseFloat(s);
		}catch(XmlDeserializerException ex)
		{
			throw SerializerException.create(ex);
		}catch(NumberFormatException ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}

	}
	
	@Override
	public void write(XmlSerializer serializer, Object data)
			throws SerializerException
	{
		try
		{
			// String.valueOf uses the value's own toString, so a large Float is written in
			// exponent form, e.g. 1.0E10, and NaN or infinity as "NaN" or "Infinity".
			String s = String.valueOf(data);
			serializer.text(s);
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
