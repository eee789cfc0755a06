/*
 * Holds a uid, an e value and a nested FastData with two id and url pairs. The int getters parse
 * the ids and fall back to 2 and 3 when an id is empty.
 */
package com.branovia.m.cet.words.gameff;

import android.text.TextUtils;

public class FastIndex {
    private String uid;
    private String e;
    private FastData data;

    public String getE() {
        return e;
    }

    public String getUid() {
        return uid;
    }

    public FastData getData() {
        return data;
    }

    public static class FastData {
        private String jiqing_id;
        private String jiqingurl;
        private String jisu_id;
        private String jisuurl;

        public String getJisuurl() {
            return jisuurl;
        }

        public String getJiqingurl() {
            return jiqingurl;
        }

        public String getJisu_id() {
            return jisu_id;
        }

        public String getJiqing_id() {
            return jiqing_id;
        }

        /**
         * For example, "5" gives 5, while null or "" gives 2; a non-numeric string makes parseInt
         * throw NumberFormatException.
         */
        public int getJiSuId() {
            if (!TextUtils.isEmpty(jisu_id)) {
                return Integer.parseInt(jisu_id);
            } else {
                return 2;
            }
        }

        /**
         * Same rule with 3 as the default; for example, "7" gives 7.
         */
        public int getJiQingId() {
            if (!TextUtils.isEmpty(jiqing_id)) {
                return Integer.parseInt(jiqing_id);
            } else {
                return 3;
            }
        }
    }
}
