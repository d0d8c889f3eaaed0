/*
 * Base for complex and simple schema types, giving them a qualified name and an equality rule.
 * Types declared directly under the schema element, or with no node at all as built-in types have,
 * compare and hash by namespace plus name; nested anonymous types fall back to the inherited
 * equals and hashCode.
 */
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.xml.xpath.XPathNode;

public abstract class SchemaType extends DocumentationNode {

	QualifiedName qualifiedName;
	public abstract String getNamespace() throws XmlSchemException;


	boolean isDefinedInSchemaFetched = false;
	boolean isDefinedInSchema;

	public SchemaType(XPathNode node) {
		super(node);
	}

	public QualifiedName getQualifiedName() throws XmlSchemException {
		try {
			if (qualifiedName == null) {
				qualifiedName = new QualifiedName(getNamespace(), getName());
			}
			return qualifiedName;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * A null node counts as defined in the schema, so built-in types take the name-based equality
	 * path.
	 */
	public boolean isDefinedInSchema() throws XmlSchemException {
		try {
			if (!isDefinedInSchemaFetched) {
				isDefinedInSchema = super.node == null || !(getNode("parent::xsd:schema", super.node) == null);
				isDefinedInSchemaFetched = true;
			}
			return isDefinedInSchema;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}


	@Override
	public int hashCode() {
		try {
			return !isDefinedInSchema() ?  super.hashCode() : getQualifiedName().hashCode();
		} catch (final Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The branch follows only this object's placement, so a top-level type compared with a nested
	 * one still calls getQualifiedName on the nested one.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equals = false;
		if (!(obj instanceof SchemaType)) {
			equals = false;
		} else {
			final SchemaType schemaType = (SchemaType)obj;
			try {
				equals = !isDefinedInSchema() ? super.equals(schemaType) : getQualifiedName().equals(schemaType.getQualifiedName());
			} catch (final Throwable e) {
				throw new RuntimeException(e);
			}
		}
		return equals;
	}

}
