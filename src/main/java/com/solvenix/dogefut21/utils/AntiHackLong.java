/*
 * Keeps a long XOR-masked in memory and converts it to and from a text form tied to a key. The
 * key's mask is fixed in the constructor, the numeric setValue and getTrueValue work only on the
 * in-memory form, and getEncryptedValue and setValue(String) write and read the stored text.
 */
package com.solvenix.dogefut21.utils;

import java.security.SecureRandom;

/**
 * A long that is neither kept plainly in memory nor stored plainly. In memory it is masked with a
 * random number; the stored form is the value masked with a mask taken from the key (the user id),
 * followed by a hash of key and value. A stored form that was edited, or copied from another user,
 * fails the hash and reads as 0.
 */
public class AntiHackLong {
    private static final String SEPARATOR = "-";

    private final String key;
    private final long keyMask;
    /**
     * A new random mask for each instance, so the masked form differs between instances; this mask
     * is never written out.
     */
    private final long memoryMask = new SecureRandom().nextLong();
    private long maskedValue;

    public AntiHackLong(String key) {
        this.key = key;
        // The first 16 hex digits of the key's hash give 64 bits; parseUnsignedLong accepts values
        // above Long.MAX_VALUE, and the hash must be at least 16 characters long.
        this.keyMask = Long.parseUnsignedLong(SimpleHash.calcHash(key).substring(0, 16), 16);
        setValue(0);
    }

    public void setValue(long value) {
        maskedValue = value ^ memoryMask;
    }

    /**
     * Reads a form made by getEncryptedValue with the same key. Any other text gives 0.
     */
    public void setValue(String encryptedValue) {
        long value = 0;
        int separator = encryptedValue.indexOf(SEPARATOR);
        // A text that starts with "-" or has no "-" at all has no hex part, so it reads as 0.
        if (separator > 0) {
            try {
                // toHexString writes the masked value as unsigned hex, so parseUnsignedLong reads
                // it back even when the top bit is set.
                long candidate = Long.parseUnsignedLong(encryptedValue.substring(0, separator), 16) ^ keyMask;
                if (hash(candidate).equals(encryptedValue.substring(separator + 1))) {
                    value = candidate;
                }
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        setValue(value);
    }

    public long getTrueValue() {
        return maskedValue ^ memoryMask;
    }

    public String getEncryptedValue() {
        long value = getTrueValue();
        // The hash covers the key and the unmasked decimal value, so a stored form only reads back
        // under the same key.
        return Long.toHexString(value ^ keyMask) + SEPARATOR + hash(value);
    }

    private String hash(long value) {
        return SimpleHash.calcHash(key + SEPARATOR + value);
    }
}
