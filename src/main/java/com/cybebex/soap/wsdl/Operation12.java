/*
 * Represents the SOAP 1.2 form of a binding operation. On top of OperationNode it collects the
 * wsdlsoap12:header elements under wsdl:input and wsdl:output as Header12 objects, caching each
 * list on first success.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

//	Defines the abstract data model for Service Operation Node
//*****************************************************************************
public class Operation12 extends OperationNode
{
	//	Instance Fields
	//*****************************************************************************
	ArrayList<Header12> inputHeaders;
	ArrayList<Header12> outputHeaders;
	
	//	CTOR
	//*****************************************************************************
	Operation12(ServiceDescription serviceDescription, XPathNode operation, XPathNode portTypeNode)
	throws ServiceDescriptionException
	{
		super(serviceDescription, operation, portTypeNode);
	}
	
	/**
	 * Any failure is wrapped into a ServiceDescriptionException, and because inputHeaders is set
	 * only after the loop, the next call searches again.
	 */
	public ArrayList<Header12> getInputHeaders() throws ServiceDescriptionException
	{
		try
		{
			if(inputHeaders == null)
			{
				ArrayList<Header12> tmp = new ArrayList<Header12>();
				// Headers declared with the SOAP 1.1 wsdlsoap prefix are not picked up here.
				ArrayList<XPathNode> nodes = this.getNodes("./wsdl:input/wsdlsoap12:header", node);
				for(XPathNode node : nodes)
					tmp.add(new Header12(serviceDescription, node));
				inputHeaders = tmp;
			}
			return inputHeaders;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	public ArrayList<Header12> getOutputHeaders() throws ServiceDescriptionException
	{
		try
		{
			if(outputHeaders == null)
			{
				ArrayList<Header12> tmp = new ArrayList<Header12>();
				// Same pattern for output headers, read from the binding operation node rather
				// than the port type.
				ArrayList<XPathNode> nodes = this.getNodes("./wsdl:output/wsdlsoap12:header", node);
				for(XPathNode node : nodes)
					tmp.add(new Header12(serviceDescription, node));
				outputHeaders = tmp;
			}
			return outputHeaders;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
