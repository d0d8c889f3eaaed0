/*
 * Maps the schema dateTime, date and time types to java.util.Date, delegating both parsing and
 * formatting to ISO8601DateParser.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.datetime.ISO8601DateParser;
import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;

import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlSerializer;

public class DateTimeSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		return Date.class;
	}

	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.dateTimeType);
		// All three schema types share this serializer, so date and time values go through the
		// same parse and getDate calls as a full dateTime.
		ret.add(SimpleType.dateType);
		ret.add(SimpleType.timeType);
		return ret;
	}
	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			// Throwable is caught so any failure, including runtime errors from the parser,
			// reaches the caller as a SerializerException.
			String s = xmlReader.readText();
			return ISO8601DateParser.parse(s);
		}catch( Throwable ex)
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
			// Data that is not a Date fails the cast and is rethrown as SerializerException.
			Date dt = (Date)data;
			String s = ISO8601DateParser.getDate(dt);
			serializer.text(s);
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
