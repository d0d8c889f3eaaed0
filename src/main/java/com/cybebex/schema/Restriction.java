/*
 * Wraps a restriction node inside a simple type, exposing its base type name, that base resolved
 * against the built-in registry, and its enumeration facets, each read lazily and cached.
 */
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.soap.wsdl.ServiceDescriptionException;
import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

import javax.xml.xpath.XPathExpressionException;

public class Restriction extends DocumentationNode {

	ArrayList<Enumeration> enumerations;
	QualifiedName baseBaseTypeName;
	SimpleType baseType;

	boolean baseTypeFetched;
	boolean baseBaseTypeNameFetched = false;

	XmlSchema xmlSchema;

	public Restriction(XmlSchema xmlSchema, XPathNode node) {
		super(node);
		this.xmlSchema = xmlSchema;
	}

	QualifiedName getBaseTypeName() throws XmlSchemException {
		try {
			if (!baseBaseTypeNameFetched) {
				final XPathNode node = super.getNode("./@base", super.node);
				if (node != null) {
					baseBaseTypeName = super.translateQName(node);
				}
				baseBaseTypeNameFetched = true;
			}
			return baseBaseTypeName;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	public SimpleType getBaseType() throws XmlSchemException {
		if (!baseTypeFetched) {
			baseType = SimpleType.getKnownType(getBaseTypeName());
			baseTypeFetched = true;
		}
		return baseType;
	}

	/**
	 * Builds the list in a local and publishes it only after every node is wrapped, so a failed
	 * XPath evaluation leaves enumerations null and a later call starts over; no facets gives an
	 * empty list.
	 */
	public ArrayList<Enumeration> getEnumerations() throws XmlSchemException {
		try {
			if (enumerations == null) {
				final ArrayList<Enumeration> list = new ArrayList<Enumeration>();
				try {
					for (final XPathNode node : getNodes("./xsd:enumeration", super.node)) {
						list.add(new Enumeration(xmlSchema, node));
					}
				} catch (final XPathExpressionException e) {
					throw ServiceDescriptionException.create(e);
				}
				enumerations = list;
			}
			return enumerations;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

}
