/*
 * Bundles a channel's crowd-density algorithm parameters with its detection areas, guard schedule
 * and a reserve string, and adds the fields of BaseAreaParam. The accessors store and return each
 * reference unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.CrowdDensityDetectAlgParam;

public class CrowdDensityDetectParamRequest extends BaseAreaParam {

    private String channelId;

    /**
     * Stored by reference, as are areaList and guardPlan, so edits the caller makes after setting
     * remain visible through the getters.
     */
    private CrowdDensityDetectAlgParam algParams;

    private AreaList areaList;

    private AlarmTimeList guardPlan;

    /**
     * Named reserve and reached through getReserve and setReserve. AreaDetectRequest uses reserved
     * for its matching field.
     */
    private String reserve;

    public String getChannelId() {
        return channelId;
    }

    public CrowdDensityDetectAlgParam getAlgParams() {
        return algParams;
    }

    public AreaList getAreaList() {
        return areaList;
    }

    public AlarmTimeList getGuardPlan() {
        return guardPlan;
    }

    public String getReserve() {
        return reserve;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAlgParams(CrowdDensityDetectAlgParam algParams) {
        this.algParams = algParams;
    }

    public void setAreaList(AreaList areaList) {
        this.areaList = areaList;
    }

    public void setGuardPlan(AlarmTimeList guardPlan) {
        this.guardPlan = guardPlan;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
