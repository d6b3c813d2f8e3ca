/*
 * Wraps a queue detection request for one channel: the channel id, the algorithm settings in a
 * QueueDetectAlgParaRequest, the watched areas, a guard plan and a reserved string. Because it
 * extends BaseAreaParam, AreaList and AlarmTimeList resolve by simple name to that class's nested
 * types. These are the same types HumanCountParasRequest uses for its areaList and guardPlan.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class QueueDetectParasRequest extends BaseAreaParam {

    public String getChannelId() {
        return channelId;
    }

    public QueueDetectAlgParaRequest getAlgParams() {
        return algParams;
    }

    public AreaList getAreaList() {
        return areaList;
    }

    public AlarmTimeList getGuardPlan() {
        return guardPlan;
    }

    public String getSzReserved() {
        return szReserved;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAlgParams(QueueDetectAlgParaRequest algParams) {
        this.algParams = algParams;
    }

    public void setAreaList(AreaList areaList) {
        this.areaList = areaList;
    }

    public void setGuardPlan(AlarmTimeList guardPlan) {
        this.guardPlan = guardPlan;
    }

    public void setSzReserved(String szReserved) {
        this.szReserved = szReserved;
    }

    private String channelId;
    private QueueDetectAlgParaRequest algParams;
    private AreaList areaList;
    private AlarmTimeList guardPlan;
    private String szReserved;


}
