/*
 * Bundles a device and one of its channels with recording settings and a save path for recording
 * that channel ahead of time, plus a counter that increments on each read.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 提前对通道进行录像
 *
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VidRecordChannelItem {

    /**包含设备对象 */
    private VidDeviceItem device;
    /**包含通道对象*/
    private VidChannelItem channel;

    /**最后查看录像结束时间*/
    private long recordEndTime;

    /**录像类型:0-定时录像 1-报警录像 2-手动录像 3-所有录像类型
     * */
    private byte recordType = 2;

    /**下载保存录像文件路径*/
    private String filePath;

    /**
     * Starts at 0, so successive getCount calls return 1, 2, 3.
     */
    private int count = 0;

    /** 每次读取都会先自增计数 */
    public int getCount() {
        count += 1;
        return count;
    }

}
