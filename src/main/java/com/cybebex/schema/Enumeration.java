/*
 * Wraps one enumeration facet node and reads its @value once, caching it even when the attribute
 * is absent.
 */
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.xml.xpath.XPathNode;

public class Enumeration extends DocumentationNode {

	String value;

	boolean valueFetched = false;

	XmlSchema xmlSchema;

	public Enumeration(XmlSchema xmlSchema, XPathNode node) {
		super(node);
		this.xmlSchema = xmlSchema;
	}

	public String getValue() throws XmlSchemException {
		try {
			if (!valueFetched) {
				final XPathNode node = getNode("./@value", super.node);
				if (node != null) {
					value = node.getTextContent();
				}
				valueFetched = true;
			}
			return value;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	@Override
	public String toString() {
		try {
			return getValue();
		} catch (final Throwable e) {
			throw new RuntimeException(e);
		}
	}

}
