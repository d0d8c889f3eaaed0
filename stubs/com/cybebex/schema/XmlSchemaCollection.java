// Stand-in for the Cybebex library's XmlSchemaCollection: the schemas of a WSDL.
package com.cybebex.schema;

import java.util.ArrayList;

public class XmlSchemaCollection extends ArrayList<XmlSchema> {

    /** The top-level element of that name in the schema of its namespace. */
    public Element getElement(QualifiedName name) throws XmlSchemException {
        for (XmlSchema schema : this) {
            if (schema.getTargetNamespace().equals(name.getNamespace())) {
                return schema.getElement(name);
            }
        }
        throw new XmlSchemException(String.format("Element %1$s not found.", name));
    }
}
