/*
 * Holds one auxiliary output's configuration, keyed by output number and device id, as a
 * serializable value with Lombok-generated accessors, equality and toString.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * No no-argument constructor exists here, so every instance comes from one of the two constructors
 * below.
 */
@Data
@Accessors(chain = true)
@ToString
public class AuxOutPropertyDTO implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Leaves extBoardNo at 0 and disable at false, while address, action and timeSegNum stay null.
     */
    public AuxOutPropertyDTO(Short auxOutNo, Long devId){
        this.auxOutNo = auxOutNo;
        this.devId = devId;
    }

    /**
     * IO信号编号0~255，实际哪些接哪些未接由本身设备决定
     */
    private Short auxOutNo;

    private Long devId;

    /**
     * 扩展板编号, 0-15，默认0
     */
    private Short extBoardNo = 0;
    /**
     * 地址 1：锁1，2：锁2
     */
    private Short address;
    /**
     * 1：Open 2：Close 3：Pulse
     */
    private Short action;
    /**
     * 时间段号
     */
    private Long timeSegNum;
    /**
     * 是否禁用
     */
    private Boolean disable = false;

    /**
     * Nulls passed here overwrite the 0 and false defaults.
     */
    public AuxOutPropertyDTO(Short auxOutNo, Long devId, Short extBoardNo, Short address, Short action, Long timeSegNum, Boolean disable) {
        this.auxOutNo = auxOutNo;
        this.devId = devId;
        this.extBoardNo = extBoardNo;
        this.address = address;
        this.action = action;
        this.timeSegNum = timeSegNum;
        this.disable = disable;
    }

}
