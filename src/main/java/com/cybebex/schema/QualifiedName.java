/*
 * Pairs a namespace with a local name as a value object, used as the key for type lookups; both
 * parts are required to be non-null.
 */
package com.cybebex.schema;

import java.security.InvalidParameterException;

public class QualifiedName {
	String namespace;
	String name;

	public QualifiedName(String namespace, String name) {
		if (namespace == null) throw new InvalidParameterException("namespace");
		if (name == null) throw new InvalidParameterException("name");

		this.namespace = namespace;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	@Override
	public int hashCode() {
		// Combines both parts so equal local names in different namespaces, such as the two guid
		// types, usually hash apart; equals checks both exactly.
		return name.hashCode() ^ namespace.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		boolean equals = false;
		if (obj instanceof QualifiedName) {
			final QualifiedName qualifiedName = (QualifiedName)obj;
			equals = name.equals(qualifiedName.name) && namespace.equals(qualifiedName.namespace);
		}
		return equals;
	}

	@Override
	public String toString() {
		return this.getNamespace() + ":" +  this.getName();
	}
}
