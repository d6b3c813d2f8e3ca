/*
 * Plain holder for one alarm schedule window: a cycle type, a period value and start and end Time
 * objects, each reached through a matching getter and setter with no checks or defaults.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 报警时间信息
 * @Title: AlarmTime
 */
public class AlarmTime {
    /**
     * 报警事件类型是1周，0-日
     */
    private long cycleType;
    /**
     * 报警事件类型，每周内的0~0×7f,分别表示周一至周日
     */
    private long period;
    /**
     * 开始时间 格式：hh:mm:ss,24小时制
     *
     */
    private Time start;
    /**
     * 结束时间 格式：hh:mm:ss,24小时制
     */
    private Time end;

    public long getCycleType() {
        return cycleType;
    }

    public long getPeriod() {
        return period;
    }

    public Time getStart() {
        return start;
    }

    public Time getEnd() {
        return end;
    }

    public void setCycleType(long cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * The value is stored as given; nothing here limits it to the seven weekday bits or checks it
     * against the cycle type.
     */
    public void setPeriod(long period) {
        this.period = period;
    }

    public void setStart(Time start) {
        this.start = start;
    }

    public void setEnd(Time end) {
        this.end = end;
    }
}
