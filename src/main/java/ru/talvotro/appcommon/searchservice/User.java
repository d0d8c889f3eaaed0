/*
 * Holds a user record of id, name, mobile number, username and token, serialized in that order. It
 * is filled either through the no-argument constructor and direct field writes, or through the
 * five-argument constructor. equals requires all five fields to match.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class User {

	@Serialize(order = 0)
	public int Id;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Name;

	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String MobileNumber;

	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String Username;

	@Serialize(order = 4, nullStyle = NullStyle.NIL)
	public String Token;

	public User()
	{
	}

	public User(
		int id,
		String name,
		String mobileNumber,
		String username,
		String token)
	{
		this.Id = id;
		this.Name = name;
		this.MobileNumber = mobileNumber;
		this.Username = username;
		this.Token = token;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if (!(o instanceof User)) return false;

		if (User.class.getSuperclass() != Object.class
			&& !super.equals(o))
		{
			return false;
		}

		User other = (User) o;

		// Id starts at 0 with the no-argument constructor, so two users whose Id was never set
		// match on this check.
		if (!EqualsUtil.areEqual(this.Id, other.Id)) return false;
		if (!EqualsUtil.areEqual(this.Name, other.Name)) return false;
		if (!EqualsUtil.areEqual(this.MobileNumber, other.MobileNumber)) return false;
		if (!EqualsUtil.areEqual(this.Username, other.Username)) return false;
		// Token takes part in equality, so the same user holding a different token is not equal.
		if (!EqualsUtil.areEqual(this.Token, other.Token)) return false;

		return true;
	}
}
