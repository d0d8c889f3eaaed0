/*
 * Reports an outcome as a message string and a success flag, serialized in that order. equals
 * matches only when both agree.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class UserManagementResult {

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Message;

	/**
	 * Defaults to false with the no-argument constructor, so a result whose flag is never set
	 * reads as a failure.
	 */
	@Serialize(order = 1)
	public boolean Success;

	public UserManagementResult()
	{
	}

	public UserManagementResult(
		String message,
		boolean success)
	{
		this.Message = message;
		this.Success = success;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof UserManagementResult)) return false;

		if (UserManagementResult.class.getSuperclass() != Object.class
			&& !super.equals(o)) return false;

		UserManagementResult other = (UserManagementResult) o;

		if (!EqualsUtil.areEqual(this.Message, other.Message)) return false;
		if (!EqualsUtil.areEqual(this.Success, other.Success)) return false;

		return true;
	}
}
