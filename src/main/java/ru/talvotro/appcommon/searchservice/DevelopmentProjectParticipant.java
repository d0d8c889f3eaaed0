/*
 * Pairs a participant's name with a type string for XML serialization; equals treats two
 * participants as equal when EqualsUtil reports both strings equal.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class DevelopmentProjectParticipant {

	public DevelopmentProjectParticipant() {
		super();
	}
	
	/**
	 * Type is a free string, not an enum, so no value is rejected.
	 */
	public DevelopmentProjectParticipant(String name, String type) {
		super();
		Name = name;
		Type = type;
	}

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Name;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Type;

	/**
	 * Returns true for the same instance and false for null or another class, then compares Name
	 * before Type; the superclass branch is skipped because the class extends Object directly.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof DevelopmentProjectParticipant)) {
				result = false;
				break;
			}

			if ((DevelopmentProjectParticipant.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			DevelopmentProjectParticipant other = (DevelopmentProjectParticipant) that;

			if (!EqualsUtil.areEqual(this.Name, other.Name)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Type, other.Type)) {
				result = false;
				break;
			}
		} while (false);

		return result;		
	}
	
}
