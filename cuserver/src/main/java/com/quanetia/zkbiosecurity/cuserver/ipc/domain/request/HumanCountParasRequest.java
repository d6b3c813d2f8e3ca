/*
 * Wraps a counting request for one channel: the channel id, the algorithm settings in a
 * HumanCountAlgParaRequest, the areas to watch, a guard plan and a reserved string. The accessors
 * come first and the fields sit at the end. The getters write BaseAreaParam.AreaList and
 * BaseAreaParam.AlarmTimeList in full, while the fields use the simple names this subclass
 * inherits; both refer to the same types.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class HumanCountParasRequest extends BaseAreaParam {

    public String getChannelId() {
        return channelId;
    }

    public HumanCountAlgParaRequest getAlgParams() {
        return algParams;
    }

    public BaseAreaParam.AreaList getAreaList() {
        return areaList;
    }

    public BaseAreaParam.AlarmTimeList getGuardPlan() {
        return guardPlan;
    }

    public String getSzReserved() {
        return szReserved;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAlgParams(HumanCountAlgParaRequest algParams) {
        this.algParams = algParams;
    }

    public void setAreaList(BaseAreaParam.AreaList areaList) {
        this.areaList = areaList;
    }

    public void setGuardPlan(BaseAreaParam.AlarmTimeList guardPlan) {
        this.guardPlan = guardPlan;
    }

    public void setSzReserved(String szReserved) {
        this.szReserved = szReserved;
    }

    private String channelId;
    private HumanCountAlgParaRequest algParams;
    private AreaList areaList;
    private AlarmTimeList guardPlan;
    private String szReserved;


}
