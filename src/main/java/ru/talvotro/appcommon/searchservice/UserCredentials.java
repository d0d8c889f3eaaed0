/*
 * Pairs an email and a password string, serialized in that order. equals matches only when both
 * agree.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class UserCredentials {

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Email;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Password;

	public UserCredentials()
	{
	}

	public UserCredentials(
		String email,
		String password)
	{
		this.Email = email;
		this.Password = password;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof UserCredentials)) return false;

		// This test is always false because the class extends Object. Past identity and the type
		// check, only the two field comparisons below decide equality.
		if (UserCredentials.class.getSuperclass() != Object.class
			&& !super.equals(o)) return false;

		UserCredentials other = (UserCredentials) o;

		if (!EqualsUtil.areEqual(this.Email, other.Email)) return false;
		if (!EqualsUtil.areEqual(this.Password, other.Password)) return false;

		return true;
	}
}
