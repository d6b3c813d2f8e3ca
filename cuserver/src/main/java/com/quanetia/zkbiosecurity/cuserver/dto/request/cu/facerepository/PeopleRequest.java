/*
 * Holds the inputs for person operations on recognition repositories: profile fields, a current
 * and a new repository descriptor, paging, id lists, and an image path or file for search by
 * image. Its one computed method, toSdcFaceRequest, copies a subset of the profile into a new
 * SdcFaceRequest, parsing the id, credential type and gender strings into numbers and filling in
 * fallback values for blank ones. Fields it does not copy, such as age, email and the id lists,
 * stay only on this object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.common.Page;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PeopleRequest {
    /**
     * Text that toSdcFaceRequest parses as an integer, so any non-blank value must be numeric.
     */
    private String               id;
    //新增/修改人员所属识别库,修改人员所属识别库,修改人员所属识别库
    private FaceRepositoryRequest faceRepositoryInfo;
    /**
     * A second repository descriptor next to faceRepositoryInfo; both are null until set, and
     * nothing here compares them.
     */
    private FaceRepositoryRequest newFaceRepositoryInfo;
    // 新增/修改人员姓名
    private String               name;
    // 新增/修改人员年龄
    private int                  age;
    // 新增/修改人员性别
    private String               gender;
    // 新增/修改人员民族
    private String               nationality;
    // 新增/修改人员职业
    private String               occupation;
    // 新增/修改人员电话
    private String              mobilePhone;
    // 新增/修改人员邮箱
    private String               email;
    // 新增/修改人员证件类型
    private String               credentialType;
    // 新增/修改人员证件号
    private String               credentialNumber;
    // 新增/修改人员国家
    private String               country;
    // 新增/修改人员出生日期
    private String               bornTime;
    // 新增/修改人员描述
    private String               description;
    // 新增/修改人员图片信息缩略图,查询人员列表是否显示人员图片信息缩略图
    private List<String>         pictures    = new ArrayList<>();
    // 查询人单张图片文件id批量查询人员信息
    private Page                 page;
    /**
     * Like pictures and peopleIds, this starts as an empty list, so its getter is non-null unless
     * it is set to null.
     */
    private List<String>         ids         = new ArrayList<>();
    // 人员重识别/识别人员时传入的人员id
    private List<String>         peopleIds   = new ArrayList<>();
    // 人脸图片名称
    private String               picName;
    // 新增/修改人员省份
    private String               province;
    // 新增/修改人员城市
    private String               city;
    // ArcsoftSDC以图识图获取图片值
    private String               imagePath;
    // face sdk以图识图获取图片文件
    private File                 faceFile;

    /**
     * Builds a new SdcFaceRequest on each call; it reads this object's fields but does not change
     * them. Blank here means null, empty or whitespace only, as StringUtils.isNotBlank defines it.
     */
    public SdcFaceRequest toSdcFaceRequest(){
        SdcFaceRequest sdcFaceRequest = new SdcFaceRequest();
        // A blank id becomes 0; a non-blank id that is not a plain decimal integer, such as "abc"
        // or " 7" with a leading space, makes Integer.valueOf throw NumberFormatException.
        sdcFaceRequest.setFaceId(Integer.valueOf(StringUtils.isNotBlank(this.id) ? this.id : "0"));
        sdcFaceRequest.setName(this.name);
        // Copies bornTime into the birthday field unchanged; no date parsing happens here.
        sdcFaceRequest.setBirthday(this.bornTime);
        sdcFaceRequest.setCardId(this.credentialNumber);
        // A blank credentialType becomes -1; any other value must parse as a short, so "2" gives
        // 2, or else Short.valueOf throws NumberFormatException.
        sdcFaceRequest.setCardType(Short.valueOf(StringUtils.isNotBlank(this.credentialType) ? this.credentialType : "-1"));
        // Gender is mapped in three ways: a blank value gives -1, the exact string "-1" becomes 2,
        // and any other value is parsed as it is. So "1" gives 1, and "-1" gives 2, not -1.
        sdcFaceRequest.setGender(Short.valueOf(StringUtils.isNotBlank(this.gender) ? "-1".equals(this.gender) ? "2" : this.gender: "-1"));
        sdcFaceRequest.setProvince(this.province);
        sdcFaceRequest.setCity(this.city);
        sdcFaceRequest.setPicName(this.picName);
        return sdcFaceRequest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFaceRepositoryInfo(FaceRepositoryRequest faceRepositoryInfo) {
        this.faceRepositoryInfo = faceRepositoryInfo;
    }

    public void setNewFaceRepositoryInfo(FaceRepositoryRequest newFaceRepositoryInfo) {
        this.newFaceRepositoryInfo = newFaceRepositoryInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public void setCredentialNumber(String credentialNumber) {
        this.credentialNumber = credentialNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setPeopleIds(List<String> peopleIds) {
        this.peopleIds = peopleIds;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFaceFile(File faceFile) {
        this.faceFile = faceFile;
    }

    public String getId() {
        return id;
    }

    public FaceRepositoryRequest getFaceRepositoryInfo() {
        return faceRepositoryInfo;
    }

    public FaceRepositoryRequest getNewFaceRepositoryInfo() {
        return newFaceRepositoryInfo;
    }

    public String getName() {
        return name;
    }

    /**
     * Primitive int, so it returns 0 when never set; toSdcFaceRequest does not copy it.
     */
    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getCredentialNumber() {
        return credentialNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getBornTime() {
        return bornTime;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public Page getPage() {
        return page;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<String> getPeopleIds() {
        return peopleIds;
    }

    public String getPicName() {
        return picName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the File reference as set; nothing here checks that the file exists.
     */
    public File getFaceFile() {
        return faceFile;
    }
}
