// Stand-in for the Cybebex library's IXmlSchemaProvider: finds the schema of a namespace (for imports).
package com.cybebex.schema;

public interface IXmlSchemaProvider {
    XmlSchema get(String namespace);
}
