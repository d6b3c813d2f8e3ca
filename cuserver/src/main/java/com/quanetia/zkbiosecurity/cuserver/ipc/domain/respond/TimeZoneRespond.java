/*
 * Mutable holder for a time-zone reply: a time string, two int zone fields and a reserved string,
 * each set and read only through its own setter and getter, with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

public class TimeZoneRespond {
    private String time;
    /**
     * Primitive int, so an unset zone reads as 0, not null.
     */
    private int timeZone;
    private int  dotTimeZone;
    private String reserved;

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
}
