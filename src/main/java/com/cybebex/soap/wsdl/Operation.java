/*
 * Represents the SOAP 1.1 form of a binding operation. OperationNode supplies style, messages and
 * documentation, and this class adds the wsdlsoap:header elements of the input and output, each
 * wrapped as a Header and cached in its own list.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

import javax.xml.xpath.XPathExpressionException;

//	Defines the abstract data model for Service Operation Node
//*****************************************************************************
public class Operation extends OperationNode
{
	//	Instance Fields
	//*****************************************************************************
	ArrayList<Header> inputHeaders;
	ArrayList<Header> outputHeaders;
	
	//	CTOR
	//*****************************************************************************
	Operation(ServiceDescription serviceDescription, XPathNode operation, XPathNode portTypeNode)
	throws ServiceDescriptionException
	{
		super(serviceDescription, operation, portTypeNode);
	}
	
	/**
	 * Unlike most getters here, XPath failures escape as XPathExpressionException rather than as a
	 * ServiceDescriptionException.
	 */
	public ArrayList<Header> getInputHeaders() throws XPathExpressionException
	{
		if(inputHeaders == null)
		{
			ArrayList<Header> tmp = new ArrayList<Header>();
			// Headers come from the binding operation node, not from the port type operation, and
			// a list is cached only once it is complete.
			ArrayList<XPathNode> nodes = this.getNodes("./wsdl:input/wsdlsoap:header", node);
			for(XPathNode node : nodes)
				tmp.add(new Header(serviceDescription, node));
			inputHeaders = tmp;
		}
		return inputHeaders;
	}
	
	public ArrayList<Header> getOutputHeaders() throws XPathExpressionException
	{
		if(outputHeaders == null)
		{
			ArrayList<Header> tmp = new ArrayList<Header>();
			ArrayList<XPathNode> nodes = this.getNodes("./wsdl:output/wsdlsoap:header", node);
			for(XPathNode node : nodes)
				tmp.add(new Header(serviceDescription, node));
			outputHeaders = tmp;
		}
		return outputHeaders;
	}
}
