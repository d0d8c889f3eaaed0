/*
 * Converts byte arrays to and from base64 element text for the schema base64Binary type. Reading
 * decodes the whole text content, and writing encodes the array back into a single text node.
 */
package com.cybebex.xml.simpletypes;

import com.cybebex.encoding.Base64;
import com.cybebex.schema.SimpleType;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.SerializerException;
import com.cybebex.xml.XmlDeserializer;
import com.cybebex.xml.XmlDeserializerException;

import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class BinarySerializer implements ISimpleTypeSerializer
{

	@Override
	public Class<?> getClassType(NullStyle nullStyle)
	{
		// The same array class is returned for every null style, since an array reference can
		// already hold null.
		return byte[].class;
	}
	@Override
	public ArrayList<SimpleType> getSimpleTypes()
	{
		ArrayList<SimpleType> ret = new ArrayList<SimpleType>();
		ret.add(SimpleType.base64BinaryType);
		return ret;
	}

	@Override
	public Object read(Object parent, XmlDeserializer xmlReader) throws SerializerException
	{
		try
		{
			// The whole text content is taken as one base64 string and decoded into the returned
			// array.
			String b64 = xmlReader.readText();
			return Base64.decode(b64);
		}catch (XmlDeserializerException e)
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
			// Null data and data that is not a byte array both leave the element body empty,
			// because nothing is written.
			if(data==null)
				return;
			if(data instanceof byte[])
			{
				serializer.text(Base64.encode((byte[])data));
			}
		}catch(Exception ex)
		{
			throw new SerializerException(ex.getMessage(), ex);
		}
	}

}
