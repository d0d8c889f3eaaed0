/*
 * A nodeless built-in simple type; ensureNodeDefined is a no-op because these instances carry a
 * null node.
 */
package com.cybebex.schema;

import com.cybebex.xml.xpath.XPathNode;

public class KnownSimpleType extends SimpleType {

	@Override
	protected void ensureNodeDefined(XPathNode node) {
	}

	public KnownSimpleType(String name) {
		super(name);
	}

	public KnownSimpleType(String namespace, String name) {
		super(namespace, name);
	}
}
