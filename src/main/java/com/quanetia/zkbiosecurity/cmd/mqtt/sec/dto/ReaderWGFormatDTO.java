/*
 * Links one reader on a device to a Wiegand format id, with parity and bit-reversal options, as a
 * serializable value object with chainable setters.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 读头韦根格式
 */
@Data
@Accessors(chain = true)
public class ReaderWGFormatDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    private Long devId;
    /**
     * 读写器ID
     */
    private Short readerNo;
    /**
     * 韦根格式ID
     */
    private Long wgFormatId;
    /**
     * 奇偶校验是否禁止，1表示禁止奇偶校验，0表示要进行奇偶校验
     */
    private Short parityVerifyDisable = 0;
    /**
     * 反转类型 0不对原值不改变，1所有位逐位颠倒，2按字节，反字节顺序，字节中的字节顺序不变
     */
    private Short reversalType;

    /**
     * This is the only constructor. parityVerifyDisable therefore always starts at 0, so parity is
     * checked unless a setter changes it.
     */
    public ReaderWGFormatDTO(Long devId, Short readerNo, Long wgFormatId, Short reversalType) {
        this.devId = devId;
        this.readerNo = readerNo;
        this.wgFormatId = wgFormatId;
        this.reversalType = reversalType;
    }
}
