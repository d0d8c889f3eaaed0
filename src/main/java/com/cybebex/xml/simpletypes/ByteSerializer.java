/*
 * Maps the schema byte and unsignedByte types to Java bytes. Both are read through an int parse so
 * that unsigned text can be stored in the signed byte.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class ByteSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		if(nullStyle==NullStyle.DISALLOW)
			return Byte.TYPE;
		return Byte.class;		
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.byteType);
		ret.add(SimpleType.unsignedByteType);		
		return ret;
	}
	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			// Parsing as int first lets unsignedByte text above 127 be accepted before the byte
			// range check.
			int v = Integer.parseInt(s);
			// Values 128 to 255 wrap into the negative range through the cast, so 200 becomes -56;
			// anything else goes through Byte.parseByte, so 300 or -129 throws and is wrapped.
			if(v > Byte.MAX_VALUE && v <= 255)
				return (byte)v;
			return Byte.parseByte(s);
		}catch(NumberFormatException ex)
		{
			throw SerializerException.create(ex);
		}catch(XmlDeserializerException ex)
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
			// Written in Byte's signed decimal form, so a value read from 200 is written back as
			// "-56".
			Byte B = (Byte)data;
			serializer.text(B.toString());
		}catch(Exception ex)
		{
			throw SerializerException.create(ex);
		}
	}

}
