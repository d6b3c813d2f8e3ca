/*
 * Search criteria for an image query: keyword, minimum score, page number, sort key, endpoint, a
 * start and end time window and a source ID. Setters return this so criteria can be chained. Only
 * pageNo and sortedBy have defaults. Every other criterion stays null until it is set, so a caller
 * can tell an unset filter from a set one.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.util.Date;

public class AisImageParamsBean {
    private String keyWord;
    /**
     * Boxed Double so that it can be null, a state a primitive 0.0 could not express.
     */
    private Double minScore;
    /**
     * Primitive int starting at 1, so the first page is numbered 1, not 0. setPageNo does no range
     * check, so 0 or a negative value passes through unchanged.
     */
    private int pageNo = 1;
    /**
     * Defaults to "time". setSortedBy accepts any string, null included, without validation.
     */
    private String sortedBy = "time";
    private String endPoint;
    private Date startTime;
    private Date endTime;

    private String sourceId;

    public String getKeyWord() {
        return keyWord;
    }

    public Double getMinScore() {
        return minScore;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getSortedBy() {
        return sortedBy;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSourceId() {
        return sourceId;
    }

    public AisImageParamsBean setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public AisImageParamsBean setMinScore(Double minScore) {
        this.minScore = minScore;
        return this;
    }

    public AisImageParamsBean setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public AisImageParamsBean setSortedBy(String sortedBy) {
        this.sortedBy = sortedBy;
        return this;
    }

    public AisImageParamsBean setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public AisImageParamsBean setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AisImageParamsBean setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AisImageParamsBean setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }
}
