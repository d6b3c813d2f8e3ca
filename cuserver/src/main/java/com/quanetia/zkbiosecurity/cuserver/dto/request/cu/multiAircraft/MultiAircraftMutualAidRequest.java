package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.multiAircraft;

import java.util.ArrayList;
import java.util.List;

/**
 * onState and defaultUserPassword are primitives, so a missing value reads as false. For onState,
 * false is the unbinding case.
 */
public class MultiAircraftMutualAidRequest {

    /**
     * add bond mutual aid
     */
    private String operation;

    /**
     * The stream to be contested, which needs to be bound
     */
    private String channelCode;

    /**
     * Open close status mutual aid switch identification on: bonding, off: unbinding
     */
    private boolean onState;

    /**
     * Mutual aid with other corresponding device numbers
     */
    private List<Integer> bondedDevice = new ArrayList<>();

    /**
     * Websocket user name for retrieving device status database record number
     */
    private String onvifUser;

    /**
     * Faulty for other streaming devices,
     * password is encpassword, taken from the database record of refreshing device state
     */
    private String encPassword;
    /*
    default password
     */
    private boolean defaultUserPassword;

    public String getOperation() {
        return operation;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public boolean isOnState() {
        return onState;
    }

    /**
     * Returns the live list, so a caller adding to it changes this request. setBondedDevice can
     * also replace it with null.
     */
    public List<Integer> getBondedDevice() {
        return bondedDevice;
    }

    public String getOnvifUser() {
        return onvifUser;
    }

    public String getEncPassword() {
        return encPassword;
    }

    public boolean isDefaultUserPassword() {
        return defaultUserPassword;
    }

    /**
     * operation is free text; the values named in its comment are not checked here.
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setOnState(boolean onState) {
        this.onState = onState;
    }

    public void setBondedDevice(List<Integer> bondedDevice) {
        this.bondedDevice = bondedDevice;
    }

    public void setOnvifUser(String onvifUser) {
        this.onvifUser = onvifUser;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public void setDefaultUserPassword(boolean defaultUserPassword) {
        this.defaultUserPassword = defaultUserPassword;
    }
}
