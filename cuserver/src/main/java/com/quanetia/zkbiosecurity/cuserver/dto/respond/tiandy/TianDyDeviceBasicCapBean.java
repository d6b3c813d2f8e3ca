/*
 * Holds a device's basic capability reply as JAXB-bound text, with root element BasicCap and one
 * child element per count or limit. Unmarshalling fills each private field straight from the child
 * element with the same annotated name, and the getters then hand those values to callers
 * unchanged. Every value stays a String, so parsing numbers is the caller's job. A child element
 * missing from the XML leaves its field null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field access means JAXB reads and writes the fields themselves, so the XML names come only from
 * the XmlElement annotations. Renaming a getter or setter changes no mapping, while editing an
 * annotation name does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "BasicCap")
public class TianDyDeviceBasicCapBean {


    /**
     * Element names are matched case-sensitively, so each annotation must copy the device's
     * spelling exactly. A reply carrying <iChannelNums>16</iChannelNums> yields the string "16"
     * here, and text that is not a number is kept as it is, with no check.
     */
    @XmlElement(name = "iChannelNums")
    private String iChannelNums;
    @XmlElement(name = "iAlarmInNums")
    private String iAlarmInNums;
    @XmlElement(name = "iAlarmOutNums")
    private String iAlarmOutNums;

    @XmlElement(name = "iLanNums")
    private String iLanNums;
    @XmlElement(name = "iSataDiskNums")
    private String iSataDiskNums;
    @XmlElement(name = "iHDDNums")
    private String iHDDNums;
    @XmlElement(name = "iESATANums")
    private String iESATANums;




    /**
     * Serial-port counts arrive as three separate elements: this one, iCOM232Nums and iCOM485Nums.
     * Nothing in this class sums or compares them, so a reply may carry any of them without the
     * others.
     */
    @XmlElement(name = "iCOMNums")
    private String iCOMNums;
    @XmlElement(name = "iDigitalChanNums")
    private String iDigitalChanNums;
    @XmlElement(name = "iPseChanNums")
    private String iPseChanNums;
    @XmlElement(name = "iPsePower")
    private String iPsePower;

    @XmlElement(name = "iIONums")
    private String iIONums;
    @XmlElement(name = "iLaneNums")
    private String iLaneNums;
    @XmlElement(name = "iLoopNums")
    private String iLoopNums;

    @XmlElement(name = "iCOM232Nums")
    private String iCOM232Nums;

    @XmlElement(name = "iCOM485Nums")
    private String iCOM485Nums;
    @XmlElement(name = "iIOlinkIPCNums")
    private String iIOlinkIPCNums;
    /**
     * The face library and face picture values are independent elements. A reply may carry one
     * without the other, which leaves the missing one null.
     */
    @XmlElement(name = "iFaceLibNums")
    private String iFaceLibNums;
    @XmlElement(name = "iFacePicNums")
    private String iFacePicNums;


    @XmlElement(name = "iAnalogChnNums")
    private String iAnalogChnNums;
    @XmlElement(name = "iMixtureChnNums")
    private String iMixtureChnNums;

    /**
     * This value and the ones after it are kept as text like the rest. Callers that compare them
     * with numbers must parse them first and handle null when an element is missing.
     */
    @XmlElement(name = "iMaxUserNums")
    private String iMaxUserNums;
    @XmlElement(name = "iPadEventMaxNum")
    private String iPadEventMaxNum;

    @XmlElement(name = "iPadUserInfoMax")
    private String iPadUserInfoMax;

    @XmlElement(name = "iPadCardOfUserInfoMax")
    private String iPadCardOfUserInfoMax;

    /**
     * Getters return the stored reference as it is, null included, so callers must check for null
     * before parsing.
     */
    public String getIChannelNums() {
        return iChannelNums;
    }

    public String getIAlarmInNums() {
        return iAlarmInNums;
    }

    public String getIAlarmOutNums() {
        return iAlarmOutNums;
    }

    public String getILanNums() {
        return iLanNums;
    }

    public String getISataDiskNums() {
        return iSataDiskNums;
    }

    public String getIHDDNums() {
        return iHDDNums;
    }

    public String getIESATANums() {
        return iESATANums;
    }

    public String getICOMNums() {
        return iCOMNums;
    }

    public String getIDigitalChanNums() {
        return iDigitalChanNums;
    }

    public String getIPseChanNums() {
        return iPseChanNums;
    }

    public String getIPsePower() {
        return iPsePower;
    }

    public String getIIONums() {
        return iIONums;
    }

    public String getILaneNums() {
        return iLaneNums;
    }

    public String getILoopNums() {
        return iLoopNums;
    }

    public String getICOM232Nums() {
        return iCOM232Nums;
    }

    public String getICOM485Nums() {
        return iCOM485Nums;
    }

    public String getIIOlinkIPCNums() {
        return iIOlinkIPCNums;
    }

    public String getIFaceLibNums() {
        return iFaceLibNums;
    }

    public String getIFacePicNums() {
        return iFacePicNums;
    }

    public String getIAnalogChnNums() {
        return iAnalogChnNums;
    }

    public String getIMixtureChnNums() {
        return iMixtureChnNums;
    }

    public String getIMaxUserNums() {
        return iMaxUserNums;
    }

    public String getIPadEventMaxNum() {
        return iPadEventMaxNum;
    }

    public String getIPadUserInfoMax() {
        return iPadUserInfoMax;
    }

    public String getIPadCardOfUserInfoMax() {
        return iPadCardOfUserInfoMax;
    }

    /**
     * Setters just assign. JAXB with field access does not call them while unmarshalling, so they
     * matter only when code builds or changes a bean by hand, for example before marshalling it
     * back to XML under the BasicCap root.
     */
    public void setIChannelNums(String iChannelNums) {
        this.iChannelNums = iChannelNums;
    }

    public void setIAlarmInNums(String iAlarmInNums) {
        this.iAlarmInNums = iAlarmInNums;
    }

    public void setIAlarmOutNums(String iAlarmOutNums) {
        this.iAlarmOutNums = iAlarmOutNums;
    }

    public void setILanNums(String iLanNums) {
        this.iLanNums = iLanNums;
    }

    public void setISataDiskNums(String iSataDiskNums) {
        this.iSataDiskNums = iSataDiskNums;
    }

    public void setIHDDNums(String iHDDNums) {
        this.iHDDNums = iHDDNums;
    }

    public void setIESATANums(String iESATANums) {
        this.iESATANums = iESATANums;
    }

    public void setICOMNums(String iCOMNums) {
        this.iCOMNums = iCOMNums;
    }

    public void setIDigitalChanNums(String iDigitalChanNums) {
        this.iDigitalChanNums = iDigitalChanNums;
    }

    public void setIPseChanNums(String iPseChanNums) {
        this.iPseChanNums = iPseChanNums;
    }

    public void setIPsePower(String iPsePower) {
        this.iPsePower = iPsePower;
    }

    public void setIIONums(String iIONums) {
        this.iIONums = iIONums;
    }

    public void setILaneNums(String iLaneNums) {
        this.iLaneNums = iLaneNums;
    }

    public void setILoopNums(String iLoopNums) {
        this.iLoopNums = iLoopNums;
    }

    public void setICOM232Nums(String iCOM232Nums) {
        this.iCOM232Nums = iCOM232Nums;
    }

    public void setICOM485Nums(String iCOM485Nums) {
        this.iCOM485Nums = iCOM485Nums;
    }

    public void setIIOlinkIPCNums(String iIOlinkIPCNums) {
        this.iIOlinkIPCNums = iIOlinkIPCNums;
    }

    public void setIFaceLibNums(String iFaceLibNums) {
        this.iFaceLibNums = iFaceLibNums;
    }

    public void setIFacePicNums(String iFacePicNums) {
        this.iFacePicNums = iFacePicNums;
    }

    public void setIAnalogChnNums(String iAnalogChnNums) {
        this.iAnalogChnNums = iAnalogChnNums;
    }

    public void setIMixtureChnNums(String iMixtureChnNums) {
        this.iMixtureChnNums = iMixtureChnNums;
    }

    public void setIMaxUserNums(String iMaxUserNums) {
        this.iMaxUserNums = iMaxUserNums;
    }

    public void setIPadEventMaxNum(String iPadEventMaxNum) {
        this.iPadEventMaxNum = iPadEventMaxNum;
    }

    public void setIPadUserInfoMax(String iPadUserInfoMax) {
        this.iPadUserInfoMax = iPadUserInfoMax;
    }

    public void setIPadCardOfUserInfoMax(String iPadCardOfUserInfoMax) {
        this.iPadCardOfUserInfoMax = iPadCardOfUserInfoMax;
    }
}
