/*
 * Holds PTZ linkage as six Integer lists in three enable/number pairs for preset, cruise and
 * track; setters return this for chaining and store each list reference as given.
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

import java.util.List;

public class IvsZKNvrPtzItem {

    private List<Integer> presetEnable;

    private List<Integer> presetNo;

    private List<Integer> cruiseEnable;

    private List<Integer> cruiseNo;

    private List<Integer> trackEnable;

    private List<Integer> trackNo;

    /**
     * Nothing ties presetEnable to presetNo, or the cruise and track pairs, in length, so callers
     * that read them side by side must keep the lists aligned themselves.
     */
    public IvsZKNvrPtzItem setPresetEnable(List<Integer> presetEnable) {
        this.presetEnable = presetEnable;
        return this;
    }

    public IvsZKNvrPtzItem setPresetNo(List<Integer> presetNo) {
        this.presetNo = presetNo;
        return this;
    }

    public IvsZKNvrPtzItem setCruiseEnable(List<Integer> cruiseEnable) {
        this.cruiseEnable = cruiseEnable;
        return this;
    }

    public IvsZKNvrPtzItem setCruiseNo(List<Integer> cruiseNo) {
        this.cruiseNo = cruiseNo;
        return this;
    }

    public IvsZKNvrPtzItem setTrackEnable(List<Integer> trackEnable) {
        this.trackEnable = trackEnable;
        return this;
    }

    public IvsZKNvrPtzItem setTrackNo(List<Integer> trackNo) {
        this.trackNo = trackNo;
        return this;
    }

    /**
     * Returns null if never set, since no empty-list default is provided.
     */
    public List<Integer> getPresetEnable() {
        return presetEnable;
    }

    public List<Integer> getPresetNo() {
        return presetNo;
    }

    public List<Integer> getCruiseEnable() {
        return cruiseEnable;
    }

    public List<Integer> getCruiseNo() {
        return cruiseNo;
    }

    public List<Integer> getTrackEnable() {
        return trackEnable;
    }

    public List<Integer> getTrackNo() {
        return trackNo;
    }
}
