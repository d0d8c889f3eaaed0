// Stand-in for the Cybebex library's annotation-driven XML serializer: writes and reads @Serialize data
// contracts (members as elements in their class's namespace, lists as item elements, xsi:nil for null,
// xsi:type for known subtypes), with the simple types handled by com.cybebex.xml.simpletypes.
package com.cybebex.xml;

import android.util.Xml;

import com.cybebex.xml.simpletypes.AnySerializer;
import com.cybebex.xml.simpletypes.BinarySerializer;
import com.cybebex.xml.simpletypes.BooleanSerializer;
import com.cybebex.xml.simpletypes.ByteSerializer;
import com.cybebex.xml.simpletypes.DateTimeSerializer;
import com.cybebex.xml.simpletypes.DoubleSerializer;
import com.cybebex.xml.simpletypes.FloatSerializer;
import com.cybebex.xml.simpletypes.GuidSerializer;
import com.cybebex.xml.simpletypes.ISimpleTypeSerializer;
import com.cybebex.xml.simpletypes.IntegerSerializer;
import com.cybebex.xml.simpletypes.LongSerializer;
import com.cybebex.xml.simpletypes.ShortSerializer;
import com.cybebex.xml.simpletypes.StringSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Serializer {

    private static final String XSI = Namespaces.XML_SCHEMA_INSTANCE;
    private static final Map<Class<?>, ISimpleTypeSerializer> SIMPLE_TYPES = new HashMap<>();
    private static final Map<Class<?>, List<Member>> MEMBERS = new ConcurrentHashMap<>();

    static {
        ISimpleTypeSerializer[] serializers = {new AnySerializer(), new BinarySerializer(), new BooleanSerializer(),
                new ByteSerializer(), new DateTimeSerializer(), new DoubleSerializer(), new FloatSerializer(),
                new GuidSerializer(), new IntegerSerializer(), new LongSerializer(), new ShortSerializer(),
                new StringSerializer()};
        for (ISimpleTypeSerializer serializer : serializers) {
            SIMPLE_TYPES.put(serializer.getClassType(NullStyle.NIL), serializer);
            SIMPLE_TYPES.put(serializer.getClassType(NullStyle.DISALLOW), serializer);
        }
    }

    private Serializer() {
    }

    /** One member written as an element: its name and namespace, declared type, null style and list items. */
    public static final class Member {
        final Field field;
        final String name;
        final String namespace;
        final Type type;
        final NullStyle nullStyle;
        final String itemName;
        final String itemNamespace;
        final Class<?> itemType;
        final int order;

        Member(Field field, String name, String namespace, Type type, NullStyle nullStyle, String itemName,
               String itemNamespace, Class<?> itemType, int order) {
            this.field = field;
            this.name = name;
            this.namespace = namespace;
            this.type = type;
            this.nullStyle = nullStyle;
            this.itemName = itemName;
            this.itemNamespace = itemNamespace;
            this.itemType = itemType;
            this.order = order;
        }

        public Field getField() {
            return field;
        }

        public int getOrder() {
            return order;
        }
    }

    public static Member member(Field field, String namespace, int order, NullStyle nullStyle, String itemName,
                                String itemNamespace, Class<?> itemType) {
        field.setAccessible(true);
        return new Member(field, field.getName(), namespace, field.getGenericType(), nullStyle, itemName,
                itemNamespace, itemType, order);
    }

    // region documents

    public static <T> byte[] serialize(Class<T> type, T data, SerializerCompression compression) throws SerializerException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            OutputStream out = compression == SerializerCompression.ZLIB ? new DeflaterOutputStream(bytes) : bytes;
            XmlSerializer xml = newXmlSerializer(out);
            xml.startDocument("UTF-8", null);
            xml.setPrefix("i", XSI);
            writeElement(xml, rootMember(type), data);
            xml.endDocument();
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            throw SerializerException.create(e);
        }
    }

    public static <T> T deserialize(Class<T> type, byte[] data, SerializerCompression compression) throws SerializerException {
        try {
            InputStream in = new ByteArrayInputStream(data);
            if (compression == SerializerCompression.ZLIB) {
                in = new InflaterInputStream(in);
            }
            XmlPullParser parser = newParser(in);
            parser.nextTag();
            return type.cast(readElement(parser, rootMember(type)));
        } catch (Exception e) {
            throw SerializerException.create(e);
        }
    }

    private static Member rootMember(Class<?> type) {
        return new Member(null, type.getSimpleName(), namespaceOf(type), type, NullStyle.NIL, "", "", Object.class, 0);
    }

    public static XmlSerializer newXmlSerializer(OutputStream out) throws Exception {
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "UTF-8");
        return serializer;
    }

    public static XmlPullParser newParser(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        return parser;
    }

    // endregion

    // region writing

    public static void writeElement(XmlSerializer out, Member member, Object value) throws SerializerException {
        try {
            if (value == null) {
                if (member.nullStyle == NullStyle.OMIT) {
                    return;
                }
                if (member.nullStyle == NullStyle.DISALLOW) {
                    throw new SerializerException(member.name + " must not be null");
                }
                out.startTag(member.namespace, member.name);
                out.attribute(XSI, "nil", "true");
                out.endTag(member.namespace, member.name);
                return;
            }
            Class<?> runtimeType = value.getClass();
            boolean subtype = isComplex(runtimeType) && runtimeType != rawClass(member.type);
            String typeNamespace = namespaceOf(runtimeType);
            if (subtype && !typeNamespace.isEmpty()) {
                out.setPrefix("t", typeNamespace);
            }
            out.startTag(member.namespace, member.name);
            if (subtype) {
                out.attribute(XSI, "type", (typeNamespace.isEmpty() ? "" : "t:") + runtimeType.getSimpleName());
            }
            writeContent(out, member, value);
            out.endTag(member.namespace, member.name);
        } catch (SerializerException e) {
            throw e;
        } catch (Exception e) {
            throw SerializerException.create(e);
        }
    }

    private static void writeContent(XmlSerializer out, Member member, Object value) throws Exception {
        Class<?> type = value.getClass();
        ISimpleTypeSerializer simple = SIMPLE_TYPES.get(type);
        if (simple != null) {
            simple.write(out, value);
        } else if (value instanceof Enum) {
            out.text(((Enum<?>) value).name());
        } else if (value instanceof Collection) {
            Member item = itemMember(member);
            for (Object element : (Collection<?>) value) {
                writeElement(out, item, element);
            }
        } else {
            for (Member field : members(type)) {
                writeElement(out, field, field.field.get(value));
            }
        }
    }

    // endregion

    // region reading

    /** Reads the element the parser is on; the parser is left on its end tag. */
    public static Object readElement(XmlPullParser in, Member member) throws SerializerException {
        try {
            if ("true".equals(in.getAttributeValue(XSI, "nil"))) {
                skip(in);
                return null;
            }
            Class<?> declared = rawClass(member.type);
            ISimpleTypeSerializer simple = SIMPLE_TYPES.get(declared);
            if (simple != null) {
                return simple.read(null, new XmlDeserializer(in));
            }
            if (declared.isEnum()) {
                return enumValue(declared, in.nextText().trim());
            }
            if (Collection.class.isAssignableFrom(declared)) {
                @SuppressWarnings("unchecked")
                Collection<Object> list = declared.isInterface() || Modifier.isAbstract(declared.getModifiers())
                        ? new ArrayList<>() : (Collection<Object>) declared.getDeclaredConstructor().newInstance();
                Member item = itemMember(member);
                while (in.nextTag() == XmlPullParser.START_TAG) {
                    list.add(readElement(in, item));
                }
                return list;
            }
            Class<?> actual = resolveType(declared, in.getAttributeValue(XSI, "type"));
            java.lang.reflect.Constructor<?> constructor = actual.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object result = constructor.newInstance();
            Map<String, Member> byName = new HashMap<>();
            for (Member field : members(actual)) {
                byName.put(field.name, field);
            }
            while (in.nextTag() == XmlPullParser.START_TAG) {
                Member field = byName.get(in.getName());
                if (field == null) {
                    skip(in);
                    continue;
                }
                Object value = readElement(in, field);
                if (value != null || !field.field.getType().isPrimitive()) {
                    field.field.set(result, value);
                }
            }
            return result;
        } catch (SerializerException e) {
            throw e;
        } catch (Exception e) {
            throw SerializerException.create(e);
        }
    }

    /** Skips the element the parser is on, leaving the parser on its end tag. */
    public static void skip(XmlPullParser in) throws Exception {
        int depth = 1;
        while (depth > 0) {
            int event = in.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new SerializerException("Unexpected end of document");
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class) type, name);
    }

    /** The declared type, or the one of its known types (at any depth) that xsi:type names. */
    private static Class<?> resolveType(Class<?> declared, String xsiType) {
        if (xsiType == null) {
            return declared;
        }
        String name = xsiType.substring(xsiType.indexOf(':') + 1);
        Deque<Class<?>> queue = new ArrayDeque<>();
        queue.add(declared);
        while (!queue.isEmpty()) {
            Class<?> type = queue.poll();
            if (type.getSimpleName().equals(name)) {
                return type;
            }
            Serialize serialize = type.getAnnotation(Serialize.class);
            if (serialize != null) {
                for (Class<?> known : serialize.knownTypes()) {
                    queue.add(known);
                }
            }
        }
        return declared;
    }

    // endregion

    // region members

    /** The @Serialize members of a class, base class first, each class's members by order. */
    static List<Member> members(Class<?> type) {
        List<Member> cached = MEMBERS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Member> result = new ArrayList<>();
        if (type.getSuperclass() != null && type.getSuperclass() != Object.class) {
            result.addAll(members(type.getSuperclass()));
        }
        List<Member> own = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Serialize serialize = field.getAnnotation(Serialize.class);
            if (serialize == null || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String namespace = serialize.namespace().isEmpty() ? namespaceOf(type) : serialize.namespace();
            own.add(member(field, namespace, serialize.order(), serialize.nullStyle(), serialize.itemName(),
                    serialize.itemNamespace(), serialize.itemType()));
        }
        own.sort(Comparator.comparingInt(m -> m.order));
        result.addAll(own);
        MEMBERS.put(type, result);
        return result;
    }

    private static Member itemMember(Member list) {
        Class<?> itemType = list.itemType != Object.class ? list.itemType : itemClass(list.type);
        String name = list.itemName.isEmpty() ? itemType.getSimpleName() : list.itemName;
        String namespace = list.itemNamespace.isEmpty() ? namespaceOf(itemType) : list.itemNamespace;
        return new Member(null, name, namespace, itemType, NullStyle.NIL, "", "", Object.class, 0);
    }

    private static Class<?> itemClass(Type listType) {
        if (listType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) listType).getActualTypeArguments()[0];
            return rawClass(argument);
        }
        return Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static boolean isComplex(Class<?> type) {
        return !SIMPLE_TYPES.containsKey(type) && !type.isEnum() && !Collection.class.isAssignableFrom(type)
                && !(type.getSuperclass() != null && type.getSuperclass().isEnum());
    }

    public static String namespaceOf(Class<?> type) {
        Serialize serialize = type.getAnnotation(Serialize.class);
        return serialize == null ? "" : serialize.namespace();
    }

    // endregion
}
