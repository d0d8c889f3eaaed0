// Stand-in for the Cybebex library's NamedNode: a WSDL/XSD node with a name attribute, and XPath look-ups
// with the wsdl, wsdlsoap, wsdlsoap12, wsaw and xsd prefixes bound.
package com.cybebex.xml.xpath;

import com.cybebex.schema.QualifiedName;
import com.cybebex.xml.Namespaces;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NamedNode {
    private static final String[][] PREFIXES = {
            {"wsdl", "http://schemas.xmlsoap.org/wsdl/"},
            {"wsdlsoap", "http://schemas.xmlsoap.org/wsdl/soap/"},
            {"wsdlsoap12", "http://schemas.xmlsoap.org/wsdl/soap12/"},
            {"wsaw", "http://www.w3.org/2006/05/addressing/wsdl"},
            {"xsd", Namespaces.XML_SCHEMA}};

    protected XPathNode node;

    public NamedNode(XPathNode node) {
        ensureNodeDefined(node);
        this.node = node;
    }

    /** Refuses a missing node; node-less subclasses override it. */
    protected void ensureNodeDefined(XPathNode node) {
        if (node == null) {
            throw new IllegalArgumentException("node");
        }
    }

    public String getName() throws Throwable {
        return node.getAttribute("name");
    }

    public XPathNode getNode(String expression) throws XPathExpressionException {
        return getNode(expression, node);
    }

    public ArrayList<XPathNode> getNodes(String expression) throws XPathExpressionException {
        return getNodes(expression, node);
    }

    public XPathNode getNode(String expression, XPathNode context) throws XPathExpressionException {
        Node result = (Node) xpath().evaluate(expression, context.node, XPathConstants.NODE);
        return result == null ? null : new XPathNode(result);
    }

    public ArrayList<XPathNode> getNodes(String expression, XPathNode context) throws XPathExpressionException {
        NodeList nodes = (NodeList) xpath().evaluate(expression, context.node, XPathConstants.NODESET);
        ArrayList<XPathNode> result = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add(new XPathNode(nodes.item(i)));
        }
        return result;
    }

    /** Resolves a "prefix:name" value against the namespaces in scope at the node. */
    public QualifiedName translateQName(XPathNode qname) {
        String value = qname.getTextContent().trim();
        int colon = value.indexOf(':');
        String prefix = colon < 0 ? null : value.substring(0, colon);
        Node scope = qname.getParentNode() != null && qname.node.getNodeType() == Node.ATTRIBUTE_NODE
                ? qname.getParentNode().node : qname.node;
        String namespace = scope.lookupNamespaceURI(prefix);
        return new QualifiedName(namespace == null ? "" : namespace, value.substring(colon + 1));
    }

    private static XPath xpath() {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            @Override
            public String getNamespaceURI(String prefix) {
                for (String[] binding : PREFIXES) {
                    if (binding[0].equals(prefix)) {
                        return binding[1];
                    }
                }
                return null;
            }

            @Override
            public String getPrefix(String namespaceURI) {
                return null;
            }

            @Override
            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        return xpath;
    }
}
