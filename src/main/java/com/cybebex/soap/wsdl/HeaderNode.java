/*
 * Reads a header element of a binding operation: its message and part attributes, and the
 * wsdl:part they point to. getMessagePart chains getMessage and getPart to find the part under the
 * named wsdl:message. Every getter caches its result and wraps any failure into a
 * ServiceDescriptionException.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

//	Defines the abstract data model for Operation Header
//*****************************************************************************
public class HeaderNode extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean messageFetched = false;
	boolean partFetched = false;
	/**
	 * Unlike the other flags this one has no initializer; as a boolean field it still starts
	 * false.
	 */
	boolean messagePartFetched;
	String part;
	QualifiedName message;
	MessagePart messagePart;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	public HeaderNode(ServiceDescription serviceDescription, XPathNode header)
	{
		super(header);
		this.serviceDescription = serviceDescription;
	}
	
	//	Message
	//*****************************************************************************
	public QualifiedName getMessage() throws ServiceDescriptionException
	{
		try
		{
			if(!messageFetched)
			{
				XPathNode messageNode = getNode("./@message", node);
				if(messageNode != null)
					message = translateQName(messageNode);
				messageFetched = true;
			}
			return message;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	MessagePart
	//*****************************************************************************
	public MessagePart getMessagePart() throws ServiceDescriptionException
	{
		try
		{
			if(!messagePartFetched)
			{
				// Needs both attributes, since the message name and the part text go into one
				// absolute XPath. For example, a message whose name part is Login and a part
				// attribute auth select wsdl:part[@name='auth'] of wsdl:message[@name='Login'].
				messagePart = new MessagePart(serviceDescription,
					getNode("/wsdl:definitions/wsdl:message[@name='" +
					getMessage().getName() +
					"']/wsdl:part[@name='" +
					getPart() +
					"']"));
				// Reached only when the MessagePart was built; if building throws, the flag stays
				// false and the next call tries again.
				messagePartFetched = true;
			}
			return messagePart;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Part
	//*****************************************************************************
	public String getPart() throws ServiceDescriptionException
	{
		try
		{
			if(!partFetched)
			{
				XPathNode partNode = this.getNode("./@part", node);
				if(partNode != null)
					part = partNode.getTextContent();
				partFetched = true;
			}
			return part;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
