package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

//	Defines the abstract data model for Operation Header
//*****************************************************************************
public class Header12 extends HeaderNode
{
	//	CTOR
	//*****************************************************************************
	public Header12(ServiceDescription serviceDescription, XPathNode header)
	{
		// SOAP 1.2 counterpart of Header. The separate type lets Operation12 return lists typed by
		// protocol version.
		super(serviceDescription, header);
	}
}
