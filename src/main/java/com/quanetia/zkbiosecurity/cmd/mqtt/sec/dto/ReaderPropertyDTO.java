/*
 * Carries one reader's settings on a device as a serializable value object: reader and door
 * numbers, bus type, address, connection details, and the disable and offline-refusal flags.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors, setters that return this for chaining, equals, hashCode,
 * toString, and a constructor taking all thirteen fields in declaration order.
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class ReaderPropertyDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Short readerNo;

    private Long devId;

    private Short doorNo;
    /**
     * 通讯总线
     */
    private Short busType;
    /**
     * 表示出门还是入门
     */
    private Short inOut;
    /**
     * 485:aaaa(1-32)
     * Net,Weigand,USB:1000(1000)
     * Communitcation Board: 1-14
     */
    private Short address;
    /**
     * 当busType=485时，这里才起作用，连接该设备所使用的串口
     */
    private Short serialPort;
    /**
     * 当busType=Net时，该项表示连接该设备的IP地址
     */
    private String ipAddress;
    /**
     * 当busType=Net时，该项表示连接该设备所使用的端口
     */
    private Short port;
    /**
     * mac地址或者usb 设备sn
     */
    private String mac;
    /**
     * 是否禁用
     */
    private Boolean disable;
    /**
     * 组播设备0，才可以存此值
     */
    private String multicast;
    /**
     * 设备脱机时，读卡器是否拒绝刷卡
     */
    private Short offlineRefuse;

    /**
     * A short form that only identifies the reader. Every other field, including the Boolean
     * disable, stays null.
     */
    public ReaderPropertyDTO(Short readerNo, Long devId) {
        this.readerNo = readerNo;
        this.devId = devId;
    }
}
