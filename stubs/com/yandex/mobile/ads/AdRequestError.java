// Stand-in for Yandex Mobile Ads' AdRequestError: why a load gave no ad (code 4: no fill).
package com.yandex.mobile.ads;

public class AdRequestError {
    public static final class Code {
        public static final int NO_FILL = 4;

        private Code() {
        }
    }

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
