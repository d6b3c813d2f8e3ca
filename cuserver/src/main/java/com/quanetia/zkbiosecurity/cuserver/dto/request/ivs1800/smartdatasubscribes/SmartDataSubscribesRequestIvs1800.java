/*
 * Holds one subscription entry for smart data results, with each field mapped by @JSONField to the
 * capitalized key used on the wire, such as "SubscribeID" or "ResourceURI". Instances are
 * collected into the SubscribeObject list of SmartDataSubscribesAddOrUpdateRequest. The string
 * fields stay null until set, while the two int fields default to 0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes;

import com.alibaba.fastjson.annotation.JSONField;

public class SmartDataSubscribesRequestIvs1800 {

    /**识别ID*/
    @JSONField(name = "SubscribeID")
    private String subscribeId;
    /**标题*/
    @JSONField(name = "Title")
    private String title;
    /**识别详情*/
    @JSONField(name = "SubscribeDetail")
    private String subscribeDetail;
    /**资源 URI，表示接收智能识别结果的 URI，可以是 REST URI，或 FTP URI，或 ISCS 设备编码（ISCS URI）*/
    @JSONField(name = "ResourceURI")
    private String resourceURI;
    /**接收地址*/
    @JSONField(name = "ReceiveAddr")
    private String receiveAddr;
    /**
     * Has no documented value set; it is passed through as given and, like the other strings, is
     * left out of the JSON while null.
     */
    @JSONField(name = "CodeType")
    private String codeType;
    /**结果截图类型 0:截取人脸图 1:截取全景图*/
    @JSONField(name = "ResultImgType")
    private int resultImgType;

    /**
     * Where it sits in the class makes no difference; it returns the int field below, which is 0
     * unless set, the fixed value the field note gives for face action detection.
     */
    public int getResultFeatureDeclare() {
        return resultFeatureDeclare;
    }

    /**结果是否提取特征 0 不取 1 取
     * 人脸动作侦测订阅为固定值为 0。
     * */
    @JSONField(name = "ResultFeatureDeclare")
    private int resultFeatureDeclare;

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubscribeDetail() {
        return subscribeDetail;
    }

    public String getResourceURI() {
        return resourceURI;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getCodeType() {
        return codeType;
    }

    /**
     * Because this is a primitive int, 0 (face crop per the field note) is sent even when the
     * caller never sets it; the key cannot be omitted.
     */
    public int getResultImgType() {
        return resultImgType;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubscribeDetail(String subscribeDetail) {
        this.subscribeDetail = subscribeDetail;
    }

    public void setResourceURI(String resourceURI) {
        this.resourceURI = resourceURI;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setResultImgType(int resultImgType) {
        this.resultImgType = resultImgType;
    }

    /**
     * Accepts any int; nothing here limits it to the 0 or 1 listed in the field note.
     */
    public void setResultFeatureDeclare(int resultFeatureDeclare) {
        this.resultFeatureDeclare = resultFeatureDeclare;
    }
}
