/*
 * Small independent static helpers: accent stripping, splitting on a literal separator, timer and
 * imperial-unit formatting, a fixed string hash, reading streams into bytes or text, taking a
 * substring between markers, and writing text to a file.
 */
package com.solvenix.dogefut21.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Matches runs of combining marks; after NFD decomposition an accented letter such as é
     * becomes e plus a combining accent, and that accent is removed.
     */
    private static Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    public static String deAccent(String str) {
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * Splits on the literal separator rather than a regex and keeps empty parts: "a,,b" gives "a",
     * "", "b". Null or empty text adds nothing and returns the collection as passed.
     */
    public static <T extends Collection<String>> T splitBySepIntoColl(String text, String separator, T result) {
        if (text == null || text.length() == 0) return result;
        int separatorLength = separator.length();
        int fromIdx = 0;
        do {
            int idx = text.indexOf(separator, fromIdx);
            if (idx == -1) idx = text.length();
            String textPart = text.substring(fromIdx, idx);
            result.add(textPart);
            // After the last part, idx is the text length, so fromIdx passes it and the loop ends;
            // a separator at the very end leaves fromIdx equal to the length and adds one more
            // empty part, so "a," gives "a" and "".
            fromIdx = idx + separatorLength;
        }
        while (fromIdx <= text.length());

        return result;
    }

    public static List<String> splitBySep(String text, String separator) {
        return splitBySepIntoColl(text, separator, new ArrayList<String>());
    }

    // Strips leading zeros, keeping the last zero if the string consists only of zeros
    public static String removeLeadingZeros(String str) {
        return str.replaceFirst("^0+(?!$)", "");
    }

    /**
     * Reads in 16 KB chunks until end of stream; the stream is left open for the caller, and any
     * IOException is rethrown unchecked.
     */
    public static byte[] inputSteamToBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];

            while (true) {
                int len = inputStream.read(buffer, 0, buffer.length);

                if (len == -1) {
                    break;
                }

                baos.write(buffer, 0, len);
            }

            baos.flush();
            return baos.toByteArray();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Null-tolerant equality: two nulls are equal, and a null first argument equals only null.
     */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static String secondsToCounterTxt(int seconds) {
        // Formats minutes:seconds with two-digit seconds, e.g. 125 gives "2:05" and 600 gives
        // "10:00".
        return (seconds / 60) + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }

    /**
     * Rounds to whole pounds: 70 kg gives 154.28, shown as "154lb".
     */
    public static String getPounds(int kg) {
        //1kg==2.204lb
        return (Math.round(kg * 2.204f)) + "lb";
    }

    /**
     * Uses 2.54 cm per inch: 180 cm is 70.87 inches, which is 5 whole feet plus 10.87 inches
     * rounded to 11, giving 5'11".
     */
    public static String getFeet(int cm) {
        //1cm==0.393701inch
        //1feet=12 inch
        float inch = cm / 2.54f;
        // The cast binds to inch before the division, so truncated inches are integer-divided by
        // 12.
        int feet = (int) inch / 12;
        inch = inch - feet * 12;
        return feet + "'" + Math.round(inch) + "\"";
    }

    /**
     * Same recurrence as String.hashCode, written out so the result depends only on the
     * characters; int overflow wraps.
     */
    public static int deterministicHashCode(String str) {
        int h = 0;
        for (int i = 0; i < str.length(); i++) {
            h = 31 * h + str.charAt(i);
        }
        return h;
    }

    /**
     * Each line, including the last, is followed by "\n", so the original line endings become
     * "\n"; bytes are decoded with the platform default charset, and closing the reader also
     * closes the stream.
     */
    public static String readFromInputStream(InputStream inputStream)
            throws IOException {
        StringBuilder resultStringBuilder = new StringBuilder();
        try (BufferedReader br
                     = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = br.readLine()) != null) {
                resultStringBuilder.append(line).append("\n");
            }
        }
        return resultStringBuilder.toString();
    }

    /**
     * Returns the text after the first startStr up to the next stopStr, e.g. "a[b]c" with "[" and
     * "]" gives "b".
     */
    public static String stringBetween(String str, String startStr, String stopStr) {
        int start = str.indexOf(startStr) + startStr.length();
        int stop = str.indexOf(stopStr, start);
        return str.substring(start, stop);
    }

    public static void saveToFile(String str, String fileName)
            throws IOException {
        // Opening the PrintWriter on a file name creates or truncates the file; println adds a
        // line separator after the text.
        try (PrintWriter out = new PrintWriter(fileName)) {
            out.println(str);
        }
    }

}
