/*
 * Joins each wsdl:operation of a binding with its namesake in the port type. The constructor finds
 * that port type operation and takes its documentation when the binding operation has none. The
 * style is read from the binding side, while input and output messages, with their optional
 * wsaw:Action, are read from the port type side and resolved to wsdl:message elements by name.
 * Each getter caches its result behind a flag.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.xml.xpath.XPathNode;

import javax.xml.xpath.XPathExpressionException;

//	Defines the abstract data model for Service Operation Node
//*****************************************************************************
public class OperationNode extends DocumentationNode
{
	//	Instance Fields
	//*****************************************************************************
	boolean operationStyleFetched = false;
	boolean inputMessageFetched = false;
	boolean outputMessageFetched = false;
	/**
	 * DOCUMENT is the default kept when no style attribute is found.
	 */
	ServiceDescription.OperationStyle operationStyle = ServiceDescription.OperationStyle.DOCUMENT;
	Message inputMessage;
	Message outputMessage;
	protected ServiceDescription serviceDescription;
	/**
	 * Holds the wsdl:operation under the port type with the same name; the message getters depend
	 * on it.
	 */
	protected XPathNode operationPortTypeNode;
	
	//	CTOR
	//*****************************************************************************
	protected OperationNode(ServiceDescription serviceDescription, XPathNode operation, XPathNode portTypeNode)
	throws ServiceDescriptionException
	{
		super(operation);
		try
		{
			this.serviceDescription = serviceDescription;
			operationPortTypeNode = this.getNode("./wsdl:operation[@name='" + getName() + "']", portTypeNode);
			// getDocumentation has already marked documentation as fetched, so the fallback text
			// written here is what later calls return.
			if(getDocumentation() == null)
			{
				XPathNode documentationNode = this.getNode("./wsdl:documentation", operationPortTypeNode);
				if(documentationNode != null)
					documentation = documentationNode.getTextContent();
			}
		}
		catch(Throwable t)
		{
			throw ServiceDescriptionException.create(t);
		}
	}
	
	//	OperationStyle
	//*****************************************************************************
	public ServiceDescription.OperationStyle getOperationStyle() throws ServiceDescriptionException
	{
		try
		{
			if(!operationStyleFetched)
			{
				// Reads the style attribute of a child element of the binding operation.
				XPathNode styleNode = getNode("./*/@style", node);
				if(styleNode != null)
				{
					String styleText = styleNode.getTextContent();
					// Matching ignores case, so "RPC" and "rpc" both give RPC. Any other text
					// throws before the flag is set, so every later call throws again.
					if(styleText.equalsIgnoreCase("document"))
						operationStyle = ServiceDescription.OperationStyle.DOCUMENT;
					else if(styleText.equalsIgnoreCase("rpc"))
						operationStyle = ServiceDescription.OperationStyle.RPC;
					else
						throw new XPathExpressionException("Unknown operation style encountered.");
				}
				operationStyleFetched = true;
			}
			return operationStyle;
		}
		catch(Throwable t)
		{
			throw ServiceDescriptionException.create(t);
		}
	}
	
	//	InputMessage
	//*****************************************************************************
	public Message getInputMessage() throws ServiceDescriptionException
	{
		try
		{
			if(!inputMessageFetched)
			{
				// No wsdl:input, or no message attribute on it, leaves inputMessage null, and the
				// flag still stops further lookups.
				XPathNode messageNode = this.getNode("./wsdl:input", operationPortTypeNode);
				if(messageNode != null)
				{
					XPathNode messageNameNode = this.getNode("./@message", messageNode);
					if(messageNameNode != null)
					{
						XPathNode actionNode = this.getNode("./@wsaw:Action", messageNode);
						String action = null;
						if(actionNode != null)
							action = actionNode.getTextContent();
						// The message is found by the name part of the message attribute. The
						// action is null when the input has no wsaw:Action attribute.
						inputMessage = new Message(serviceDescription,
							this.getNode("/wsdl:definitions/wsdl:message[@name='" +
								translateQName(messageNameNode).getName() +
								"']"),
							action);
					}
				}
				inputMessageFetched = true;
			}
			return inputMessage;
		}
		catch(Throwable t)
		{
			throw ServiceDescriptionException.create(t);
		}
	}
	
	//	OutputMessage
	//*****************************************************************************
	public Message getOutputMessage() throws ServiceDescriptionException
	{
		try
		{
			if(!outputMessageFetched)
			{
				// Mirrors getInputMessage for the wsdl:output of the port type operation.
				XPathNode messageNode = this.getNode("./wsdl:output", operationPortTypeNode);
				if(messageNode != null)
				{
					XPathNode messageNameNode = this.getNode("./@message", messageNode);
					if(messageNameNode != null)
					{
						XPathNode actionNode = this.getNode("./@wsaw:Action", messageNode);
						String action = null;
						if(actionNode != null)
							action = actionNode.getTextContent();
						outputMessage = new Message(serviceDescription,
							this.getNode("/wsdl:definitions/wsdl:message[@name='" +
								translateQName(messageNameNode).getName() +
								"']"),
							action);
					}
				}
				outputMessageFetched = true;
			}
			return outputMessage;
		}
		catch(Throwable t)
		{
			throw ServiceDescriptionException.create(t);
		}
	}
}
