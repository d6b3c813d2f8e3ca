/*
 * Describes PTZ linkage as three pairs of integer lists, each pair holding enable values and
 * numbers, for presets, cruises and tracks. NON_NULL omits any list not set. Every pair is kept as
 * two separate lists, and nothing in the class ties their lengths or positions together.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrPtz {

    /**
     * 预置点
     */
    private List<Integer> presetEnable; // 是否开启
    /**
     * presetNo is independent of presetEnable, so a caller that reads them together must check
     * both sizes itself.
     */
    private List<Integer> presetNo; // 编号

    /**
     * 巡航
     */
    private List<Integer> cruiseEnable; // 是否开启
    /**
     * cruiseNo follows the same rule as the preset pair: nothing aligns its size with
     * cruiseEnable.
     */
    private List<Integer> cruiseNo; // 编号

    /**
     * 巡迹
     */
    private List<Integer> trackEnable; // 是否开启
    /**
     * trackNo can also differ in length from trackEnable, since each setter replaces one list
     * alone.
     */
    private List<Integer> trackNo; // 编号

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

    public void setPresetEnable(List<Integer> presetEnable) {
        this.presetEnable = presetEnable;
    }

    public void setPresetNo(List<Integer> presetNo) {
        this.presetNo = presetNo;
    }

    public void setCruiseEnable(List<Integer> cruiseEnable) {
        this.cruiseEnable = cruiseEnable;
    }

    public void setCruiseNo(List<Integer> cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    public void setTrackEnable(List<Integer> trackEnable) {
        this.trackEnable = trackEnable;
    }

    public void setTrackNo(List<Integer> trackNo) {
        this.trackNo = trackNo;
    }
}
