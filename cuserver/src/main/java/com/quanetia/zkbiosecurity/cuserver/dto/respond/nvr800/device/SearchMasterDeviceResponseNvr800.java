/*
 * Decodes a fixed-layout binary reply into string and integer fields, which are then read and
 * written through plain getters and setters. unPacket reads each field from a fixed byte offset of
 * the caller's buffer. It turns text slices into trimmed strings and the four-byte port into an
 * int through lBytesToInt, which takes the least significant byte first. Bytes before offset 16
 * are never read, and unPacket never fills reserve2 or reserved, so they stay null unless set
 * directly.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.device;

import java.io.Serializable;

public class SearchMasterDeviceResponseNvr800 implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * IP地址
     */
    private String ip;

    /**
     * 保留字段
     */
    private String reserve;

    /**
     * IE端口
     */
    private Integer iePort;

    /**
     * 保留字段
     */
    private String reserv1;

    /**
     * 版本号
     */
    private String devVer;

    /**
     * 保留字段
     */
    private String reserve1;

    /**
     * 设备MAC地址
     */
    private String macAddress;

    /**
     * 保留字段
     */
    private String reserve2;

    /**
     * 保留字段
     */
    private String reserved;

    /**
     * The buffer needs at least 292 bytes, because the last slice ends at 256 + 36. A shorter one
     * makes System.arraycopy throw partway through, and fields copied before that point keep their
     * new values. Each text slice is copied into a fresh zero-filled array, so the unused tail
     * decodes as NUL characters. trim() removes those along with any leading or trailing spaces,
     * and the bytes are decoded with the platform default charset.
     */
    public void unPacket(byte[] buffer) {
        //ipaddr
        byte[] newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 16, newBuffer, 0, 16);
        this.ip = new String(newBuffer).trim();

        //reserve
        newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 32, newBuffer, 0, 104);
        this.reserve = new String(newBuffer).trim();

        //ie端口
        newBuffer = new byte[4];
        System.arraycopy(buffer, 136, newBuffer, 0, 4);
        // Offset 136 holds the port as four little-endian bytes, so the hex bytes 90 1F 00 00 give
        // 8080.
        this.iePort = lBytesToInt(newBuffer);

        //reserver1
        newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 140, newBuffer, 0, 40);
        this.reserv1 = new String(newBuffer).trim();

        //版本
        newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 180, newBuffer, 0, 36);
        this.devVer = new String(newBuffer).trim();

        //保留字段
        newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 216, newBuffer, 0, 40);
        this.reserve1 = new String(newBuffer).trim();

        //设备mac地址
        newBuffer = new byte[1024 * 1024];
        System.arraycopy(buffer, 256, newBuffer, 0, 36);
        this.macAddress = new String(newBuffer).trim();

    }

    /**
     * 将一个 4 位的字节数组转换为一个整数，被转换的字节数组起始的索引是 0。4 位字节数组的值用 little-endian 顺序来编码

     * @param b
     * 被转换的字节数组
     * @return 返回一个整数
     */
    public static int lBytesToInt(byte[] b) {
        // Builds the value from b[3] down to b[1], multiplying by 256 after each, then adds b[0].
        // Adding 256 to a negative byte turns it into its unsigned value in 0..255. Trace for
        // {0x90, 0x1F, 0, 0}: the loop gives 0, then 0, then 31 * 256 = 7936, and b[0] = -112
        // becomes 144, so the result is 8080. The array needs at least four elements, and a top
        // byte of 0x80 or more wraps the int to a negative result.
        int s = 0;
        for (int i = 0; i < 3; i++) {
            if (b[3 - i] >= 0) {
                s = s + b[3 - i];
            } else {
                s = s + 256 + b[3 - i];
            }
            s = s * 256;
        }

        if (b[0] >= 0) {
            s = s + b[0];
        } else {
            s = s + 256 + b[0];
        }
        return s;
    }

    public String getIp() {
        return ip;
    }

    public String getReserve() {
        return reserve;
    }

    public Integer getIePort() {
        return iePort;
    }

    public String getReserv1() {
        return reserv1;
    }

    public String getDevVer() {
        return devVer;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserved() {
        return reserved;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setIePort(Integer iePort) {
        this.iePort = iePort;
    }

    public void setReserv1(String reserv1) {
        this.reserv1 = reserv1;
    }

    public void setDevVer(String devVer) {
        this.devVer = devVer;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
