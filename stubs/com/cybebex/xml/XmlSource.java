// Stand-in for the Cybebex library's XmlSource: raw XML content that writes itself (xsd:any).
package com.cybebex.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface XmlSource {
    void write(XmlSerializer serializer) throws IOException;
}
