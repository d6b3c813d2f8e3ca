/*
 * Carries a time string, two int zone codes and a reserved string; the fields and their
 * descriptions sit below the accessors. timeZone and dotTimeZone are set independently, so a
 * request may carry different codes in each, and both start at 0.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class TimeZoneRequest {

    public String getTime() {
        return time;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public int getDotTimeZone() {
        return dotTimeZone;
    }

    public String getReserved() {
        return reserved;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setDotTimeZone(int dotTimeZone) {
        this.dotTimeZone = dotTimeZone;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    /**
     * @Description :视频时间
     */
    private String time;

    /**
     * @Description :时区，北京时间为 4
     */
    private int timeZone;

    /**
     * @Description :打点时区
     */
    private int dotTimeZone;

    /**
     * @Description : 预留字段
     */
    private String reserved;

}
