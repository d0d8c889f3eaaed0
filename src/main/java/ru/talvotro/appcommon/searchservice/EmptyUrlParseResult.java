/*
 * Marks a URL parse result that carries no data of its own; equality rests on the class check and
 * on UrlParseResult's equals.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class EmptyUrlParseResult extends UrlParseResult {

	public EmptyUrlParseResult() {
		super();
	}

	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof EmptyUrlParseResult)) {
				result = false;
				break;
			}

			// UrlParseResult is the superclass, so this test is true and super.equals decides;
			// with no own fields, nothing else is compared.
			if ((EmptyUrlParseResult.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			EmptyUrlParseResult other = (EmptyUrlParseResult) that;
		} while (false);

		return result;		
	}

}
