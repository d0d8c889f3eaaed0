/*
 * Wraps a WSDL port with a SOAP 1.1 address. It reads the address location as a URI and the
 * binding attribute as a QualifiedName, and getBinding uses that name to find the wsdl:binding
 * element and wraps it in a Binding sharing this ServiceDescription.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

import java.net.URI;

//	Defines the abstract data model for Service Port Node
//*****************************************************************************
public class Port extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean addressFetched = false;
	boolean bindingNameFetched = false;
	/**
	 * Parsed from the location attribute; stays null when the attribute is absent.
	 */
	URI address;
	QualifiedName bindingName;
	Binding binding;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	Port(ServiceDescription serviceDescription, XPathNode port)
	{
		super(port);
		this.serviceDescription = serviceDescription;
	}
	
	//	Address
	//*****************************************************************************
	public URI getAddress() throws ServiceDescriptionException
	{
		try
		{
			if(!addressFetched)
			{
				XPathNode addressNode = this.getNode("./wsdlsoap:address/@location", node);
				if(addressNode != null)
					address = new URI(addressNode.getTextContent());
				addressFetched = true;
			}
			return address;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Binding name
	//*****************************************************************************
	public QualifiedName getBindingName() throws ServiceDescriptionException
	{
		try
		{
			if(!bindingNameFetched)
			{
				XPathNode bindingNode = this.getNode("./@binding", node);
				if(bindingNode != null)
					bindingName = translateQName(bindingNode);
				bindingNameFetched = true;
			}
			return bindingName;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Binding
	//*****************************************************************************
	public Binding getBinding() throws ServiceDescriptionException
	{
		try
		{
			// Cached by a null check. A binding attribute is required, and its name part selects
			// the wsdl:binding child of wsdl:definitions with that name.
			if(binding == null)
				binding = new Binding(serviceDescription, this.getNode("/wsdl:definitions/wsdl:binding[@name='" +
					getBindingName().getName() +
					"']"));
			return binding;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
