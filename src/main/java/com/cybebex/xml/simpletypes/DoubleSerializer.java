/*
 * Maps the schema decimal and double types to Java doubles. Text is parsed with
 * Double.parseDouble, and finite numbers are written in plain decimal form without exponent
 * notation.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlSerializer;

public class DoubleSerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		if(nullStyle==NullStyle.DISALLOW)
			return Double.TYPE;
		return Double.class;		
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		// Decimal text is held as a double, so digits beyond double precision are lost on read.
		ret.add(SimpleType.decimalType);
		ret.add(SimpleType.doubleType);		
		return ret;
	}
	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		try
		{
			String s = xmlReader.readText();
			return Double.parseDouble(s);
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
			// Any Number is accepted, not only Double, because the value is widened through
			// doubleValue.
			double d = ((Number)data).doubleValue();
			// BigDecimal.valueOf rejects NaN and infinity, so those take the formatted branch and
			// give "NaN" or "Infinity"; finite values give plain digits, e.g. 1.0E10 is written as
			// "10000000000".
			String s = (Double.isNaN(d) || Double.isInfinite(d))
					? String.format(Locale.US, "%f", data)
					: BigDecimal.valueOf(d).toPlainString();
			serializer.text(s);
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}		
	}

}
