package com.branovia.gxaudio.entity;

import java.util.List;

/**
 * An audio to play: its source (a file path or an http(s) address) and, optionally, the
 * sections it is played in.
 */
public class AudioResource {

    private String source;
    private List<Section> sections;

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public List<Section> getSections() { return sections; }
    public void setSections(List<Section> sections) { this.sections = sections; }

    /** True when the source is on this device rather than on the network. */
    public boolean isLocal() {
        return source != null && !source.isEmpty() && !source.matches("(?i)^https?://.*");
    }

    /** A part of the audio, from startPosition to endPosition (ms). */
    public static class Section {
        private String id;
        private long startPosition;
        private long endPosition;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public long getStartPosition() { return startPosition; }
        public void setStartPosition(long startPosition) { this.startPosition = startPosition; }
        public long getEndPosition() { return endPosition; }
        public void setEndPosition(long endPosition) { this.endPosition = endPosition; }
    }
}
