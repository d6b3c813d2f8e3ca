/*
 * Holds one device gate snapshot: serial plus in, out, alarm and sensor counts and a sensor state.
 * Every value is kept as a String, so nothing is parsed or range-checked here. Setters return this
 * so a snapshot can be built in one chained expression. The class does not implement Serializable,
 * unlike the device upload beans.
 */
package com.quanetia.zkbiosecurity.adms.bean;

public class Adms2PsgDevGateState {

    private String sn;

    /**
     * A String rather than a number. Callers that add or compare counts must parse it and handle
     * null or non-numeric text themselves.
     */
    private String inCount;

    private String outCount;

    private String alarmCount;

    private String irSenseCount;

    /**
     * Stored as given. Its set of valid values is not defined in this class.
     */
    private String irState;

    public String getSn() {
        return sn;
    }

    public String getInCount() {
        return inCount;
    }

    public String getOutCount() {
        return outCount;
    }

    public String getAlarmCount() {
        return alarmCount;
    }

    public String getIrSenseCount() {
        return irSenseCount;
    }

    public String getIrState() {
        return irState;
    }


    /**
     * Returns this instead of void, so calls chain. For example, new
     * Adms2PsgDevGateState().setSn(a).setInCount("3") leaves the other four fields null.
     */
    public Adms2PsgDevGateState setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Adms2PsgDevGateState setInCount(String inCount) {
        this.inCount = inCount;
        return this;
    }

    public Adms2PsgDevGateState setOutCount(String outCount) {
        this.outCount = outCount;
        return this;
    }

    public Adms2PsgDevGateState setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public Adms2PsgDevGateState setIrSenseCount(String irSenseCount) {
        this.irSenseCount = irSenseCount;
        return this;
    }

    public Adms2PsgDevGateState setIrState(String irState) {
        this.irState = irState;
        return this;
    }
}
