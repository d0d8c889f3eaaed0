/*
 * Wraps a WSDL port with a SOAP 1.2 address. The location is kept as plain text, the binding
 * attribute is read as a QualifiedName, and getBinding resolves that name to a wsdl:binding
 * element wrapped as Binding12. Each value is cached after its first successful read.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.xpath.XPathNode;

//	Defines the data model for Service Port Node
//*****************************************************************************
public class Port12 extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean addressFetched = false;
	boolean bindingNameFetched = false;
	/**
	 * Kept as the raw location string, not parsed into a URI, so malformed text is returned as is.
	 */
	String address;
	QualifiedName bindingName;
	Binding12 binding;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	Port12(ServiceDescription serviceDescription, XPathNode port)
	{
		super(port);
		this.serviceDescription = serviceDescription;
	}
	
	//	Address
	//*****************************************************************************
	public String getAddress() throws ServiceDescriptionException
	{
		try
		{
			if(!addressFetched)
			{
				// Only a wsdlsoap12:address child is read; the flag is set even when none is
				// found.
				XPathNode addressNode = this.getNode("./wsdlsoap12:address/@location", node);
				if(addressNode != null)
					address = addressNode.getTextContent();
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
	public Binding12 getBinding() throws ServiceDescriptionException
	{
		try
		{
			// Built once and reused. The binding attribute is required, and only its name part is
			// matched against wsdl:binding names.
			if(binding == null)
				binding = new Binding12(serviceDescription, this.getNode("/wsdl:definitions/wsdl:binding[@name='" +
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
