// Stand-in for the Cybebex library's Namespaces: the well-known XML namespaces.
package com.cybebex.xml;

public final class Namespaces {
    public static final String XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    public static final String XML_SCHEMA_INSTANCE = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String MS_WSDL_TYPES = "http://microsoft.com/wsdl/types/";
    public static final String MS_SERIALIZATION = "http://schemas.microsoft.com/2003/10/Serialization/";
    public static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private Namespaces() {
    }
}
