// Stand-in for the Cybebex library's XPathNode: a DOM node that XPath expressions are evaluated against.
package com.cybebex.xml.xpath;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XPathNode {
    final Node node;

    public XPathNode(Node node) {
        this.node = node;
    }

    public Node getDomNode() {
        return node;
    }

    public XPathNode getParentNode() {
        Node parent = node.getNodeType() == Node.ATTRIBUTE_NODE
                ? ((org.w3c.dom.Attr) node).getOwnerElement() : node.getParentNode();
        return parent == null ? null : new XPathNode(parent);
    }

    public String getTextContent() {
        return node.getTextContent();
    }

    /** The attribute's value, or null when the element has none. */
    public String getAttribute(String name) {
        return node instanceof Element && ((Element) node).hasAttribute(name) ? ((Element) node).getAttribute(name) : null;
    }
}
