/*
 * Carries the parameters for one request to a device, covering login, face library, face template,
 * file and area data in a single object. A caller sets only the fields a given request needs
 * through chained setters, and the rest stay null. For fastjson, only objType and identifyArea are
 * renamed, to obj_type and identify_area; every other field goes by the name taken from its
 * getter, such as devcieId or passWord.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class EsdcAiBoxReqParmeterItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name is spelled devcieId in the field, constructor, setter and getter alike, so the JSON
     * key taken from getDevcieId is devcieId as well.
     */
    private String devcieId;

    private String areaId;

    private String ipAddress;

    /**
     * device login info
     */
    private String userName;
    /**
     * The current and new passwords are plain Strings kept side by side, so a request that changes
     * the password carries both.
     */
    private String passWord;
    private String newPassWord;
    private String vendor;
    private String token;
    /**
     * Boxed so that null can mean no channel was given, which an int field could only show as 0.
     */
    private Integer channelId;

    //facegroup info
    private String groupId;
    private String groupName;
    /**
     * An Integer with no range check; any value, null included, is stored as given.
     */
    private Integer groupThreshold;
    private String groupType;

    /**
     * The image travels as Base64 text in a String, alongside the separate file field below.
     */
    private String imgBase64;
    /**
     * A single id and a list of ids are kept as separate fields, so a request can name one
     * template or several.
     */
    private String templateId;
    private List<String> templateIds;
    private String name;
    private String gender;
    private String description;
    private String card;

    /**
     * Serialized by fastjson under the key obj_type rather than objType.
     */
    @JSONField(name = "obj_type")
    private String objType;

    /**
     * repositroy params
     */
    private Integer priority;

    /**
     * A java.io.File object; it is held here as a reference and not read by this class.
     */
    private File file;

    private String imageMd5;

    /**
     * An Integer rather than a boolean, so it can be null as well as any number.
     */
    private Integer deleteAllFace;

    private String faceToken;

    /**
     * Serialized by fastjson under the key identify_area; it uses the same area type as the alert
     * areas in EsdcAlertRules.
     */
    @JSONField(name = "identify_area")
    private EsdcAlertArea[] identifyArea;

    public EsdcAiBoxReqParmeterItem() {}

    /**
     * Fills only the device id; all other fields stay null until their setters run.
     */
    public EsdcAiBoxReqParmeterItem(String devcieId) {
        this.devcieId = devcieId;
    }

    /**
     * Each setter returns this, so a request can be built in one chain, for example new
     * EsdcAiBoxReqParmeterItem("d1").setGroupId("g1").setGroupName("Staff").
     */
    public EsdcAiBoxReqParmeterItem setDevcieId(String devcieId) {
        this.devcieId = devcieId;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setToken(String token) {
        this.token = token;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setGroupThreshold(Integer groupThreshold) {
        this.groupThreshold = groupThreshold;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }
    /**
     * Stores the caller's list itself, so changes the caller makes to that list later show through
     * getTemplateIds.
     */
    public EsdcAiBoxReqParmeterItem setTemplateIds(List<String> templateIds) {
        this.templateIds = templateIds;
        return this;
    }
    public EsdcAiBoxReqParmeterItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setCard(String card) {
        this.card = card;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setFile(File file) {
        this.file = file;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setImageMd5(String imageMd5) {
        this.imageMd5 = imageMd5;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setDeleteAllFace(Integer deleteAllFace) {
        this.deleteAllFace = deleteAllFace;
        return this;
    }

    public EsdcAiBoxReqParmeterItem setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }

    /**
     * Stores the array reference as given, and getIdentifyArea returns that same array, so a
     * change to an element made through either side is seen by both.
     */
    public EsdcAiBoxReqParmeterItem setIdentifyArea(EsdcAlertArea[] identifyArea) {
        this.identifyArea = identifyArea;
        return this;
    }

    public String getDevcieId() {
        return devcieId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public String getVendor() {
        return vendor;
    }

    public String getToken() {
        return token;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getGroupThreshold() {
        return groupThreshold;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<String> getTemplateIds() {
        return templateIds;
    }
    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public String getCard() {
        return card;
    }

    public String getObjType() {
        return objType;
    }

    public Integer getPriority() {
        return priority;
    }

    public File getFile() {
        return file;
    }

    public String getImageMd5() {
        return imageMd5;
    }

    public Integer getDeleteAllFace() {
        return deleteAllFace;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public EsdcAlertArea[] getIdentifyArea() {
        return identifyArea;
    }
}
