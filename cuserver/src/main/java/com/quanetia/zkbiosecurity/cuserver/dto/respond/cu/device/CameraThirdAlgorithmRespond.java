/*
 * Describes one algorithm attached to a camera channel: the channel code, a description, an image,
 * names in two forms, two state strings and a version. All eight fields are Strings, stored and
 * returned unchanged, and null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraThirdAlgorithmRespond {
    private String channelCode;
    private String desc;
    /**
     * The image is kept as a String, and this class does not read or decode its content.
     */
    private String image;
    private String name;
    private String nameEn;
    /**
     * runState and state are separate plain strings; nothing here ties one to the other or limits
     * their values.
     */
    private String runState;
    private String state;
    private String version;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
