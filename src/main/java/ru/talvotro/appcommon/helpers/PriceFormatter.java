package ru.talvotro.appcommon.helpers;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Prices as the lists show them: whole roubles with the thousands grouped, e.g. "1 500 000 ₽".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(Double price) {
        NumberFormat format = NumberFormat.getIntegerInstance(new Locale("ru", "RU"));
        return format.format(price) + " \u20bd";
    }

    public static String formatPrice(int price) {
        return format((double) price);
    }
}
