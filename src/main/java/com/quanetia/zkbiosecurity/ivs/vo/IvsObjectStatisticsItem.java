/*
 * Plain holder for a date string, a statistics type string and a list of channel strings, with
 * void setters and no validation. The channel list is stored and returned by reference, so a
 * caller's later edits to that list show through getChannel.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;

public class IvsObjectStatisticsItem {

    private String date;
    private String statisticsType;
    private List<String> channel;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public String getDate() {
        return date;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public List<String> getChannel() {
        return channel;
    }
}
