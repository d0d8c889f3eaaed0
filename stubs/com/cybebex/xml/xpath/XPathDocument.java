// Stand-in for the Cybebex library's XPathDocument: an XML document loaded from a URI, queried by XPath.
package com.cybebex.xml.xpath;

import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.parsers.DocumentBuilderFactory;

public class XPathDocument extends NamedNode {

    public XPathDocument(URI uri) {
        super(load(uri));
    }

    public XPathDocument(String uri) throws URISyntaxException {
        this(new URI(uri));
    }

    private static XPathNode load(URI uri) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return new XPathNode(factory.newDocumentBuilder().parse(uri.toString()));
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot load " + uri, e);
        }
    }
}
