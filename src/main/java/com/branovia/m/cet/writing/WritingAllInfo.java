package com.branovia.m.cet.writing;

/**
 * A writing or translation task: the prompt (text and image), the passage read aloud, the user's
 * last answer, the model essay and where an answer is saved.
 */
public class WritingAllInfo {
    private String title;
    private DataEntity data;

    public String getTitle() {
        return title;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String question;
        private String image;
        /** Passage text (HTML) played by audio before the task. */
        private String reading;
        private String audio;
        /** The user's last saved answer; empty if none. */
        private String history;
        /** Where an answer is posted. */
        private String url;
        private ExampleEntity example;

        public String getQuestion() {
            return question;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getReading() {
            return reading == null ? "" : reading;
        }

        public String getAudio() {
            return audio;
        }

        public String getHistory() {
            return history;
        }

        public String getUrl() {
            return url;
        }

        public ExampleEntity getExample() {
            return example;
        }
    }

    /** 范文 (model essay). */
    public static class ExampleEntity {
        private String title;
        /** The essay with its analysis (HTML). */
        private String parse;
        private String creator;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getParse() {
            return parse;
        }

        public String getCreator() {
            return creator;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
