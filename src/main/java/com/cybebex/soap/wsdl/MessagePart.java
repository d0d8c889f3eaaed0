/*
 * Wraps a wsdl:part and resolves the schema element it names. getElementName reads the element
 * attribute as a QualifiedName, and getElement looks that name up in the ServiceDescription's
 * schema collection, so the first getElement call may build every schema of the document.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.Element;
import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

//	Defines the abstract data model for Service MessagePart Node
//*****************************************************************************
public class MessagePart extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	QualifiedName elementName;
	boolean elementNameFetched = false;
	boolean elementFetched = false;
	Element element;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	public MessagePart(ServiceDescription serviceDescription, XPathNode messagePart)
	{
		super(messagePart);
		this.serviceDescription = serviceDescription;
	}

	//	Element name
	//*****************************************************************************
	QualifiedName getElementName() throws ServiceDescriptionException
	{
		try
		{
			if(!elementNameFetched)
			{
				// An absent element attribute leaves elementName null and still marks it fetched.
				XPathNode elementNode = this.getNode("./@element", node);
				if(elementNode != null)
					this.elementName = translateQName(elementNode);
				elementNameFetched = true;
			}
			return elementName;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Element
	//*****************************************************************************
	public Element getElement() throws ServiceDescriptionException
	{
		try
		{
			if(!elementFetched)
			{
				// Both the name and the element are cached once looked up. A failing lookup is
				// wrapped and left unfetched, so it is retried on the next call.
				element = this.serviceDescription.getSchemas().
					getElement(getElementName());
				elementFetched = true;
			}
			return element;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
