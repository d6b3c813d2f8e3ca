/*
 * Holds one person returned by a people search. It carries identity and profile fields such as
 * name, age, gender, nationality, credential and birth date, plus links to a repository, a face
 * image and the device-side person record. The repository link reuses FaceRepositoryRequest from
 * the request DTOs, so a person carries whatever fields that request type has. Every field is a
 * plain value with a matching getter and setter, and nothing is checked or converted. Strings read
 * null, and age and featureStatus read 0, until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;

/**
 * People[查询人员信息返回]
 */
public class People {

    /**
     * 人员ID
     */
    private String id;

    /**
     * 人员对应人员库
     */
    private FaceRepositoryRequest faceRepositoryInfo;

    /**
     * 人员名称
     *
     */
    private String name;

    /**
     * 年龄
     *
     */
    private int age;

    /**
     * 性别
     *
     */
    private String gender;

    /**
     * 国籍
     *
     */
    private String nationality;

    /**
     * 职业
     *
     */
    private String occupation;

    /**
     * 证件类型
     *
     */
    private String credentialType;

    /**
     * 证件号码
     */
    private String credentialNumber;

    /**
     *  所在国家
     */
    private String country;

    /**
     * 出生日期
     */
    private String bornTime;

    /**
     * 描述
     */
    private String description;

    /**
     * 人员对应人脸图片ID
     *
     */
    private String groupImageId;

    /**
     * Stored apart from faceRepositoryInfo and groupImageId. Setting one of them does not update
     * the others, so callers must keep them consistent themselves.
     */
    private String groupId;

    /**
     * 人脸图片
     *
     */
    private String image;

    /**
     * 设备人员信息ID
     *
     */
    private String devicePeopleId;

    /**
     * 特征状态
     *
     */
    private int featureStatus;

    /**
     * 人员ID
     */
    public String getId() {
        return id;
    }

    /**
     * 人员对应人员库
     */
    public FaceRepositoryRequest getFaceRepositoryInfo() {
        // Returns the held request object itself rather than a copy, so changes made to it are
        // visible through this person.
        return faceRepositoryInfo;
    }

    /**
     * 人员名称
     */
    public String getName() {
        return name;
    }

    /**
     * 年龄
     */
    public int getAge() {
        // A person with no age set reads 0, which cannot be told apart from an actual age of 0.
        return age;
    }

    /**
     * 性别
     *
     * @return
     */
    public String getGender() {
        return gender;
    }

    /**
     * 国籍
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * 职业
     *
     * @return
     */
    public String getOccupation() {
        return occupation;
    }

    /**
     * 证件类型
     *
     * @return
     */
    public String getCredentialType() {
        return credentialType;
    }

    /**
     * 证件号码
     *
     * @return
     */
    public String getCredentialNumber() {
        return credentialNumber;
    }

    /**
     * 所在国家
     *
     * @return
     */
    public String getCountry() {
        return country;
    }

    /**
     * 出生日期
     *
     * @return
     */
    public String getBornTime() {
        // The birth date is kept as a free-form string. No date format is applied or checked here,
        // and it is not tied to age.
        return bornTime;
    }

    /**
     * 描述
     *
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 人员对应人脸图片ID
     *
     * @return
     */
    public String getGroupImageId() {
        return groupImageId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * 人脸图片
     *
     * @return
     */
    public String getImage() {
        // The image content is whatever string the caller stored; this class does no decoding or
        // size check.
        return image;
    }

    /**
     * 设备人员信息ID
     *
     * @return
     */
    public String getDevicePeopleId() {
        return devicePeopleId;
    }

    /**
     * 特征状态
     *
     * @return
     */
    public int getFeatureStatus() {
        // A plain int status whose possible values are not defined here; the default is 0.
        return featureStatus;
    }

    /**
     * 人员ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 人员对应人员库
     */
    public void setFaceRepositoryInfo(FaceRepositoryRequest faceRepositoryInfo) {
        this.faceRepositoryInfo = faceRepositoryInfo;
    }

    /**
     * 人员名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 年龄
     */
    public void setAge(int age) {
        // Accepts any int, negative values included; no range is enforced.
        this.age = age;
    }

    /**
     * 性别
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 国籍
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * 职业
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * 证件类型
     */
    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    /**
     * 证件号码
     */
    public void setCredentialNumber(String credentialNumber) {
        // Stored as given, with no format check against credentialType.
        this.credentialNumber = credentialNumber;
    }

    /**
     * 所在国家
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 出生日期
     */
    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    /**
     * 描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 人员对应人脸图片ID
     */
    public void setGroupImageId(String groupImageId) {
        this.groupImageId = groupImageId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 人脸图片
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 设备人员信息ID
     */
    public void setDevicePeopleId(String devicePeopleId) {
        // Kept separate from id; neither setter updates the other.
        this.devicePeopleId = devicePeopleId;
    }

    /**
     * 特征状态
     */
    public void setFeatureStatus(int featureStatus) {
        this.featureStatus = featureStatus;
    }


}
