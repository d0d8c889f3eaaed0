/*
 * Wraps one element declaration node and reads its type reference, occurrence bounds and nillable
 * flag on demand, each cached behind its own fetched flag so absent attributes stay null without
 * being queried again. getSchemaType turns the declaration into a SchemaType: a named type is
 * looked up in the owning XmlSchema, otherwise an inline complex or simple type node is wrapped.
 * The namespace always comes from the schema's target namespace.
 */
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.xml.xpath.XPathNode;

public class Element extends DocumentationNode {

	QualifiedName typeName;
	QualifiedName qualifiedName;
	String minOccurs;
	String maxOccurs;
	SchemaType schemaType;
	boolean nillable;

	boolean typeNameFetched = false;
	boolean minOccursFetched = false;
	boolean maxOccursFetched = false;
	boolean schemaTypeFetched = false;
	boolean nillableFetched = false;

	XmlSchema xmlSchema;

	public Element(XmlSchema xmlSchema, XPathNode node) {
		super(node);
		this.xmlSchema = xmlSchema;
	}


	public String getNamespace() throws XmlSchemException {
		return xmlSchema.getTargetNamespace();
	}

	QualifiedName getTypeName() throws XmlSchemException {
		try {
			if (!typeNameFetched) {
				final XPathNode node = getNode("./@type", super.node);
				if (node != null) {
					typeName = translateQName(node);
				}
				typeNameFetched = true;
			}
			return typeName;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	public String getMinOccurs() throws XmlSchemException {
		try {
			if (!minOccursFetched) {
				final XPathNode node = getNode("./@minOccurs", super.node);
				if (node != null) {
					this.minOccurs = node.getTextContent();
				}
				minOccursFetched = true;
			}
			return minOccurs;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * An absent minOccurs defaults to 1; text that Integer.parseInt rejects, such as "abc" or an
	 * empty value, yields 0 rather than an error.
	 */
	public Integer getMinOccursInteger() throws XmlSchemException {
		final String minOccurs = getMinOccurs();
		Integer value = null;
		if (minOccurs == null) {
			value = 1;
		} else {
			try {
				value =  Integer.parseInt(minOccurs);
			} catch (final NumberFormatException e) {
				value = 0;
			}
		}
		return value;
	}

	public String getMaxOccurs() throws XmlSchemException {
		try {
			if (!maxOccursFetched) {
				final XPathNode node = getNode("./@maxOccurs", super.node);
				if (node != null) {
					maxOccurs = node.getTextContent();
				}
				maxOccursFetched = true;
			}
			return maxOccurs;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * An absent maxOccurs defaults to 1 and "unbounded" in any case maps to Integer.MAX_VALUE;
	 * other unparsable text returns null, which ComplexType treats as not repeating.
	 */
	public Integer getMaxOccursInteger() throws XmlSchemException {
		final String maxOccurs = getMaxOccurs();
		Integer value = null;
		if (maxOccurs == null) {
			value = 1;
		} else if (maxOccurs.equalsIgnoreCase("unbounded")) {
			value = Integer.MAX_VALUE;
		} else {
			try {
				value =  Integer.parseInt(maxOccurs);
			} catch (final NumberFormatException e) {
			}
		}
		return value;
	}

	public SchemaType getSchemaType() throws XmlSchemException {
		try {
			if (!schemaTypeFetched) {
				if (getTypeName() != null) {
					schemaType = xmlSchema.getType(getTypeName());
				} else {
					final XPathNode complexNode = getNode("./xsd:complexType", super.node);
					if (complexNode != null) {
						schemaType = new ComplexType(xmlSchema, complexNode);
					} else {
						final XPathNode simpleNode = getNode("./xsd:simpleType", super.node);
						if (simpleNode != null) {
							schemaType = new SimpleType(xmlSchema, simpleNode);
						}
					}
				}
				schemaTypeFetched = true;
			}
			return schemaType;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	public boolean getNillable() throws XmlSchemException {
		try {
			if (!nillableFetched) {
				final XPathNode node = getNode("./@nillable", super.node);
				if (node != null) {
					nillable = "true".equalsIgnoreCase(node.getTextContent());
				}
				nillableFetched = true;
			}
			return nillable;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * Declares Throwable because the inherited getName is called without wrapping; the name is
	 * built once from the target namespace and cached.
	 */
	public QualifiedName getQualifiedName() throws Throwable {
		if (qualifiedName == null) {
			qualifiedName = new QualifiedName(getNamespace(), getName());
		}
		return qualifiedName;
	}
}
