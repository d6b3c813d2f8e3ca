package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

import lombok.Getter;
import lombok.Setter;

/**
 * @PACKAGE: com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond
 * Description:人员模块外层结构体
 */
@Getter
@Setter
public class HumanCountParasRespond extends BaseAreaParam{
    //通道ID
    private String channelId;
    //人数检测算法参数
    private HumanCountAlgParaRespond algParams;
   //区域信息
    private BaseAreaParam.AreaList areaList;
    //布防时间表
    private BaseAreaParam.AlarmTimeList guardPlan;
    //保留字段
    private String szReserved;
}
