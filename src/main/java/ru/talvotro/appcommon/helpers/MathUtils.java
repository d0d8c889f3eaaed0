package ru.talvotro.appcommon.helpers;

public class MathUtils {

    /**
     * Truncates rather than rounds, to that many decimal places: (55.75678, 3) gives 55.756.
     */
    public static double reduceToSignificantDigits(double originalValue,
                                                   int significantDigits) {
        double d = Math.pow(10, significantDigits);
        int tmpLat = (int) (originalValue * d);
        return tmpLat / d;
    }
}
