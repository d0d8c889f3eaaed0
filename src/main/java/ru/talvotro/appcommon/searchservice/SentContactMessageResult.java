/*
 * Holds an error code and a nullable sent flag for a contact message, in the data-contract models
 * namespace. Both fields use nullStyle OMIT rather than the NIL seen in the service-namespace
 * classes, and equals compares the two of them.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "http://schemas.datacontract.org/2004/07/Cosmo.Application.Services.Mobile.v13.Models")
public class SentContactMessageResult {

	/**
	 * Starts as None; the two-argument constructor replaces it with whatever is passed, including
	 * null.
	 */
	@Serialize(nullStyle = NullStyle.OMIT, order = 0)
	public SentContactMessageError Error = SentContactMessageError.None;

	@Serialize(nullStyle = NullStyle.OMIT, order = 1)
	public Boolean MessageSent;

	public SentContactMessageResult() {
	}

	public SentContactMessageResult(SentContactMessageError error, Boolean messageSent) {
		Error = error;
		MessageSent = messageSent;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SentContactMessageResult)) {
			return false;
		}
		if (SentContactMessageResult.class.getSuperclass() != Object.class && !super.equals(obj)) {
			return false;
		}
		SentContactMessageResult other = (SentContactMessageResult) obj;
		if (!EqualsUtil.areEqual(Error, other.Error)) {
			return false;
		}
		if (!EqualsUtil.areEqual(MessageSent, other.MessageSent)) {
			return false;
		}
		return true;
	}
}
