/*
 * Represents one vectorized image hit: its embedding id, score, description text and rank, plus a
 * nested Metadata that holds the source event id, a name and the original time as a string.
 * Getters and void setters hold the values. The toString methods on both classes render every
 * field for logging.
 */
package com.quanetia.zkbiosecurity.ais.vo;

public class Ais4OtherImageVectorizedItem {

    //向量化ID
    private String embeddingId;
    //分数
    private Double score;
    //描述信息
    private String content;

    /**
     * Primitive int, so an unset rank reads as 0 rather than null, unlike score.
     */
    private int ranked;

    private Metadata metadata;

    public String getEmbeddingId() {
        return embeddingId;
    }

    public Double getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public int getRanked() {
        return ranked;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setEmbeddingId(String embeddingId) {
        this.embeddingId = embeddingId;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRanked(int ranked) {
        this.ranked = ranked;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Appends metadata through Metadata.toString, which gives a nested form such as
        // metadata=Ais4OtherImageVectorizedItem.Metadata(eventId=..., ...). A null metadata prints
        // as null.
        return "Ais4OtherImageVectorizedItem(embeddingId=" + this.getEmbeddingId() + ", score=" + this.getScore() + ", content=" + this.getContent() + ", ranked=" + this.getRanked() + ", metadata=" + this.getMetadata() + ")";
    }

    /**
     * Static nested class, so it can be built without an outer instance. originTime is kept as a
     * String, not a Date, so no parsing happens here.
     */
    public static class Metadata{
        private String eventId;
        private String name;
        private String originTime;

        public String getEventId() {
            return eventId;
        }

        public String getName() {
            return name;
        }

        public String getOriginTime() {
            return originTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginTime(String originTime) {
            this.originTime = originTime;
        }

        @Override
        public String toString() {
            return "Ais4OtherImageVectorizedItem.Metadata(eventId=" + this.getEventId() + ", name=" + this.getName() + ", originTime=" + this.getOriginTime() + ")";
        }
    }
}
