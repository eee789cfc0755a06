package com.branovia.m.cet.words.wgame;

import java.util.List;

/**
 * The falling-words game levels (Gson): title, game id, whether it is open (active "1"), the level url and its upgrade value.
 */
public class GameIndexInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String gameid;
        private String title;
        private String active;
        private String url;
        private String upgrade;

        public String getGameid() {
            return gameid;
        }

        public String getTitle() {
            return title;
        }

        public String getActive() {
            return active;
        }

        public String getUrl() {
            return url;
        }

        public String getUpgrade() {
            return upgrade;
        }
    }
}
