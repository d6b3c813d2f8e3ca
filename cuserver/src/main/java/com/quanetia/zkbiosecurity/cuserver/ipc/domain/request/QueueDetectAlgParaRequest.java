/*
 * Holds the queue detection algorithm settings that QueueDetectParasRequest carries as algParams.
 * Only enEnable is numeric. The time threshold, alarm time, sensitivity and average time per
 * person are all Strings, so any number arrives as text, such as "30", and nothing here parses or
 * range-checks it.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class QueueDetectAlgParaRequest {

    public int getEnEnable() {
        return enEnable;
    }

    public String getTimeThreshold() {
        return timeThreshold;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public String getAverTimePerCapita() {
        return averTimePerCapita;
    }

    public String getSzReserved() {
        return szReserved;
    }

    public void setEnEnable(int enEnable) {
        this.enEnable = enEnable;
    }

    public void setTimeThreshold(String timeThreshold) {
        this.timeThreshold = timeThreshold;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setAverTimePerCapita(String averTimePerCapita) {
        this.averTimePerCapita = averTimePerCapita;
    }

    public void setSzReserved(String szReserved) {
        this.szReserved = szReserved;
    }

    /**
     * The fields are declared after the accessors; enEnable starts at 0 and every String starts at
     * null.
     */
    private int enEnable;
    private String timeThreshold;
    private String alarmTime;
    private String sensitivity;
    private String averTimePerCapita;
    private String szReserved;

}
