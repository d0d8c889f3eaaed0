/*
 * Land-use categories for a plot, each constant serialized in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum PlotDescription {
	@Serialize
	Settlements, //ИЖС
	
	@Serialize
	Agricultural, //Сельхоз земля
	
	@Serialize
	Promnaznacheniya, //Промнaзначения
}
