/*
 * Reads a binding the same lazy, cached way as the SOAP 1.1 binding, but the transport comes from
 * a wsdlsoap12:binding child and the operations are built as Operation12, which read wsdlsoap12
 * headers. Port12.getBinding creates it. The type still selects a wsdl:portType by name, and that
 * node is handed to every operation.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

//	Defines the abstract data model for Service Binding Node
//*****************************************************************************
public class Binding12 extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean transportFetched = false;
	/**
	 * A flag turns true only after its lookup returns. Absent attributes stay cached as null, and
	 * a lookup that throws is retried.
	 */
	boolean typeFetched = false;
	boolean portTypeNodeFetched = false;
	XPathNode portTypeNode;
	String transport;
	QualifiedName type;
	ArrayList<Operation12> operations;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	Binding12(ServiceDescription serviceDescription, XPathNode binding)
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
				XPathNode transportNode = this.getNode("./wsdlsoap12:binding/@transport", node);
				if(transportNode != null)
					transport = transportNode.getTextContent();
				transportFetched = true;
			}
			return transport;
		}
		catch(Throwable e)
		{
			// Every Throwable, not only XPath errors, is wrapped into a
			// ServiceDescriptionException, here and in getType.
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
		catch(Throwable e)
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
			// Requires a type attribute; only the name part of the type is used to pick the
			// portType.
			portTypeNode = this.getNode("/wsdl:definitions/wsdl:portType[@name='" +
				getType().getName() +
				"']", node);
			portTypeNodeFetched = true;
		}
		return portTypeNode;
	}

	//	Operations
	//*****************************************************************************
	public ArrayList<Operation12> getOperations() throws ServiceDescriptionException
	{
		try
		{
			if(operations == null)
			{
				// tmp is assigned to operations only after all Operation12 objects are built, so a
				// failure leaves the cache empty and the next call retries.
				ArrayList<Operation12> tmp = new ArrayList<Operation12>();
				ArrayList<XPathNode> nodes = getNodes("./wsdl:operation", node);
				for(XPathNode node : nodes)
					tmp.add(new Operation12(serviceDescription, node, getPortTypeNode()));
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
