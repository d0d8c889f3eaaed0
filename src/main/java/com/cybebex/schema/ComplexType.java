/*
 * Models a schema complex type read from its node, resolving its extension base through the owning
 * XmlSchema and its content sequence only when first asked. Each lookup caches its result, null
 * included, behind a fetched flag, so an absent base or sequence is not queried again.
 */
package com.cybebex.schema;

import com.cybebex.xml.xpath.XPathNode;

public class ComplexType extends SchemaType {

	ComplexType baseType;
	Sequence sequence;

	boolean baseTypeFetched = false;
	boolean sequenceFetched = false;

	XmlSchema xmlSchema;

	public ComplexType(XmlSchema xmlSchema, XPathNode node) throws XmlSchemException {
		super(node);
		this.xmlSchema = xmlSchema;
	}

	public ComplexType getBaseType() throws XmlSchemException {
		try {
			if (!baseTypeFetched) {
				final XPathNode node = getNode("./xsd:complexContent/xsd:extension/@base", super.node);
				if (node != null) {
					baseType = (ComplexType)xmlSchema.getType(super.translateQName(node));
				}
				baseTypeFetched = true;
			}
			return baseType;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	public Sequence getSequence() throws XmlSchemException {
		try {
			if (!sequenceFetched) {
				// Calls getBaseType first: an extended type keeps its own fields in the
				// extension's sequence, a plain type in a direct child sequence.
				final XPathNode node = getNode(getBaseType() == null ? "./xsd:sequence" : "./xsd:complexContent/xsd:extension/xsd:sequence", super.node);
				if (node != null) {
					sequence = new Sequence(xmlSchema, node);
				}
				sequenceFetched = true;
			}
			return sequence;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	@Override
	public String getNamespace() throws XmlSchemException {
		return xmlSchema.getTargetNamespace();
	}

	public boolean isSingleReOccurringElement() throws XmlSchemException {
		return getSingleReOccurringElement() != null;
	}

	/**
	 * Non-null only when the sequence holds exactly one element whose maxOccurs is above 1;
	 * maxOccurs="unbounded" gives Integer.MAX_VALUE and qualifies, while an absent maxOccurs
	 * counts as 1 and does not.
	 */
	public Element getSingleReOccurringElement() throws XmlSchemException {
		final Sequence sequence = getSequence();
		Element element = null;
		if (sequence == null) return null;
		if (sequence.getElements().size() != 1) return null;
		element = sequence.getElements().get(0);
		final Integer maxOccurs = element.getMaxOccursInteger();
		if (maxOccurs == null || maxOccurs <= 1) return null;
		return element;
	}

	public Any getSingleAny() throws XmlSchemException {
		Any any = null;
		final Sequence sequence = getSequence();
		any = sequence != null && sequence.getAny().size() == 1 ? sequence.getAny().get(0) : null;
		return any;
	}

}
