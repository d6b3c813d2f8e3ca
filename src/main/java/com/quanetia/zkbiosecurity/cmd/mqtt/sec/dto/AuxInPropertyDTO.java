/*
 * Holds one auxiliary input's settings, such as number, device id, board, address, time segment,
 * modes and type, as a serializable value object. Lombok generates the accessors, equals, hashCode
 * and toString. Callers can build either a bare key or a fully populated object.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With chain = true every generated setter returns this, so calls such as new
 * AuxInPropertyDTO().setAuxInNo(n).setDevId(id) can be chained.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class AuxInPropertyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sets only the number and device id; the other fields stay null except disable, which its
     * initializer has already set to false.
     */
    public AuxInPropertyDTO(Short auxInNo, Long devId){
        this.auxInNo = auxInNo;
        this.devId = devId;
    }

    /**
     * IO信号编号0~255，实际哪些接哪些未接由本身设备决定
     */
    private Short auxInNo;

    private Long devId;


    /**
     * 扩展板编号, 0-15
     */
    private Short extBoardNo;
    /**
     * 地址 1：锁1，2：锁2
     */
    private Short address;
    /**
     * 时间段号
     */
    private Long timeSegNum;

    /**
     * 输入工作模式 常闭(NC, NormallyClose) 常开（NO, Normallyopen）
     */
    private String inputMode;

    /**
     * 输入电阻模式 开路-0、短路-1
     */
    private String resistanceMode;

    /**
     * 是否禁用
     */
    private Boolean disable = false;

    /**
     * 输入类型
     *   -OFF: 关闭
     * 	 -DoorStatusInput: 门磁传感器
     *   -DoorRelockInput: 开锁后重锁信号
     *   -BtnInput：开门按钮传感器
     *   -FireInput：逃生按钮传感器
     *   -Inside
     */
    private String inputType;

    /**
     * 韦根开门组合策略
     *    -Wg: 韦根
     *    -Door：门磁
     *    -Btn：开门按钮
     */
    private String openDelay;

    /**
     * 触发方式
     */
    private String funType;

    /**
     * Parameters follow field declaration order, and a null disable here replaces the false
     * default.
     */
    public AuxInPropertyDTO(Short auxInNo, Long devId, Short extBoardNo, Short address, Long timeSegNum, String inputMode, String resistanceMode, Boolean disable, String inputType, String openDelay, String funType) {
        this.auxInNo = auxInNo;
        this.devId = devId;
        this.extBoardNo = extBoardNo;
        this.address = address;
        this.timeSegNum = timeSegNum;
        this.inputMode = inputMode;
        this.resistanceMode = resistanceMode;
        this.disable = disable;
        this.inputType = inputType;
        this.openDelay = openDelay;
        this.funType = funType;
    }
}
