// Stand-in for the Cybebex library's Any: an xsd:any particle of a sequence.
package com.cybebex.schema;

import com.cybebex.soap.wsdl.DocumentationNode;
import com.cybebex.xml.xpath.XPathNode;

public class Any extends DocumentationNode {
    final XmlSchema xmlSchema;

    public Any(XmlSchema xmlSchema, XPathNode node) {
        super(node);
        this.xmlSchema = xmlSchema;
    }
}
