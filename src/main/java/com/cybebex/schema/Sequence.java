/*
 * Wraps a sequence node and lists its direct child element and any particles as model objects,
 * each list built once and then returned as the same cached instance.
 */
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;

public class Sequence extends DocumentationNode {

	ArrayList<Element> elements;
	ArrayList<Any> any;
	XmlSchema xmlSchema;

	public Sequence(XmlSchema xmlSchema, XPathNode node) {
		super(node);
		this.xmlSchema = xmlSchema;
	}

	/**
	 * Only immediate xsd:element children are collected; nested groups are not searched, and an
	 * empty sequence gives an empty list rather than null.
	 */
	public ArrayList<Element> getElements() throws XmlSchemException {
		try {
			if (elements == null) {
				final ArrayList<Element> list = new ArrayList<Element>();
				for (final XPathNode node : getNodes("./xsd:element", super.node)) {
					list.add(new Element(xmlSchema, node));
				}
				elements = list;
			}
			return elements;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	public ArrayList<Any> getAny() throws XmlSchemException {
		try {
			if (any == null) {
				final ArrayList<Any> list = new ArrayList<Any>();
				for (final XPathNode node : getNodes("./xsd:any", super.node)) {
					list.add(new Any(xmlSchema, node));
				}
				any = list;
			}
			return any;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

}
