/*
 * Cuts a double down to a given number of decimal places, truncating toward zero rather than
 * rounding.
 */
package ru.talvotro.appcommon.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * For 55.7558261 with 3 digits, the exact product is 55755.8261, which rounds DOWN to 55755
     * and is divided back to 55.755.
     */
    public static double reduceToSignificantDigits(double originalValue,
                                                   int significantDigits) {
        double d = Math.pow(10, significantDigits);
        int tmpLat = (int) BigDecimal.valueOf(originalValue).multiply(BigDecimal.valueOf(d))
                .setScale(0, RoundingMode.DOWN).doubleValue();
        return tmpLat / d;
    }
}
