package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

/**
 * Moderation reason description
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ModerationReason {
	/**
	 * Moderation reason id
	 */
	@Serialize(order = 0)
	public int Id;

	/**
	 * Moderation reason name
	 */
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Name;

	/**
	 * Shows whether message required for that reason
	 */
	@Serialize(order = 2)
	public boolean MessageRequired;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public ModerationReason() {
		// Id defaults to 0 and MessageRequired to false, which read the same as real values once
		// sent.
		super();
	}

	/**
	 * Full argument constructor.
	 * @param id Moderation reason id
	 * @param name Moderation reason name
	 * @param messageRequired Shows whether message required for that reason
	 */
	public ModerationReason(final int id, final String name, final boolean messageRequired) {
		super();
		this.Id = id;
		this.Name = name;
		this.MessageRequired = messageRequired;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof ModerationReason)) {
				result = false;
			}
			else { 
				// Skipped because the superclass is Object, whose equals only matches the same
				// instance.
				if (! ModerationReason.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final ModerationReason other = (ModerationReason)otherObj;
					// Id is compared first, but two reasons with the same Id and different Name
					// are still unequal.
					if (! EqualsUtil.areEqual(this.Id, other.Id)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.Name, other.Name)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.MessageRequired, other.MessageRequired)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
