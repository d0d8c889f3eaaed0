package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

//	Defines the abstract data model for Operation Header
//*****************************************************************************
public class Header extends HeaderNode
{
	//	CTOR
	//*****************************************************************************
	public Header(ServiceDescription serviceDescription, XPathNode header)
	{
		// SOAP 1.1 header. All behaviour comes from HeaderNode; the type only separates it from
		// Header12.
		super(serviceDescription, header);
	}
}
