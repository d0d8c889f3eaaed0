/*
 * Reads a SOAP 1.1 binding element lazily: its transport, its type attribute and its operations,
 * each cached in a field on first use. The name of the type picks the matching portType, and
 * getOperations builds one Operation per wsdl:operation child, handing each that port type node
 * and the shared ServiceDescription.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

import javax.xml.xpath.XPathExpressionException;

//	Defines the abstract data model for Service Binding Node
//*****************************************************************************
public class Binding extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean transportFetched = false;
	/**
	 * Each flag is set only after its lookup returns. An absent attribute is therefore cached as
	 * null, while a lookup that throws leaves the flag false and is retried on the next call.
	 */
	boolean typeFetched = false;
	boolean portTypeNodeFetched = false;
	XPathNode portTypeNode;
	String transport;
	QualifiedName type;
	ArrayList<Operation> operations;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	Binding(ServiceDescription serviceDescription, XPathNode binding)
	{
		super(binding);
		this.serviceDescription = serviceDescription;
	}
	
	//	Transport
	//*****************************************************************************
	public String getTransport() throws ServiceDescriptionException
	{
		try
		{
			if(!transportFetched)
			{
				XPathNode transportNode = this.getNode("./wsdlsoap:binding/@transport", node);
				if(transportNode != null)
					transport = transportNode.getTextContent();
				transportFetched = true;
			}
			return transport;
		}
		catch(XPathExpressionException e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Type
	//*****************************************************************************
	public QualifiedName getType() throws ServiceDescriptionException
	{
		try
		{
			if(!typeFetched)
			{
				XPathNode typeNode = this.getNode("./@type", node);
				if(typeNode != null)
					type = translateQName(typeNode);
				typeFetched = true;
			}
			return type;
		}
		catch(XPathExpressionException e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	PortTypeNode
	//*****************************************************************************
	XPathNode getPortTypeNode() throws Throwable
	{
		if(!portTypeNodeFetched)
		{
			// Needs a type attribute: only getType().getName() enters the match, so the portType
			// is chosen by that name alone.
			portTypeNode = this.getNode("/wsdl:definitions/wsdl:portType[@name='" +
				getType().getName() +
				"']", node);
			portTypeNodeFetched = true;
		}
		return portTypeNode;
	}

	//	Operations
	//*****************************************************************************
	public ArrayList<Operation> getOperations() throws ServiceDescriptionException
	{
		try
		{
			if(operations == null)
			{
				// The list is built in tmp and stored only once every Operation is made, so a
				// failure part way leaves operations null and the next call starts over. The port
				// type node is looked up on the first pass and cached for the rest.
				ArrayList<Operation> tmp = new ArrayList<Operation>();
				ArrayList<XPathNode> nodes = getNodes("./wsdl:operation", node);
				for(XPathNode node : nodes)
					tmp.add(new Operation(serviceDescription, node, getPortTypeNode()));
				operations = tmp;
			}
			return operations;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
