/*
 * Builds the upgrade check answer from a cloud function's map by turning the map into a JSON tree
 * with Gson and reading that tree into this class.
 */
package com.solvenix.dogefut21.updatechecker;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Answer of the card update check: whether the app itself must be upgraded, the ads direction flag,
 * and the packs newer than the version sent (null or empty when there are none).
 */
public class UpgradeRequestResult {
    public boolean upgrade;
    public boolean directionUp;
    public UpgradeRequestPack[] data;

    /**
     * Reads the cloud function's map, whose keys are the field names here and whose packs are
     * nested maps with the fields of UpgradeRequestPack.
     */
    public static UpgradeRequestResult fromMap(Map<String, Object> map) {
        Gson gson = new Gson();
        // Going through a JSON tree lets Gson turn the nested pack maps into UpgradeRequestPack
        // objects. Keys that match no field are ignored, and missing keys leave false or null.
        return gson.fromJson(gson.toJsonTree(map), UpgradeRequestResult.class);
    }
}
