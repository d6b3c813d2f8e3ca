/*
 * Reports what a device can do: counts of its video, audio, alarm, serial, network, disk, PTZ and
 * talk-back channels, an RTP over TCP flag, and the state of its SD card. Every field is a plain
 * value with a setter and getter. Nothing here checks ranges or links fields together, so, for
 * example, this class does not hold leftSpace below allSpace.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

public class DeviceAbilityRespond {
    // 视频输入通道数
    private long videoInputChannelNum;
    // 音频输入通道数
    private long audioInputChannelNum;
    // 报警输入数
    private long alarmDINum;
    // 报警输出数
    private long alarmDONum;
    // 串口数
    private long serialPortNum;
    // 标识支持几路网口
    private long networkCardNum;
    // 硬盘个数
    private long hardDiskNum;
    // ptz数量
    private long PTZNum;
    // 对讲数量
    private long talkBackInputNum;
    // 对讲输出数量
    private long talkBackOutputNum;
    // rtp over tcp0-不支持 1-支持
    private long RTPOverFlag;
    // sd卡生产厂家
    private String diskFac;
    // sd卡类型 0-sd 1-sdhc 2-sdxc
    private int diskType;
    // sd卡总容量 0-设备无sd卡
    private long allSpace;
    // sd可用容量 默认0
    private long leftSpace;
    // 预留字段
    private String reserved;

    /**
     * All counts are primitives, so a count the response never sets reads as 0, the same as a
     * device that has none.
     */
    public long getVideoInputChannelNum() {
        return videoInputChannelNum;
    }

    public long getAudioInputChannelNum() {
        return audioInputChannelNum;
    }

    public long getAlarmDINum() {
        return alarmDINum;
    }

    public long getAlarmDONum() {
        return alarmDONum;
    }

    public long getSerialPortNum() {
        return serialPortNum;
    }

    public long getNetworkCardNum() {
        return networkCardNum;
    }

    public long getHardDiskNum() {
        return hardDiskNum;
    }

    /**
     * JavaBeans introspection keeps a name whose first two letters are capitals as it stands. So
     * getPTZNum maps to the property PTZNum, and getRTPOverFlag maps to RTPOverFlag, matching
     * these field names.
     */
    public long getPTZNum() {
        return PTZNum;
    }

    public long getTalkBackInputNum() {
        return talkBackInputNum;
    }

    public long getTalkBackOutputNum() {
        return talkBackOutputNum;
    }

    /**
     * The flag is stored as a long, so values other than 0 and 1 pass through unchanged.
     */
    public long getRTPOverFlag() {
        return RTPOverFlag;
    }

    public String getDiskFac() {
        return diskFac;
    }

    public int getDiskType() {
        return diskType;
    }

    /**
     * As a primitive, this defaults to 0. By the note on the field, that also reads as "no SD
     * card" when the field is never set.
     */
    public long getAllSpace() {
        return allSpace;
    }

    /**
     * This defaults to 0 when unset, so an unset value cannot be told apart from a card with no
     * space left.
     */
    public long getLeftSpace() {
        return leftSpace;
    }

    public String getReserved() {
        return reserved;
    }

    public void setVideoInputChannelNum(long videoInputChannelNum) {
        this.videoInputChannelNum = videoInputChannelNum;
    }

    public void setAudioInputChannelNum(long audioInputChannelNum) {
        this.audioInputChannelNum = audioInputChannelNum;
    }

    public void setAlarmDINum(long alarmDINum) {
        this.alarmDINum = alarmDINum;
    }

    public void setAlarmDONum(long alarmDONum) {
        this.alarmDONum = alarmDONum;
    }

    public void setSerialPortNum(long serialPortNum) {
        this.serialPortNum = serialPortNum;
    }

    public void setNetworkCardNum(long networkCardNum) {
        this.networkCardNum = networkCardNum;
    }

    public void setHardDiskNum(long hardDiskNum) {
        this.hardDiskNum = hardDiskNum;
    }

    public void setPTZNum(long PTZNum) {
        this.PTZNum = PTZNum;
    }

    public void setTalkBackInputNum(long talkBackInputNum) {
        this.talkBackInputNum = talkBackInputNum;
    }

    public void setTalkBackOutputNum(long talkBackOutputNum) {
        this.talkBackOutputNum = talkBackOutputNum;
    }

    public void setRTPOverFlag(long RTPOverFlag) {
        this.RTPOverFlag = RTPOverFlag;
    }

    public void setDiskFac(String diskFac) {
        this.diskFac = diskFac;
    }

    public void setDiskType(int diskType) {
        this.diskType = diskType;
    }

    public void setAllSpace(long allSpace) {
        this.allSpace = allSpace;
    }

    public void setLeftSpace(long leftSpace) {
        this.leftSpace = leftSpace;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

}
