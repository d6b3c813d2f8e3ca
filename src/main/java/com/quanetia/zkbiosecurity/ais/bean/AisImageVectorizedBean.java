/*
 * Shape of one result from an image vector search: the matched embedding's ID, its score, the
 * image content as Base64, its relative rank, and a nested Metadata. The Metadata gives the
 * channel name, point ID, original time and event ID. toString prints the outer fields and
 * delegates to Metadata.toString for the nested part.
 */
package com.quanetia.zkbiosecurity.ais.bean;

public class AisImageVectorizedBean {
    private String embeddingId; // 非底库图片时，为事件ID，和metadata中的eventId相同，否则为底库图片ID
    private Double score;
    private String content; // base64
    /**
     * Primitive int, so an unset rank reads back as 0, the same as a real index of 0.
     */
    private int ranked;// 图相对索引
    private Metadata metadata; // 元数据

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

    public String toString() {
        // Includes content, so printing a result writes the whole Base64 image. A null metadata
        // prints as "null" rather than throwing, because concatenation handles null.
        return "AisImageVectorizedBean(embeddingId=" + this.getEmbeddingId() + ", score=" + this.getScore() + ", content=" + this.getContent() + ", ranked=" + this.getRanked() + ", metadata=" + this.getMetadata() + ")";
    }

    /**
     * Static nested class, so it can be created without an outer instance. It does not implement
     * Serializable.
     */
    public static class Metadata {
        private String endPoint; // ivs通道名称
        private String pointId;     // 通道ID
        /**
         * Kept as text in the commented pattern, so any time arithmetic needs parsing first. With
         * zero-padded fields, as in 2024-01-05 09:03:00, lexical order of that pattern matches
         * chronological order.
         */
        private String originTime; // yyyy-MM-dd HH:mm:ss
        private String eventId; // 事件ID

        public String getEndPoint() {
            return endPoint;
        }

        public String getPointId() {
            return pointId;
        }

        public String getOriginTime() {
            return originTime;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public void setOriginTime(String originTime) {
            this.originTime = originTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String toString() {
            return "AisImageVectorizedBean.Metadata(endPoint=" + this.getEndPoint() + ", pointId=" + this.getPointId() + ", originTime=" + this.getOriginTime() + ", eventId=" + this.getEventId() + ")";
        }
    }
}
