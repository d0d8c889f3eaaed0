/*
 * Passes arbitrary XML content through as an XmlSource object rather than converting element text
 * to a value. Reading hands back the parent object untouched, and writing lets the XmlSource emit
 * its own XML. No schema simple type is registered for it.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlSource;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class AnySerializer implements ISimpleTypeSerializer
{
	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		return XmlSource.class;
	}
	@Override
	public Object read(Object parent, XmlDeserializer xmlReader)
			throws SerializerException
	{
		// Nothing is consumed from xmlReader; the caller's parent object is the result.
		return parent;
	}
	@Override
	public void write(XmlSerializer serializer, Object data)
			throws SerializerException
	{
		try
		{
			// Data of any other type, including null, writes nothing.
			if (data instanceof XmlSource)
				((XmlSource)data).write(serializer);
		}catch(Exception ex)
		{
			throw SerializerException.create(ex);
		}
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret=new ArrayList<SimpleType>();
		return ret;
	}

}
