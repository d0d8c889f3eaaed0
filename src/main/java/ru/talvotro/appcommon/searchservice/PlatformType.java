/*
 * Client platform sent to the service: either Android or IOS.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum PlatformType {
	@Serialize
	Android,
	
	@Serialize
	IOS
}
