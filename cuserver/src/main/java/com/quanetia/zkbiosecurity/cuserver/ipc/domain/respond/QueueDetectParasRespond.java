/*
 * Wraps a channel's queue detection settings: algorithm parameters, an area list and a guard plan.
 * AreaList and AlarmTimeList resolve to nested types inherited from BaseAreaParam.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

import lombok.Getter;
import lombok.Setter;

/**
 * @PACKAGE: com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond
 * Description:排队检测结构体
 */
@Getter
@Setter
public class QueueDetectParasRespond extends BaseAreaParam{
    private String channelId;

    private QueueDetectAlgParaRespond algParams;

    private AreaList areaList;

    private AlarmTimeList guardPlan;

    private String szReserved;
}
