/*
 * Number and string helpers: traffic unit conversion, two-decimal formatting, adding an https
 * prefix, email checks, a repeating-key XOR pair and flag image URLs.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.net.URISyntaxException;
import java.util.Locale;

public class StringUtils {

    public static float convertTrafficToMb(long trafic) {
        // Divides by 1024 squared, so 3145728 gives 3.0.
        return (float) (trafic / Math.pow(1024, 2));
    }

    public static float convertSpeedTrafficToMb(long trafic) {
        // Multiplies by 8, then divides by one million, so 250000 gives 2.0.
        return (float) ((trafic * 8) / Math.pow(1000, 2));
    }

    public static String convertFloat2RoundedString(float value){
        // Uses the device locale, so 3.14159 may become 3.14 or 3,14.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static String setHttpsProtocol(String host) throws URISyntaxException {
        return "https://" + host;
    }

    public static final boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static byte[] encode(String toEncodeString, String key) {

        byte[] strBytes = toEncodeString.getBytes();
        byte[] keyBytes = key.getBytes();
        byte[] result = new byte[strBytes.length];

        for (int i = 0; i < strBytes.length; i++) {
            // Each byte is XORed with the key byte at i modulo the key length, so the key repeats.
            // An empty key with non-empty input throws ArithmeticException.
            result[i] = (byte) (strBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        return result;

    }

    public static String decode(byte[] encodedBytes, String key) {
        byte[] decoded = new byte[encodedBytes.length];
        byte[] keyBytes = key.getBytes();
        for (int i = 0; i < encodedBytes.length; i++) {
            // XOR undoes itself, so the same key restores encode's input: byte 0x41 with key 0x01
            // becomes 0x40 and back again. Both sides use the default charset.
            decoded[i] = (byte) (encodedBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        return new String(decoded);
    }

    public static String getImageUrl(String isoCode) {
        return String.format(Locale.getDefault(),
                "https://flags.example/images/flagsvpn/%s.png", isoCode);
    }
}
