/*
 * Forms the root of the WSDL model: an XPath document that lists its services and builds the XML
 * schemas embedded in wsdl:types. getServices wraps each wsdl:service as a Service holding a
 * reference back to this object, which every lower node passes on. getSchemas gathers the
 * xsd:schema elements by target namespace and builds them through a provider that creates each
 * schema the first time its namespace is requested, so imports between embedded schemas can
 * resolve. Both results are cached once built.
 */
package com.cybebex.soap.wsdl;

import com.cybebex.schema.IXmlSchemaProvider;
import com.cybebex.schema.XmlSchema;
import com.cybebex.schema.XmlSchemaCollection;
import com.cybebex.xml.xpath.XPathDocument;
import com.cybebex.xml.xpath.XPathNode;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

//	Defines the abstract data model for the ServiceDescription
//*****************************************************************************
public class ServiceDescription extends XPathDocument
{
	//	Enums
	//*****************************************************************************
	public static enum OperationStyle
	{
		DOCUMENT,
		RPC,
	};
	
	//	Instance Fields
	//*****************************************************************************
	ArrayList<Service> services;
	/**
	 * Built on the first getSchemas call and reused by every MessagePart element lookup.
	 */
	XmlSchemaCollection schemas;
	
	//	CTOR
	//*****************************************************************************
	public ServiceDescription(URI uri) throws ServiceDescriptionException
	{
		super(uri);
	}
	
	//	CTOR
	//*****************************************************************************
	public ServiceDescription(String uri) throws ServiceDescriptionException, URISyntaxException
	{
		super(uri);
	}
	
	//	Services
	//*****************************************************************************
	public ArrayList<Service> getServices() throws ServiceDescriptionException
	{
		try
		{
			if(services == null)
			{
				ArrayList<Service> tmp = new ArrayList<Service>();
				// The // step finds wsdl:definitions at any depth, unlike the absolute paths used
				// elsewhere.
				ArrayList<XPathNode> nodes = getNodes("//wsdl:definitions/wsdl:service");
				for(XPathNode node : nodes)
					tmp.add(new Service(this, node));
				services = tmp;
			}
			return services;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
	
	//	Schema data collected per target namespace
	//*****************************************************************************
	class XmlSchemaInfo
	{
		/**
		 * Holds one record per namespace. xmlSchema is null until that schema has been built,
		 * either by the provider or by the loop below.
		 */
		String namespace;
		XPathNode node;
		XmlSchema xmlSchema;
	}
	
	//	Schemas
	//*****************************************************************************
	public XmlSchemaCollection getSchemas() throws ServiceDescriptionException
	{
		//	Note: This method is complicated because schemas must be able to import other schemas.
		try
		{
			if(schemas == null)
			{
				XmlSchemaCollection tmp = new XmlSchemaCollection();
				//	Obtain all of the schema data
				final HashMap<String, XmlSchemaInfo> schemaInfos = new HashMap<String, XmlSchemaInfo>();
				ArrayList<XPathNode> schemaNodes = getNodes("/wsdl:definitions/wsdl:types/xsd:schema");
				for(XPathNode schemaNode : schemaNodes)
				{
					XmlSchemaInfo schemaInfo = new XmlSchemaInfo();
					schemaInfo.namespace = schemaNode.getAttribute("targetNamespace");
					schemaInfo.node = schemaNode;
					// Keyed by targetNamespace, so when two schema elements share a namespace the
					// later one put replaces the earlier.
					schemaInfos.put(schemaInfo.namespace, schemaInfo);
				}
				//	Provider that creates schemas on demand so that imports can be resolved.
				IXmlSchemaProvider schemaProvider = new IXmlSchemaProvider()
				{
					@Override
					public XmlSchema get(String namespace)
					{
						// A namespace with no embedded schema yields null. Passing this provider
						// into each new XmlSchema lets nested imports resolve through the same
						// map.
						XmlSchemaInfo schemaInfo = schemaInfos.get(namespace);
						if(schemaInfo == null)
							return null;
						else
						{
							if(schemaInfo.xmlSchema == null)
								schemaInfo.xmlSchema = new XmlSchema(schemaInfo.node, this);
							return schemaInfo.xmlSchema;
						}
					}
				};
				//	Initialize all schemas (with imports)
				for(XmlSchemaInfo schemaInfo : schemaInfos.values())
				{
					// Skips schemas the provider already built during an earlier schema's
					// construction.
					if(schemaInfo.xmlSchema == null)
						schemaInfo.xmlSchema = new XmlSchema(schemaInfo.node, schemaProvider);
				}
				//	Rebuild the schemas
				for(XmlSchemaInfo schemaInfo : schemaInfos.values())
					tmp.add(schemaInfo.xmlSchema);
				// Stored only after every schema is built, so a failure leaves schemas null and
				// the next call starts over.
				schemas = tmp;
			}
			return schemas;
		}
		catch(Throwable e)
		{
			throw ServiceDescriptionException.create(e);
		}
	}
}
