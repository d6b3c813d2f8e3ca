/*
 * Mutable holder for audio-related request data: a file name with its data as a String and a size,
 * a channel code and volume, and three untyped fastjson JSONArray fields for channel, audio and
 * device lists, each set and read through plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarmAudio;

import com.alibaba.fastjson.JSONArray;

public class AlarmAudioRequest {
    /**
     * The JSONArray fields hold arbitrary JSON elements, so their item shape is not fixed by this
     * class; getters return the stored array itself rather than a copy.
     */
    private JSONArray channel;
    private String fileName;
    private String fileData;
    private JSONArray audioList;
    private String channelCode;
    /**
     * fileSize is a primitive int while volume is an Integer, so an unset size reads 0 but an
     * unset volume reads null; nothing ties fileSize to the length of fileData.
     */
    private int fileSize;
    private Integer volume;
    private JSONArray deviceList;

    public AlarmAudioRequest() {
    }

    public void setChannel(final JSONArray channel) {
        this.channel = channel;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileData(final String fileData) {
        this.fileData = fileData;
    }

    public void setAudioList(final JSONArray audioList) {
        this.audioList = audioList;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setFileSize(final int fileSize) {
        this.fileSize = fileSize;
    }

    public void setVolume(final Integer volume) {
        this.volume = volume;
    }

    public void setDeviceList(final JSONArray deviceList) {
        this.deviceList = deviceList;
    }

    public JSONArray getChannel() {
        return this.channel;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileData() {
        return this.fileData;
    }

    public JSONArray getAudioList() {
        return this.audioList;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public Integer getVolume() {
        return this.volume;
    }

    public JSONArray getDeviceList() {
        return this.deviceList;
    }
}
