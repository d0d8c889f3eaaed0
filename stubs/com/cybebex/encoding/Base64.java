// Stand-in for the Cybebex library's Base64 codec (xsd:base64Binary), handing on to java.util.Base64.
package com.cybebex.encoding;

public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
