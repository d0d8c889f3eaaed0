/*
 * Describes an organization linked to a development: contact number, id, a primary-contact flag,
 * name and type, held in public fields for the serializer. The two constructors either leave
 * defaults or set every field. equals walks the fields in declared order and returns false at the
 * first one that differs.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public class DevelopmentOrganization {

    /**
     * The String fields carry nullStyle NIL, and the int and boolean fields, which cannot be null,
     * carry none.
     */
    @Serialize(nullStyle = NullStyle.NIL, order = 0)
    public String ContactNumber;

    @Serialize(order = 1)
    public int Id;

    @Serialize(order = 2)
    public boolean IsPrimaryContact;

    @Serialize(nullStyle = NullStyle.NIL, order = 3)
    public String Name;

    @Serialize(nullStyle = NullStyle.NIL, order = 4)
    public String OrganizationType;

    /**
     * Defaults are Id 0, IsPrimaryContact false and null strings.
     */
    public DevelopmentOrganization() {
    }

    public DevelopmentOrganization(final String ContactNumber,
                                   final int Id,
                                   final boolean IsPrimaryContact,
                                   final String Name,
                                   final String OrganizationType) {
        this.ContactNumber = ContactNumber;
        this.Id = Id;
        this.IsPrimaryContact = IsPrimaryContact;
        this.Name = Name;
        this.OrganizationType = OrganizationType;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevelopmentOrganization)) {
            return false;
        }
        // Always false here because the superclass is Object, so equality rests on the five field
        // checks below.
        if (DevelopmentOrganization.class.getSuperclass() != Object.class && !super.equals(object)) {
            return false;
        }
        final DevelopmentOrganization that = (DevelopmentOrganization) object;
        if (!EqualsUtil.areEqual(ContactNumber, that.ContactNumber)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Id, that.Id)) {
            return false;
        }
        if (!EqualsUtil.areEqual(IsPrimaryContact, that.IsPrimaryContact)) {
            return false;
        }
        if (!EqualsUtil.areEqual(Name, that.Name)) {
            return false;
        }
        if (!EqualsUtil.areEqual(OrganizationType, that.OrganizationType)) {
            return false;
        }
        return true;
    }
}
