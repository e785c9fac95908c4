/*
 * Reads a whole asset file into a String by copying its bytes in 8 KB chunks and decoding them all
 * at once at the end.
 */
package com.solvenix.dogefut21.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonUtils {

    /**
     * The whole asset file as UTF-8 text. A missing file throws IOException.
     */
    public static String jsonToStringFromAssetFolder(String fileName, Context context) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Decoding only after all bytes are read keeps a multi-byte UTF-8 character intact
            // when it is split across two chunks.
            return outputStream.toString("UTF-8");
        } finally {
            // The finally block closes the stream even when reading or decoding throws.
            inputStream.close();
        }
    }
}
