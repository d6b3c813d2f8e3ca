/*
 * Holds the parameters of one linkage setting as plain mutable fields with no logic of its own.
 * The fields cover the trigger and input side (device, trigger conditions, input points), the door
 * and auxiliary-output actions, recipient lists for mail and several message channels, and video
 * options. Callers fill it through the setters and read it back through the getters. Nothing
 * checks a value or makes related arrays line up. Arrays are stored and returned by reference, so
 * the object shares them with whoever set them.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * @Description: 联动设置的参数对象
 */

public class AccLinkageBeanItem {
    
    /**
     * devId and linkageId are single strings, unlike the address arrays; every reference field
     * stays null until its setter is called.
     */
    private String devId;
    /**
     * The trigger conditions and the input addresses are separate arrays; the class does not
     * require them to have the same length or pair them by index.
     */
    private String[] triggerCondArray; //触发条件数组
    private String[] inAddrArray; //门或辅助输入点
    private String linkageId;
    private String[] inputsAddr; //辅助输入点
    private String[] outputsAddr; //辅助输出点
    
    /**
     * These four are primitive shorts, so an unset action type or time reads as 0, not null, and
     * cannot be told apart from an explicit 0.
     */
    private short doorActionType; //指定门动作
    private short doorActionTime;
    private short auxoutActionType; //辅助输出点动作
    private short auxoutActionTime;
    
    /**
     * Mail recipients can be given three ways at once, as addresses, person numbers and visitor
     * numbers, each kept in its own array with no length or overlap rule between them.
     */
    private String[] mailAddr;//邮件收件箱
    private String[] mailPersonIdAddr;//邮件收件人人员编号
    private String[] mailVisitorIdAddr;//邮件收件人访客编号
    
    private String[] mobileNo; //短信收件人手机号码
    private String[] smsPersonIdAddr;//短信收件人人员编号
    private String[] smsVisitorIdAddr;//短信收件人访客编号
    
    /**
     * Same three-array layout as the SMS group above (numbers, person numbers and visitor
     * numbers), each set independently; the whatsApp and twilio groups below repeat it.
     */
    private String[] amazonSNSmobileNo; //短信收件人手机号码
    private String[] amazonSNSPersonIdAddr;//短信收件人人员编号
    private String[] amazonSNSVisitorIdAddr;//短信收件人访客编号
    
    private String[] whatsAppSmobileNo; //短信收件人手机号码
    private String[] whatsAppPersonIdAddr;//短信收件人人员编号
    private String[] whatsAppVisitorIdAddr;//短信收件人访客编号
    
    private String[] twilioSmobileNo; //短信收件人手机号码
    private String[] twilioPersonIdAddr;//短信收件人人员编号
    private String[] twilioVisitorIdAddr;//短信收件人访客编号
    
    /**
     * An array, so several LINE integration server ids can be held; null and an empty array are
     * both accepted.
     */
    private String[] lineIspIntegrationServerId;//LINE集成服务器ID
    
    /**
     * The video options are boxed Integer values that stay null when unset, so unboxing a getter
     * result into an int throws a NullPointerException; for example, int t = item.getPopUpTime();
     * fails on a freshly constructed object.
     */
    private Integer popUpTime; //连动控制-视频监控-弹出时长
    private Integer recordTime; //连动控制-视频监控-记录时长
    /**
     * capture is a String while captureTime is an Integer count; nothing here ties one to the
     * other.
     */
    private String capture; //连动控制-视频监控-抓拍
    private Integer captureTime; //连动控制-视频监控-抓拍次数
    
    
    /**
     * Each getter returns the field itself; for arrays this is the same instance that was passed
     * to the setter, so writing into a returned array changes what this object holds.
     */
    public String getDevId() {
        return devId;
    }
    public String[] getTriggerCondArray() {
        return triggerCondArray;
    }
    public String[] getInAddrArray() {
        return inAddrArray;
    }
    public String getLinkageId() {
        return linkageId;
    }
    public String[] getInputsAddr() {
        return inputsAddr;
    }
    public String[] getOutputsAddr() {
        return outputsAddr;
    }
    public short getDoorActionType() {
        return doorActionType;
    }
    public short getDoorActionTime() {
        return doorActionTime;
    }
    public short getAuxoutActionType() {
        return auxoutActionType;
    }
    public short getAuxoutActionTime() {
        return auxoutActionTime;
    }
    public String[] getMailAddr() {
        return mailAddr;
    }
    public String[] getMailPersonIdAddr() {
        return mailPersonIdAddr;
    }
    public String[] getMailVisitorIdAddr() {
        return mailVisitorIdAddr;
    }
    public String[] getMobileNo() {
        return mobileNo;
    }
    public String[] getSmsPersonIdAddr() {
        return smsPersonIdAddr;
    }
    public String[] getSmsVisitorIdAddr() {
        return smsVisitorIdAddr;
    }
    public String[] getAmazonSNSmobileNo() {
        return amazonSNSmobileNo;
    }
    public String[] getAmazonSNSPersonIdAddr() {
        return amazonSNSPersonIdAddr;
    }
    public String[] getAmazonSNSVisitorIdAddr() {
        return amazonSNSVisitorIdAddr;
    }
    public String[] getWhatsAppSmobileNo() {
        return whatsAppSmobileNo;
    }
    public String[] getWhatsAppPersonIdAddr() {
        return whatsAppPersonIdAddr;
    }
    public String[] getWhatsAppVisitorIdAddr() {
        return whatsAppVisitorIdAddr;
    }
    public String[] getTwilioSmobileNo() {
        return twilioSmobileNo;
    }
    public String[] getTwilioPersonIdAddr() {
        return twilioPersonIdAddr;
    }
    public String[] getTwilioVisitorIdAddr() {
        return twilioVisitorIdAddr;
    }
    public String[] getLineIspIntegrationServerId() {
        return lineIspIntegrationServerId;
    }
    public Integer getPopUpTime() {
        return popUpTime;
    }
    public Integer getRecordTime() {
        return recordTime;
    }
    public String getCapture() {
        return capture;
    }
    public Integer getCaptureTime() {
        return captureTime;
    }
    /**
     * Setters assign the argument as is, with no copy, trimming or null check; passing null clears
     * the field.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }
    public void setTriggerCondArray(String[] triggerCondArray) {
        this.triggerCondArray = triggerCondArray;
    }
    public void setInAddrArray(String[] inAddrArray) {
        this.inAddrArray = inAddrArray;
    }
    public void setLinkageId(String linkageId) {
        this.linkageId = linkageId;
    }
    public void setInputsAddr(String[] inputsAddr) {
        this.inputsAddr = inputsAddr;
    }
    public void setOutputsAddr(String[] outputsAddr) {
        this.outputsAddr = outputsAddr;
    }
    /**
     * The short setters take a primitive, so a caller holding an int must cast, and values outside
     * -32768 to 32767 wrap: (short) 40000 stores -25536.
     */
    public void setDoorActionType(short doorActionType) {
        this.doorActionType = doorActionType;
    }
    public void setDoorActionTime(short doorActionTime) {
        this.doorActionTime = doorActionTime;
    }
    public void setAuxoutActionType(short auxoutActionType) {
        this.auxoutActionType = auxoutActionType;
    }
    public void setAuxoutActionTime(short auxoutActionTime) {
        this.auxoutActionTime = auxoutActionTime;
    }
    public void setMailAddr(String[] mailAddr) {
        this.mailAddr = mailAddr;
    }
    public void setMailPersonIdAddr(String[] mailPersonIdAddr) {
        this.mailPersonIdAddr = mailPersonIdAddr;
    }
    public void setMailVisitorIdAddr(String[] mailVisitorIdAddr) {
        this.mailVisitorIdAddr = mailVisitorIdAddr;
    }
    public void setMobileNo(String[] mobileNo) {
        this.mobileNo = mobileNo;
    }
    public void setSmsPersonIdAddr(String[] smsPersonIdAddr) {
        this.smsPersonIdAddr = smsPersonIdAddr;
    }
    public void setSmsVisitorIdAddr(String[] smsVisitorIdAddr) {
        this.smsVisitorIdAddr = smsVisitorIdAddr;
    }
    public void setAmazonSNSmobileNo(String[] amazonSNSmobileNo) {
        this.amazonSNSmobileNo = amazonSNSmobileNo;
    }
    public void setAmazonSNSPersonIdAddr(String[] amazonSNSPersonIdAddr) {
        this.amazonSNSPersonIdAddr = amazonSNSPersonIdAddr;
    }
    public void setAmazonSNSVisitorIdAddr(String[] amazonSNSVisitorIdAddr) {
        this.amazonSNSVisitorIdAddr = amazonSNSVisitorIdAddr;
    }
    public void setWhatsAppSmobileNo(String[] whatsAppSmobileNo) {
        this.whatsAppSmobileNo = whatsAppSmobileNo;
    }
    public void setWhatsAppPersonIdAddr(String[] whatsAppPersonIdAddr) {
        this.whatsAppPersonIdAddr = whatsAppPersonIdAddr;
    }
    public void setWhatsAppVisitorIdAddr(String[] whatsAppVisitorIdAddr) {
        this.whatsAppVisitorIdAddr = whatsAppVisitorIdAddr;
    }
    public void setTwilioSmobileNo(String[] twilioSmobileNo) {
        this.twilioSmobileNo = twilioSmobileNo;
    }
    public void setTwilioPersonIdAddr(String[] twilioPersonIdAddr) {
        this.twilioPersonIdAddr = twilioPersonIdAddr;
    }
    public void setTwilioVisitorIdAddr(String[] twilioVisitorIdAddr) {
        this.twilioVisitorIdAddr = twilioVisitorIdAddr;
    }
    public void setLineIspIntegrationServerId(String[] lineIspIntegrationServerId) {
        this.lineIspIntegrationServerId = lineIspIntegrationServerId;
    }
    /**
     * Accepts null, which leaves the pop-up time unset again.
     */
    public void setPopUpTime(Integer popUpTime) {
        this.popUpTime = popUpTime;
    }
    public void setRecordTime(Integer recordTime) {
        this.recordTime = recordTime;
    }
    public void setCapture(String capture) {
        this.capture = capture;
    }
    public void setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
    }
    
}
