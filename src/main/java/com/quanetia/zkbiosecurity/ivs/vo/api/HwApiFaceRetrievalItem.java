/*
 * Gathers the parameters of a face search: a page object, the cameras to search, the query
 * pictures, a time window, a threshold and count, a domain, and filters for age, glasses, gender,
 * groups, hair, hat and mask. Setters return this for chaining, and the list fields start as empty
 * ArrayLists, so a fresh item can be filled by adding to the lists its getters return.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HwApiFaceRetrievalItem implements Serializable {
    /**
     * page and groupIds are fastjson types with no initializer, so they are null until set, unlike
     * the list fields.
     */
    private JSONObject page;
    /**
     * Starts empty rather than null, so getCameraList().add(code) works on a new item; the getter
     * hands back the stored list itself, so changes made through it change this item.
     */
    private List<String> cameraList = new ArrayList<String>();
    private List<JSONObject> pictures = new ArrayList<JSONObject>();
    private String startTime;
    private String endTime;
    /**
     * Both threshold and count are kept as Strings; nothing here parses them or checks their
     * range, so a value such as "abc" is accepted.
     */
    private String confidenceThreshold;
    private String searchCount;
    private String domainCode;
    private List<Integer> ageValue = new ArrayList<Integer>();
    private String eyeglass;
    private String gender;
    private JSONArray groupIds;
    private List<Integer> hairType = new ArrayList<Integer>();
    private String hat;
    private String mouthmask;

    public HwApiFaceRetrievalItem setPage(JSONObject page) {
        this.page = page;
        return this;
    }

    /**
     * Stores the given list reference in place of the initial empty list; passing null makes
     * getCameraList return null, so later adds through the getter fail.
     */
    public HwApiFaceRetrievalItem setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
        return this;
    }

    public HwApiFaceRetrievalItem setPictures(List<JSONObject> pictures) {
        this.pictures = pictures;
        return this;
    }

    public HwApiFaceRetrievalItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public HwApiFaceRetrievalItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public HwApiFaceRetrievalItem setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
        return this;
    }

    public HwApiFaceRetrievalItem setSearchCount(String searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    public HwApiFaceRetrievalItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public HwApiFaceRetrievalItem setAgeValue(List<Integer> ageValue) {
        this.ageValue = ageValue;
        return this;
    }

    public HwApiFaceRetrievalItem setEyeglass(String eyeglass) {
        this.eyeglass = eyeglass;
        return this;
    }

    public HwApiFaceRetrievalItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public HwApiFaceRetrievalItem setGroupIds(JSONArray groupIds) {
        this.groupIds = groupIds;
        return this;
    }

    public HwApiFaceRetrievalItem setHairType(List<Integer> hairType) {
        this.hairType = hairType;
        return this;
    }

    public HwApiFaceRetrievalItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public HwApiFaceRetrievalItem setMouthmask(String mouthmask) {
        this.mouthmask = mouthmask;
        return this;
    }

    public JSONObject getPage() {
        return page;
    }

    public List<String> getCameraList() {
        return cameraList;
    }

    public List<JSONObject> getPictures() {
        return pictures;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public List<Integer> getAgeValue() {
        return ageValue;
    }

    public String getEyeglass() {
        return eyeglass;
    }

    public String getGender() {
        return gender;
    }

    public JSONArray getGroupIds() {
        return groupIds;
    }

    public List<Integer> getHairType() {
        return hairType;
    }

    public String getHat() {
        return hat;
    }

    public String getMouthmask() {
        return mouthmask;
    }
}
