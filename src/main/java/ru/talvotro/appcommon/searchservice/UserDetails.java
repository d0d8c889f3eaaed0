/*
 * Gathers a name, mobile number, e-mail, password and marketing-consent flag, serialized in that
 * order. equals requires all five to match. The e-mail field is spelled EMail here but Email in
 * UserCredentials, so code copying values between the two must map the fields by hand.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class UserDetails {

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Name;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String MobileNumber;

	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String EMail;

	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String Password;

	/**
	 * A primitive boolean, so it defaults to false with the no-argument constructor and can never
	 * be null, unlike the four strings.
	 */
	@Serialize(order = 4)
	public boolean MarketingConsentGiven;

	public UserDetails()
	{
	}

	public UserDetails(
		String name,
		String mobileNumber,
		String eMail,
		String password,
		boolean marketingConsentGiven)
	{
		this.Name = name;
		this.MobileNumber = mobileNumber;
		this.EMail = eMail;
		this.Password = password;
		this.MarketingConsentGiven = marketingConsentGiven;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof UserDetails)) return false;

		if (UserDetails.class.getSuperclass() != Object.class
			&& !super.equals(o)) return false;

		UserDetails other = (UserDetails) o;

		if (!EqualsUtil.areEqual(this.Name, other.Name)) return false;
		if (!EqualsUtil.areEqual(this.MobileNumber, other.MobileNumber)) return false;
		if (!EqualsUtil.areEqual(this.EMail, other.EMail)) return false;
		if (!EqualsUtil.areEqual(this.Password, other.Password)) return false;
		if (!EqualsUtil.areEqual(this.MarketingConsentGiven, other.MarketingConsentGiven)) return false;

		return true;
	}
}
