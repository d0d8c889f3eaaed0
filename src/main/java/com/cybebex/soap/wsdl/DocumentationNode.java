/*
 * Serves as the base for the WSDL wrappers, adding a lazily read and cached wsdl:documentation
 * text to a NamedNode.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.NamedNode;
import com.cybebex.xml.xpath.XPathNode;

//	Defines the abstract data model for the XPath DocumentationNode Node
//*****************************************************************************
public class DocumentationNode extends NamedNode
{
	//	Instance Fields
	//*****************************************************************************
	protected String documentation;
	/**
	 * documentation is protected so OperationNode can fill it from the port type. Once this flag
	 * is true, getDocumentation returns that field as it stands.
	 */
	boolean documentationFetched = false;
	
	//	CTOR
	//*****************************************************************************
	protected DocumentationNode(XPathNode node)
	{
		super(node);
	}
	
	//	Documentation
	//*****************************************************************************
	public String getDocumentation() throws Throwable
	{
		if(!documentationFetched)
		{
			XPathNode documentationNode = this.getNode("./wsdl:documentation", node);
			if(documentationNode != null)
				documentation = documentationNode.getTextContent();
			// Set even when no documentation child exists, so an absent element is cached as null.
			documentationFetched = true;
		}
		return documentation;
	}
}
