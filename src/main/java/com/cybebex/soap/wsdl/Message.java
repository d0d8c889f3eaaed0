/*
 * Wraps a wsdl:message element together with the action text its operation supplied.
 * getMessageParts builds and caches one MessagePart per wsdl:part child, and getMessagePart
 * insists that there is exactly one.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

//	Defines the abstract data model for Operation Message
//*****************************************************************************
public class Message extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean messagePartFetched = false;
	MessagePart messagePart;
	ServiceDescription serviceDescription;
	/**
	 * Null until getMessageParts first succeeds; after that the same list is returned.
	 */
	ArrayList<MessagePart> messageParts;
	String action;
	
	//	CTOR
	//*****************************************************************************
	public Message(ServiceDescription serviceDescription, XPathNode message, String action)
	{
		super(message);
		this.serviceDescription = serviceDescription;
		this.action = action;
	}
	
	//	Action
	//*****************************************************************************
	public String getAction()
	{
		return action;
	}
	
	//	MessagePart
	//*****************************************************************************
	public MessagePart getMessagePart() throws ServiceDescriptionException
	{
		if(!messagePartFetched)
		{
			ArrayList<MessagePart> messageParts = this.getMessageParts();
			// A message with zero parts, or with two or more, throws on every call, since the flag
			// is set only after a single part is found. This check sits outside any try, so the
			// exception is not rewrapped.
			if(messageParts.size() != 1)
				throw new ServiceDescriptionException("Expected single message part.");
			messagePart = messageParts.get(0);
			messagePartFetched = true;
		}
		return messagePart;
	}
	
	//	MessageParts
	//*****************************************************************************
	public ArrayList<MessagePart> getMessageParts() throws ServiceDescriptionException
	{
		try
		{
			if(messageParts == null)
			{
				// The list is stored only after every MessagePart is built, so a failure leaves it
				// null for a retry.
				ArrayList<MessagePart> tmp = new ArrayList<MessagePart>();
				ArrayList<XPathNode> nodes = this.getNodes("./wsdl:part", node);
				for(XPathNode node : nodes)
					tmp.add(new MessagePart(serviceDescription, node));
				messageParts = tmp;
			}
			return messageParts;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
