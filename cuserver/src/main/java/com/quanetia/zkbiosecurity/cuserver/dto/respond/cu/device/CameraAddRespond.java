/*
 * Describes one camera as added to the CU server: access gateway and port, codes, model, name,
 * serial number, and the serving domain and id. It also holds a list of channel responses, a
 * nested SDC device response and a channel status enum. Setters store values and references
 * unchecked, and getters hand back the same references, so the channel list and the SDC object are
 * shared with whoever set them. Until set, object fields are null and the two int fields are 0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.SdcDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraAddRespond {
    private String accessGw;
    /**
     * The port is a String, so it is not range-checked, and a caller that needs a number must
     * parse it.
     */
    private String accessPort;
    private String cameraCode;
    private String cameraType;
    /**
     * The getter and setter pass this List reference through unchanged, so a caller that adds to
     * the returned list alters this object.
     */
    private List<ChannelRespond> channelResponds;
    private String deviceId;
    /**
     * imgType and sequence are primitive ints that read 0 until set, so absence and an explicit 0
     * look the same.
     */
    private int imgType;
    private String model;
    private String name;
    private String nvrCode;
    private SdcDeviceRespond sdcDeviceRespond;
    private int sequence;
    private String serialNumber;
    private String serverDomain;
    private String serverId;
    /**
     * The status starts as null, so a switch over it throws NullPointerException unless the caller
     * handles that case first.
     */
    private ChannelStatusEnum status;

    public String getAccessGw() {
        return accessGw;
    }

    public void setAccessGw(String accessGw) {
        this.accessGw = accessGw;
    }

    public String getAccessPort() {
        return accessPort;
    }

    public void setAccessPort(String accessPort) {
        this.accessPort = accessPort;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public List<ChannelRespond> getChannelResponds() {
        return channelResponds;
    }

    public void setChannelResponds(List<ChannelRespond> channelResponds) {
        this.channelResponds = channelResponds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public SdcDeviceRespond getSdcDeviceRespond() {
        return sdcDeviceRespond;
    }

    public void setSdcDeviceRespond(SdcDeviceRespond sdcDeviceRespond) {
        this.sdcDeviceRespond = sdcDeviceRespond;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public ChannelStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ChannelStatusEnum status) {
        this.status = status;
    }
}
