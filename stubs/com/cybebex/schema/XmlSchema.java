// Stand-in for the Cybebex library's XmlSchema: one xsd:schema node; finds its top-level types and elements,
// the XSD built-in types, and types of other namespaces through the schema provider.
package com.cybebex.schema;

import com.cybebex.xml.Namespaces;
import com.cybebex.xml.xpath.NamedNode;
import com.cybebex.xml.xpath.XPathNode;

public class XmlSchema extends NamedNode {
    final IXmlSchemaProvider provider;

    public XmlSchema(XPathNode node, IXmlSchemaProvider provider) {
        super(node);
        this.provider = provider;
    }

    public String getTargetNamespace() {
        String namespace = node.getAttribute("targetNamespace");
        return namespace == null ? "" : namespace;
    }

    public SchemaType getType(QualifiedName name) throws XmlSchemException {
        try {
            String namespace = name.getNamespace();
            if (namespace.equals(Namespaces.XML_SCHEMA) || namespace.equals(Namespaces.MS_WSDL_TYPES)
                    || namespace.equals(Namespaces.MS_SERIALIZATION)) {
                return SimpleType.getKnownType(name);
            }
            if (!namespace.equals(getTargetNamespace())) {
                XmlSchema other = provider.get(namespace);
                if (other == null) {
                    throw new XmlSchemException(String.format("Schema %1$s not found.", namespace));
                }
                return other.getType(name);
            }
            XPathNode complex = getNode("./xsd:complexType[@name='" + name.getName() + "']", node);
            if (complex != null) {
                return new ComplexType(this, complex);
            }
            XPathNode simple = getNode("./xsd:simpleType[@name='" + name.getName() + "']", node);
            if (simple != null) {
                return new SimpleType(this, simple);
            }
            throw new XmlSchemException(String.format("Type %1$s not found.", name));
        } catch (XmlSchemException e) {
            throw e;
        } catch (Throwable e) {
            throw XmlSchemException.create(e);
        }
    }

    public Element getElement(QualifiedName name) throws XmlSchemException {
        try {
            XPathNode element = getNode("./xsd:element[@name='" + name.getName() + "']", node);
            if (element == null) {
                throw new XmlSchemException(String.format("Element %1$s not found.", name));
            }
            return new Element(this, element);
        } catch (XmlSchemException e) {
            throw e;
        } catch (Throwable e) {
            throw XmlSchemException.create(e);
        }
    }
}
