package com.branovia.m.cet.global.utils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fields of a multipart/form-data body: text values and files, kept in insertion order.
 */
public class MultipartRequestParams {
    final Map<String, String> stringParams = new LinkedHashMap<>();
    final Map<String, File> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            stringParams.put(key, value);
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            fileParams.put(key, file);
        }
    }
}
