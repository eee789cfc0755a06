/*
 * Splits the raw text on ";" and sorts each piece by its key prefix into three fields, stripping
 * the key, the "=" and any surrounding braces. A field whose key does not appear stays null, as do
 * all three for empty input.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

/**
 * Parses the Alipay result text "resultStatus={..};result={..};memo={..}".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // "resultStatus" must be tested before "result", because a "resultStatus=..." piece
            // also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private static String value(String part, String key) {
        // This skips the key and the "=": "memo={ok}" leaves "{ok}", then "ok". Math.min keeps a
        // bare key such as "memo" from running past the end, which gives "".
        String v = part.substring(Math.min(part.length(), key.length() + 1));
        if (v.startsWith("{") && v.endsWith("}")) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
