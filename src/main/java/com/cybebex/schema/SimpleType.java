/*
 * Represents a simple type in one of two modes: a built-in type carrying its own namespace and
 * name with no node or schema, or a schema-defined type read from a node of an XmlSchema. Whether
 * xmlSchema is null selects the mode for getName and getNamespace, and the node-reading getters
 * return null in built-in mode. A static registry holds the built-in XML Schema types plus two
 * guid types, keyed by QualifiedName for getKnownType.
 */
package com.cybebex.schema;

import com.cybebex.xml.Namespaces;
import com.cybebex.xml.xpath.XPathNode;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleType extends SchemaType {

	/**
	 * Shared singletons for the built-in types; the one-argument constructor places each in
	 * Namespaces.XML_SCHEMA.
	 */
	public static KnownSimpleType stringType = new KnownSimpleType("string");
	public static KnownSimpleType booleanType = new KnownSimpleType("boolean");
	public static KnownSimpleType decimalType = new KnownSimpleType("decimal");
	public static KnownSimpleType floatType = new KnownSimpleType("float");
	public static KnownSimpleType doubleType = new KnownSimpleType("double");
	public static KnownSimpleType durationType = new KnownSimpleType("duration");
	public static KnownSimpleType dateTimeType = new KnownSimpleType("dateTime");
	public static KnownSimpleType timeType = new KnownSimpleType("time");
	public static KnownSimpleType dateType = new KnownSimpleType("date");
	public static KnownSimpleType gYearMonthType = new KnownSimpleType("gYearMonth");
	public static KnownSimpleType gYearType = new KnownSimpleType("gYear");
	public static KnownSimpleType gMonthDayType = new KnownSimpleType("gMonthDay");
	public static KnownSimpleType gDayType = new KnownSimpleType("gDay");
	public static KnownSimpleType gMonthType = new KnownSimpleType("gMonth");
	public static KnownSimpleType hexBinaryType = new KnownSimpleType("hexBinary");
	public static KnownSimpleType base64BinaryType = new KnownSimpleType("base64Binary");
	public static KnownSimpleType anyURIType = new KnownSimpleType("anyURI");
	public static KnownSimpleType QNameType = new KnownSimpleType("QName");
	public static KnownSimpleType NOTATIONType = new KnownSimpleType("NOTATION");
	public static KnownSimpleType normalizedStringType = new KnownSimpleType("normalizedString");
	public static KnownSimpleType tokenType = new KnownSimpleType("token");
	public static KnownSimpleType languageType = new KnownSimpleType("language");
	public static KnownSimpleType NMTOKENType = new KnownSimpleType("NMTOKEN");
	public static KnownSimpleType NMTOKENSType = new KnownSimpleType("NMTOKENS");
	public static KnownSimpleType NameType = new KnownSimpleType("Name");
	public static KnownSimpleType NCNameType = new KnownSimpleType("NCName");
	public static KnownSimpleType IDType = new KnownSimpleType("ID");
	public static KnownSimpleType IDREFType = new KnownSimpleType("IDREF");
	public static KnownSimpleType IDREFSType = new KnownSimpleType("IDREFS");
	public static KnownSimpleType ENTITYType = new KnownSimpleType("ENTITY");
	public static KnownSimpleType ENTITIESType = new KnownSimpleType("ENTITIES");
	public static KnownSimpleType integerType = new KnownSimpleType("integer");
	public static KnownSimpleType nonPositiveIntegerType = new KnownSimpleType("nonPositiveInteger");
	public static KnownSimpleType negativeInteger = new KnownSimpleType("negativeInteger");
	public static KnownSimpleType longType = new KnownSimpleType("long");
	public static KnownSimpleType intType = new KnownSimpleType("int");
	public static KnownSimpleType shortType = new KnownSimpleType("short");
	public static KnownSimpleType byteType = new KnownSimpleType("byte");
	public static KnownSimpleType nonNegativeIntegerType = new KnownSimpleType("nonNegativeInteger");
	public static KnownSimpleType unsignedLongType = new KnownSimpleType("unsignedLong");
	public static KnownSimpleType unsignedIntType = new KnownSimpleType("unsignedInt");
	public static KnownSimpleType unsignedShortType = new KnownSimpleType("unsignedShort");
	public static KnownSimpleType unsignedByteType = new KnownSimpleType("unsignedByte");
	public static KnownSimpleType positiveIntegerType = new KnownSimpleType("positiveInteger");
	/**
	 * Both guid types share a local name and differ only by namespace, which keeps them as
	 * separate map keys.
	 */
	public static KnownSimpleType guidType = new KnownSimpleType(Namespaces.MS_WSDL_TYPES, "guid");
	public static KnownSimpleType serialGuidType = new KnownSimpleType(Namespaces.MS_SERIALIZATION,"guid");

	/**
	 * The list keeps registration order and backs isKnownType; the map backs getKnownType by
	 * qualified name.
	 */
	static ArrayList<KnownSimpleType> knownSimpleTypes = new ArrayList<KnownSimpleType>();
	static HashMap<QualifiedName, KnownSimpleType> knownSimpleTypesHashMap = new HashMap<QualifiedName, KnownSimpleType>();

	static {
		// Runs after the field initializers above, so every constant already exists when listed
		// here; a new constant must be added here too or neither lookup will find it.
		knownSimpleTypes.add(stringType);
		knownSimpleTypes.add(booleanType);
		knownSimpleTypes.add(decimalType);
		knownSimpleTypes.add(floatType);
		knownSimpleTypes.add(doubleType);
		knownSimpleTypes.add(durationType);
		knownSimpleTypes.add(dateTimeType);
		knownSimpleTypes.add(timeType);
		knownSimpleTypes.add(dateType);
		knownSimpleTypes.add(gYearMonthType);
		knownSimpleTypes.add(gYearType);
		knownSimpleTypes.add(gMonthDayType);
		knownSimpleTypes.add(gDayType);
		knownSimpleTypes.add(gMonthType);
		knownSimpleTypes.add(hexBinaryType);
		knownSimpleTypes.add(base64BinaryType);
		knownSimpleTypes.add(anyURIType);
		knownSimpleTypes.add(QNameType);
		knownSimpleTypes.add(NOTATIONType);
		knownSimpleTypes.add(normalizedStringType);
		knownSimpleTypes.add(tokenType);
		knownSimpleTypes.add(languageType);
		knownSimpleTypes.add(NMTOKENType);
		knownSimpleTypes.add(NMTOKENSType);
		knownSimpleTypes.add(NameType);
		knownSimpleTypes.add(NCNameType);
		knownSimpleTypes.add(IDType);
		knownSimpleTypes.add(IDREFType);
		knownSimpleTypes.add(IDREFSType);
		knownSimpleTypes.add(ENTITYType);
		knownSimpleTypes.add(ENTITIESType);
		knownSimpleTypes.add(integerType);
		knownSimpleTypes.add(nonPositiveIntegerType);
		knownSimpleTypes.add(negativeInteger);
		knownSimpleTypes.add(longType);
		knownSimpleTypes.add(intType);
		knownSimpleTypes.add(shortType);
		knownSimpleTypes.add(byteType);
		knownSimpleTypes.add(nonNegativeIntegerType);
		knownSimpleTypes.add(unsignedLongType);
		knownSimpleTypes.add(unsignedIntType);
		knownSimpleTypes.add(unsignedShortType);
		knownSimpleTypes.add(unsignedByteType);
		knownSimpleTypes.add(positiveIntegerType);

		knownSimpleTypes.add(guidType);
		knownSimpleTypes.add(serialGuidType);

		// getQualifiedName works on these nodeless instances because getNamespace and getName read
		// the stored fields; any failure here aborts class initialization through
		// RuntimeException.
		for (final KnownSimpleType kst : knownSimpleTypes) {
			try {
				knownSimpleTypesHashMap.put(kst.getQualifiedName(), kst);
			} catch (final Throwable e) {
				throw new RuntimeException(e);
			}
		}

	}

	/**
	 * Used only in built-in mode; schema-backed instances leave both null and derive them from the
	 * node and schema.
	 */
	String namespace;
	String name;

	/**
	 * Boxed Boolean initialized to false so the unboxing in getListType never meets null.
	 */
	Boolean listTypeFetched = false;
	SimpleType listType;
	Restriction restriction;
	boolean restrictionFetched = false;

	XmlSchema xmlSchema;

	public SimpleType(String name) {
		this(Namespaces.XML_SCHEMA, name);
	}


	/**
	 * Passes a null node, which makes isDefinedInSchema true and puts equality on the qualified
	 * name.
	 */
	public SimpleType(String namespace, String name) {
		super(null);
		this.namespace = namespace;
		this.name = name;
	}

	/**
	 * Schema-backed mode; namespace and name stay null here and are derived on demand.
	 */
	public SimpleType(XmlSchema xmlSchema, XPathNode node) {
		super(node);
		this.xmlSchema = xmlSchema;
	}

	/**
	 * Declared Throwable because the inherited getName is; for built-ins it returns the stored
	 * name without touching the node.
	 */
	@Override
	public String getName() throws Throwable {
		return xmlSchema == null ? name : super.getName();
	}

	@Override
	public String getNamespace() throws XmlSchemException {
		return xmlSchema == null ? namespace : xmlSchema.getTargetNamespace();
	}

	/**
	 * Only an inline simpleType inside xsd:list is picked up; a list without such a child yields
	 * null, as does any built-in type.
	 */
	public SimpleType getListType() throws XmlSchemException {
		try {
			if (!listTypeFetched) {
				if (xmlSchema != null) {
					final XPathNode simpleNode = getNode("./xsd:list/xsd:simpleType", super.node);
					if (simpleNode != null) {
						listType = new SimpleType(xmlSchema, simpleNode);
					}
				}
				listTypeFetched = true;
			}
			return listType;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * The restriction node is wrapped without further checks; callers get null when the type has
	 * no direct restriction child or is a built-in.
	 */
	public Restriction getRestriction() throws XmlSchemException {
		try {
			if (!restrictionFetched) {
				if (xmlSchema != null) {
					final XPathNode simpleNode = getNode("./xsd:restriction", super.node);
					if (simpleNode != null) {
						restriction = new Restriction(xmlSchema, simpleNode);
					}
				}
				restrictionFetched = true;
			}
			return restriction;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * A null namespace or name fails in the QualifiedName constructor with
	 * InvalidParameterException, which escapes unwrapped since this overload has no catch.
	 */
	public static KnownSimpleType getKnownType(String namespace, String name) throws XmlSchemException {
		return getKnownType(new QualifiedName(namespace, name));
	}

	/**
	 * A miss becomes an exception naming the type through QualifiedName.toString, for example
	 * "Type <namespace>:foo not found.", rewrapped as XmlSchemException; a hit returns the shared
	 * singleton.
	 */
	public static KnownSimpleType getKnownType(QualifiedName qualifiedName) throws XmlSchemException {
		try {
			final KnownSimpleType knownSimpleType = knownSimpleTypesHashMap.get(qualifiedName);
			if (knownSimpleType == null) throw new Exception(String.format("Type %1$s not found.", qualifiedName.toString()));
			return knownSimpleType;
		} catch (final Throwable e) {
			throw XmlSchemException.create(e);
		}
	}

	/**
	 * Uses list contains, so membership goes through SchemaType.equals: any top-level or nodeless
	 * SimpleType with the same namespace and name as a registry entry counts as known, not only
	 * the singleton instances.
	 */
	public static boolean isKnownType(SimpleType simpleType) {
		return knownSimpleTypes.contains(simpleType);
	}
}
