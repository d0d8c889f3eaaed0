/*
 * Describes one sort option as an order type plus a name, serialized in that order. equals matches
 * two items only when both fields agree.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class SortOrderItem {

	/**
	 * Defaults to OrderType.Default with the no-argument constructor. The two-argument constructor
	 * replaces it, even with null.
	 */
	@Serialize(order = 0)
	public OrderType OrderType_2 = OrderType.Default;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Name;

	public SortOrderItem()
	{
	}

	public SortOrderItem(
		OrderType orderType,
		String name)
	{
		this.OrderType_2 = orderType;
		this.Name = name;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if (!(o instanceof SortOrderItem)) return false;

		if (SortOrderItem.class.getSuperclass() != Object.class
			&& !super.equals(o))
		{
			return false;
		}

		SortOrderItem other = (SortOrderItem) o;

		if (!EqualsUtil.areEqual(this.OrderType_2, other.OrderType_2)) return false;
		if (!EqualsUtil.areEqual(this.Name, other.Name)) return false;

		return true;
	}
}
