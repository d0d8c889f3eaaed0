/*
 * Checked exception for schema-reading failures; create wraps any Throwable, keeping its message
 * and carrying it as the cause.
 */
package com.cybebex.schema;

public class XmlSchemException extends Exception {

	private static final long serialVersionUID = -2029184306590179138L;

	public XmlSchemException(String message, Throwable inner) {
		super(message, inner);
	}

	public XmlSchemException(String message) {
		super(message);
	}

	public static XmlSchemException create(Throwable e) {
		return new XmlSchemException(e.getMessage(), e);
	}

}
