/*
 * Returns the SHA-1 digest of the string's UTF-8 bytes as 40 lowercase hex characters.
 */
package com.solvenix.dogefut21.utils;

import java.security.MessageDigest;

public class SimpleHash {

    public static String calcHash(String text) {
        try {
            String authKeyHash = "";

            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            digest.update(text.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            for (int i = 0; i < hash.length; ++i) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps the leading
                // zero: byte 0x0a gives "10a", then "0a".
                authKeyHash += Integer.toString((hash[i] & 0xff) + 0x100, 16).substring(1);
            }

            return authKeyHash;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
