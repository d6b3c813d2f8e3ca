/*
 * Describes a device's capabilities as a serializable bean: an id, a communication type, a
 * fingerprint version and string function flags. Every flag starts as 0, the value CmdPidConstants
 * names UNSUPPORT, so the device reports no function until a setter stores 1, the SUPPORT value.
 * CmdBioTemplateConstructor reads fingerFunOn and zKFPVersion to choose which fingerprint delete
 * command to build, and it emits nothing unless fingerFunOn equals 1.
 */
package com.quanetia.zkbiosecurity.cmd.pid.device;

import java.io.Serializable;

public class CmdDevice implements Serializable {

    private Long id;

    private Short commType;

    private String supAuthrizeFunOn = "0";

    private String fingerFunOn = "0";

    private String faceFunOn = "0";

    private String visilightFun = "0";

    private String bioDataFun = "0";

    private String bioPhotoFunOn = "0";

    /**
     * Has no default and stays null until set. Fingerprint deletes treat null or empty as no
     * support, compare the value with 12, and otherwise parse it as an integer, so any other value
     * must consist of digits.
     */
    private String zKFPVersion;

    private String photoFunOn = "0";

    private String userPicURLFunOn = "0";


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Short getCommType() {
        return commType;
    }

    public void setCommType(Short commType) {
        this.commType = commType;
    }

    public String getSupAuthrizeFunOn() {
        return supAuthrizeFunOn;
    }

    public void setSupAuthrizeFunOn(String supAuthrizeFunOn) {
        this.supAuthrizeFunOn = supAuthrizeFunOn;
    }

    public String getFingerFunOn() {
        return fingerFunOn;
    }

    public void setFingerFunOn(String fingerFunOn) {
        this.fingerFunOn = fingerFunOn;
    }

    public String getFaceFunOn() {
        return faceFunOn;
    }

    public void setFaceFunOn(String faceFunOn) {
        this.faceFunOn = faceFunOn;
    }

    public String getVisilightFun() {
        return visilightFun;
    }

    public void setVisilightFun(String visilightFun) {
        this.visilightFun = visilightFun;
    }

    public String getBioDataFun() {
        return bioDataFun;
    }

    public void setBioDataFun(String bioDataFun) {
        this.bioDataFun = bioDataFun;
    }

    public String getBioPhotoFunOn() {
        return bioPhotoFunOn;
    }

    public void setBioPhotoFunOn(String bioPhotoFunOn) {
        this.bioPhotoFunOn = bioPhotoFunOn;
    }

    public String getzKFPVersion() {
        return zKFPVersion;
    }

    public void setzKFPVersion(String zKFPVersion) {
        this.zKFPVersion = zKFPVersion;
    }

    public String getPhotoFunOn() {
        return photoFunOn;
    }

    public void setPhotoFunOn(String photoFunOn) {
        this.photoFunOn = photoFunOn;
    }

    public String getUserPicURLFunOn() {
        return userPicURLFunOn;
    }

    public void setUserPicURLFunOn(String userPicURLFunOn) {
        this.userPicURLFunOn = userPicURLFunOn;
    }
}
