// Stand-in for the Cybebex library's SOAP 1.1 envelope writer and reader: a @Message class's @Header members
// go in the header, its @Body members in a wrapper element named by the message; a Fault body is read as a
// ServiceClientSoapFaultException. The service stand-in uses the same class from the other side.
package com.cybebex.soap;

import com.cybebex.xml.Namespaces;
import com.cybebex.xml.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SoapEnvelope {

    private static final String SOAP = Namespaces.SOAP_ENVELOPE;

    private SoapEnvelope() {
    }

    public static byte[] write(Object message) throws ServiceClientException {
        Message annotation = message.getClass().getAnnotation(Message.class);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            XmlSerializer out = start(bytes);
            List<Serializer.Member> headers = members(message.getClass(), true);
            if (!headers.isEmpty()) {
                out.startTag(SOAP, "Header");
                for (Serializer.Member member : headers) {
                    Serializer.writeElement(out, member, member.getField().get(message));
                }
                out.endTag(SOAP, "Header");
            }
            out.startTag(SOAP, "Body");
            out.startTag(annotation.namespace(), annotation.name());
            for (Serializer.Member member : members(message.getClass(), false)) {
                Serializer.writeElement(out, member, member.getField().get(message));
            }
            out.endTag(annotation.namespace(), annotation.name());
            return end(out, bytes);
        } catch (Exception e) {
            throw ServiceClientException.create(e);
        }
    }

    public static byte[] writeFault(String code, String reason) throws ServiceClientException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            XmlSerializer out = start(bytes);
            out.startTag(SOAP, "Body");
            out.startTag(SOAP, "Fault");
            out.startTag("", "faultcode").text(code).endTag("", "faultcode");
            out.startTag("", "faultstring").text(reason).endTag("", "faultstring");
            out.endTag(SOAP, "Fault");
            return end(out, bytes);
        } catch (Exception e) {
            throw ServiceClientException.create(e);
        }
    }

    /** Reads a message of the given type; a Fault in the body is thrown. */
    public static <T> T read(Class<T> type, InputStream in) throws ServiceClientException, ServiceClientSoapFaultException {
        try {
            XmlPullParser parser = Serializer.newParser(in);
            parser.nextTag();
            T message = type.getDeclaredConstructor().newInstance();
            Map<String, Serializer.Member> headers = byName(members(type, true));
            Map<String, Serializer.Member> body = byName(members(type, false));
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                boolean header = "Header".equals(parser.getName());
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    if (header) {
                        readMember(parser, headers, message);
                    } else if ("Fault".equals(parser.getName())) {
                        throw readFault(parser);
                    } else {
                        while (parser.nextTag() == XmlPullParser.START_TAG) {
                            readMember(parser, body, message);
                        }
                    }
                }
            }
            return message;
        } catch (ServiceClientSoapFaultException | ServiceClientException e) {
            throw e;
        } catch (Exception e) {
            throw ServiceClientException.create(e);
        }
    }

    /** The local name of the body's first element: the operation of a request. */
    public static String readBodyElementName(InputStream in) throws ServiceClientException {
        try {
            XmlPullParser parser = Serializer.newParser(in);
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                    parser.nextTag();
                    return parser.getName();
                }
            }
            throw new IllegalArgumentException("No SOAP body");
        } catch (Exception e) {
            throw ServiceClientException.create(e);
        }
    }

    private static ServiceClientSoapFaultException readFault(XmlPullParser parser) throws Exception {
        String code = null;
        String reason = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if ("faultcode".equals(parser.getName())) {
                code = parser.nextText().trim();
            } else if ("faultstring".equals(parser.getName())) {
                reason = parser.nextText().trim();
            } else {
                Serializer.skip(parser);
            }
        }
        return new ServiceClientSoapFaultException(code, reason);
    }

    private static void readMember(XmlPullParser parser, Map<String, Serializer.Member> members, Object message) throws Exception {
        Serializer.Member member = members.get(parser.getName());
        if (member == null) {
            Serializer.skip(parser);
            return;
        }
        Object value = Serializer.readElement(parser, member);
        if (value != null || !member.getField().getType().isPrimitive()) {
            member.getField().set(message, value);
        }
    }

    private static XmlSerializer start(ByteArrayOutputStream bytes) throws Exception {
        XmlSerializer out = Serializer.newXmlSerializer(bytes);
        out.startDocument("UTF-8", null);
        out.setPrefix("s", SOAP);
        out.setPrefix("i", Namespaces.XML_SCHEMA_INSTANCE);
        out.startTag(SOAP, "Envelope");
        return out;
    }

    private static byte[] end(XmlSerializer out, ByteArrayOutputStream bytes) throws Exception {
        out.endTag(SOAP, "Body");
        out.endTag(SOAP, "Envelope");
        out.endDocument();
        return bytes.toByteArray();
    }

    private static List<Serializer.Member> members(Class<?> type, boolean header) {
        String namespace = type.getAnnotation(Message.class).namespace();
        List<Serializer.Member> result = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (header && field.isAnnotationPresent(Header.class)) {
                Header h = field.getAnnotation(Header.class);
                result.add(Serializer.member(field, namespace, h.order(), h.nullStyle(), "", "", Object.class));
            } else if (!header && field.isAnnotationPresent(Body.class)) {
                Body b = field.getAnnotation(Body.class);
                result.add(Serializer.member(field, namespace, b.order(), b.nullStyle(), b.itemName(), b.itemNamespace(), b.itemType()));
            }
        }
        result.sort(Comparator.comparingInt(Serializer.Member::getOrder));
        return result;
    }

    private static Map<String, Serializer.Member> byName(List<Serializer.Member> members) {
        Map<String, Serializer.Member> result = new HashMap<>();
        for (Serializer.Member member : members) {
            result.put(member.getField().getName(), member);
        }
        return result;
    }
}
