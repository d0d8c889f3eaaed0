/*
 * Pairs an optional expiry date with a message, the date marked nullStyle OMIT and the message
 * NIL, and equals compares both fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.Date;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class ServiceInfo {

	@Serialize(nullStyle = NullStyle.OMIT, order = 0)
	public Date ExpiryDate;

	@Serialize(nullStyle = NullStyle.NIL, order = 1)
	public String Message;

	public ServiceInfo() {
	}

	/**
	 * The Date is kept by reference, so later changes to the caller's Date object also change this
	 * info and its equality.
	 */
	public ServiceInfo(Date expiryDate, String message) {
		ExpiryDate = expiryDate;
		Message = message;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ServiceInfo)) {
			return false;
		}
		if (ServiceInfo.class.getSuperclass() != Object.class && !super.equals(obj)) {
			return false;
		}
		ServiceInfo other = (ServiceInfo) obj;
		if (!EqualsUtil.areEqual(ExpiryDate, other.ExpiryDate)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Message, other.Message)) {
			return false;
		}
		return true;
	}
}
