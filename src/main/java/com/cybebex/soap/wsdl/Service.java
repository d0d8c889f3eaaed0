/*
 * Wraps a wsdl:service and lists its ports in two separate cached lists: those carrying a SOAP 1.1
 * address as Port, and those carrying a SOAP 1.2 address as Port12.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

import javax.xml.xpath.XPathExpressionException;

//	Defines the abstract data model for Service Node
//*****************************************************************************
public class Service extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	ArrayList<Port> ports;
	ArrayList<Port12> ports12;
	ServiceDescription serviceDescription;
	
	//	CTOR
	//*****************************************************************************
	Service(ServiceDescription serviceDescription, XPathNode service)
	{
		super(service);
		this.serviceDescription = serviceDescription;
	}
	
	//	Ports
	//*****************************************************************************
	public ArrayList<Port> getPorts() throws ServiceDescriptionException
	{
		if(ports == null)
		{
			ArrayList<Port> tmp = new ArrayList<Port>();
			try
			{
				// Ports are found through their address child, and each Port wraps that address's
				// parent. A port without a wsdlsoap:address is skipped, and a port with two such
				// children is listed twice.
				ArrayList<XPathNode> nodes = this.getNodes("./wsdl:port/wsdlsoap:address", node);
				for(XPathNode node : nodes)
					tmp.add(new Port(serviceDescription, node.getParentNode()));
			}
			catch(XPathExpressionException e)
			{
				throw ServiceDescriptionException.create(e);
			}
			// Assigned after the loop, so an XPath failure leaves ports null for a later retry.
			ports = tmp;
		}
		return ports;
	}
	
	//	Ports12
	//*****************************************************************************
	public ArrayList<Port12> getPorts12() throws ServiceDescriptionException
	{
		if(ports12 == null)
		{
			ArrayList<Port12> tmp = new ArrayList<Port12>();
			try
			{
				// A port that has both kinds of address appears in both lists.
				ArrayList<XPathNode> nodes = this.getNodes("./wsdl:port/wsdlsoap12:address", node);
				for(XPathNode node : nodes)
					tmp.add(new Port12(serviceDescription, node.getParentNode()));
			}
			catch(XPathExpressionException e)
			{
				throw ServiceDescriptionException.create(e);
			}
			ports12 = tmp;
		}
		return ports12;
	}
}
