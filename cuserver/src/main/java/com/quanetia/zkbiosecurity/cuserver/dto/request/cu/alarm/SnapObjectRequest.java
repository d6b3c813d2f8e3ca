/*
 * Mutable query holder with a time window as strings, channel code and type filter lists, and a
 * start index and count; setters appear before getters, but each pair is independent and nothing
 * is validated.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm;

import java.util.List;

public class SnapObjectRequest {
    private String startTime;
    private String endTime;
    private List<String> channelCodes;
    private List<Integer> types;
    /**
     * startIndex and count are primitive ints defaulting to 0, so a request with count left unset
     * carries a count of 0, and negative values are accepted as given.
     */
    private int startIndex;
    private int count;

    public SnapObjectRequest() {
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setChannelCodes(final List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public void setTypes(final List<Integer> types) {
        this.types = types;
    }

    public void setStartIndex(final int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public List<String> getChannelCodes() {
        return this.channelCodes;
    }

    public List<Integer> getTypes() {
        return this.types;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public int getCount() {
        return this.count;
    }
}
