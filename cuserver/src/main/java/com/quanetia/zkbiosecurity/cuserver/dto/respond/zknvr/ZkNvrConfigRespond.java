/*
 * Bundles one device's video configuration into a single response: a capability set and a
 * parameter set for the main stream, the same pair for the sub stream, and single objects for OSD,
 * camera info, video effect and capture settings. No field is initialized, so each getter returns
 * null until its setter is called, and setters keep the passed reference, so the nested object is
 * shared with the caller.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

public class ZkNvrConfigRespond
{
    //视频主码流能力集
    private ZkNvrCompressAbilityRespond mainCompressAbility;

    //视频主码流配置参数集
    private ZkNvrCompressParaRespond mainCompressPara;

    //视频子码流能力集
    private ZkNvrCompressAbilityRespond subCompressAbility;

    //视频子码流配置参数集
    private ZkNvrCompressParaRespond subCompressPara;

    //osd信息
    private ZkNvrSingleLineOsdRespond singleLineOsd;

    //摄像头信息
    private ZkNvrVidCameraInfoItem cameraInfo;

    //视频效果
    private ZkNvrEffectRespond videoEffect;

    //抓图配置
    private ZkNvrCaptureConfigRespond captureConfig;

    /**
     * Main and sub streams reuse the same ability and parameter types; only the field chosen tells
     * them apart.
     */
    public ZkNvrCompressAbilityRespond getMainCompressAbility() {
        return mainCompressAbility;
    }

    public ZkNvrCompressParaRespond getMainCompressPara() {
        return mainCompressPara;
    }

    public ZkNvrCompressAbilityRespond getSubCompressAbility() {
        return subCompressAbility;
    }

    public ZkNvrCompressParaRespond getSubCompressPara() {
        return subCompressPara;
    }

    public ZkNvrSingleLineOsdRespond getSingleLineOsd() {
        return singleLineOsd;
    }

    public ZkNvrVidCameraInfoItem getCameraInfo() {
        return cameraInfo;
    }

    public ZkNvrEffectRespond getVideoEffect() {
        return videoEffect;
    }

    public ZkNvrCaptureConfigRespond getCaptureConfig() {
        return captureConfig;
    }

    /**
     * Nothing stops one instance being stored as both main and sub ability, in which case a change
     * made through one getter shows through the other.
     */
    public void setMainCompressAbility(ZkNvrCompressAbilityRespond mainCompressAbility) {
        this.mainCompressAbility = mainCompressAbility;
    }

    public void setMainCompressPara(ZkNvrCompressParaRespond mainCompressPara) {
        this.mainCompressPara = mainCompressPara;
    }

    public void setSubCompressAbility(ZkNvrCompressAbilityRespond subCompressAbility) {
        this.subCompressAbility = subCompressAbility;
    }

    public void setSubCompressPara(ZkNvrCompressParaRespond subCompressPara) {
        this.subCompressPara = subCompressPara;
    }

    public void setSingleLineOsd(ZkNvrSingleLineOsdRespond singleLineOsd) {
        this.singleLineOsd = singleLineOsd;
    }

    public void setCameraInfo(ZkNvrVidCameraInfoItem cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setVideoEffect(ZkNvrEffectRespond videoEffect) {
        this.videoEffect = videoEffect;
    }

    public void setCaptureConfig(ZkNvrCaptureConfigRespond captureConfig) {
        this.captureConfig = captureConfig;
    }
}
