/*
 * Summarises a channel's PTZ state: the list of preset positions plus whether a cruise and a line
 * scan are running, both false until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

import java.util.List;

public class PtzDetailRespond {
    /**
     * Package access, like cruisePoints in CruiseDetailRespond; the getter returns this same list,
     * so edits made through it change this object.
     */
    List<PresetPositionRespond> presetPositionList;
    private boolean cruiseState;
    private boolean lineScanState;

    public List<PresetPositionRespond> getPresetPositionList() {
        return presetPositionList;
    }

    public boolean isCruiseState() {
        return cruiseState;
    }

    public boolean isLineScanState() {
        return lineScanState;
    }

    public void setPresetPositionList(List<PresetPositionRespond> presetPositionList) {
        this.presetPositionList = presetPositionList;
    }

    public void setCruiseState(boolean cruiseState) {
        this.cruiseState = cruiseState;
    }

    public void setLineScanState(boolean lineScanState) {
        this.lineScanState = lineScanState;
    }
}
