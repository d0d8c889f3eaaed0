/*
 * Holds one agent's contact details as a serializable object in the service namespace: an ID, a
 * name, an email, a telephone number and four mobile numbers. One constructor leaves everything
 * unset, and the other takes all eight values. equals and hashCode both cover the same eight
 * fields, so contacts that are equal get the same hash.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.Arrays;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class AgentContact {
    public AgentContact() {
    }
    /**
     * Assigns the eight values unchanged, in field order.
     */
    public AgentContact(Integer AgentId
            ,String AgentName
            ,String AgentEmail
            ,String AgentTelephone
            ,String AgentMobileNumber
            ,String AgentMobileNumber1
            ,String AgentMobileNumber2
            ,String AgentMobileNumber3) {
                this.AgentId = AgentId;
                this.AgentName = AgentName;
                this.AgentEmail = AgentEmail;
                this.AgentTelephone = AgentTelephone;
                this.AgentMobileNumber = AgentMobileNumber;
                this.AgentMobileNumber1 = AgentMobileNumber1;
                this.AgentMobileNumber2 = AgentMobileNumber2;
                this.AgentMobileNumber3 = AgentMobileNumber3;
    }
    /**
     * order fixes each field's place in the serialized sequence, 0 to 7 here, and every reference
     * field uses the NIL null style.
     */
    @Serialize(
            order = 0,
            nullStyle = NullStyle.NIL
    )
    public Integer AgentId;
    @Serialize(
            order = 1,
            nullStyle = NullStyle.NIL
    )
    public String AgentName;
    @Serialize(
            order = 2,
            nullStyle = NullStyle.NIL
    )
    public String AgentEmail;
    @Serialize(
            order = 3,
            nullStyle = NullStyle.NIL
    )
    public String AgentTelephone;
    @Serialize(
            order = 4,
            nullStyle = NullStyle.NIL
    )
    public String AgentMobileNumber;
    @Serialize(
            order = 5,
            nullStyle = NullStyle.NIL
    )
    public String AgentMobileNumber1;
    @Serialize(
            order = 6,
            nullStyle = NullStyle.NIL
    )
    public String AgentMobileNumber2;
    @Serialize(
            order = 7,
            nullStyle = NullStyle.NIL
    )
    public String AgentMobileNumber3;
    /**
     * The same object returns true at once, and an object of another type returns false. Otherwise
     * fields are compared in declaration order with EqualsUtil.areEqual, stopping at the first
     * difference. Two contacts that differ only in AgentMobileNumber3 pass seven checks and fail
     * on the eighth.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof AgentContact)) {
                result = false;
            } else {
                // AgentContact extends Object directly, so this test is false and super.equals is
                // never reached.
                if ((AgentContact.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    AgentContact other = (AgentContact)object;
                    if (!EqualsUtil.areEqual(this.AgentId, other.AgentId)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentName, other.AgentName)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentEmail, other.AgentEmail)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentTelephone, other.AgentTelephone)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentMobileNumber, other.AgentMobileNumber)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentMobileNumber1, other.AgentMobileNumber1)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentMobileNumber2, other.AgentMobileNumber2)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AgentMobileNumber3, other.AgentMobileNumber3)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
    /**
     * Arrays.hashCode mixes the same eight fields as equals and treats a null entry as 0, so a
     * contact with every field null still hashes without error.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {AgentId, AgentName, AgentEmail, AgentTelephone,
                AgentMobileNumber, AgentMobileNumber1, AgentMobileNumber2, AgentMobileNumber3});
    }
}
