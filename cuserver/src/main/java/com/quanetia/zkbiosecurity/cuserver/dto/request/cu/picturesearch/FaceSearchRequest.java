package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Most filter lists start empty, but eventType, the JSONArrays and every boxed number start null.
 * The setters accept null for all of them, so readers must check both cases.
 */
public class FaceSearchRequest {

    /**
     * Channel codes to search in
     */
    private List<String> channelCodes = new ArrayList<>();

    private String startTime;

    private String endTime;

    /*TODO:Searching for face capture quantity
     */
    private int searchCount = 1;

    /**
     * The face image (in Base 64 format) represents the answer to an image.
     */
    private String imageBase64 = null;

    /*TODO:Minimum similarity:0~100*/
    private int similarity = 80;

    /**
     * Gender:1, Male;
     * 2, Female;
     * 0, Unknown
     * <p>
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> sex = new ArrayList<>();

    /**
     * Multiple selections: 1, 0–1 [infant]
     * 2, 1–6 [children]
     * 3, 7–12 [juveniles]
     * 4, 13–18 [adolescents]
     * 5, 19–24
     * 6, 25–30
     * 7, 31–40
     * 8, 41–50
     * 9, 51–60
     * 10, 61–70
     * 11, 71–100
     * For example, selecting 5 and 6 will retrieve results that match 19 to 24 or 25 to 30.
     * <p>
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> age = new ArrayList<>();

    /**
     * 1, Asian
     * 2, Black face
     * 3, White people
     * 4, Indian descent (with pastoral background
     * 5, Unknown
     * 99, Other race
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> ageGrpType = new ArrayList<>();

    /**
     * 0, Not wearing glasses or unknown.
     * 1: Glasses
     * 2, sunglasses
     * 3, wearing a helmet
     * <p>
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> mouthMaskType = new ArrayList<>();

    /**
     * 1, WOODEN.
     * 2, short hair.
     * 3, Long hair.
     * 4, Baldness
     * 5, Hair color.
     * <p>
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> hairType = new ArrayList<>();

    /**
     * 0, Not wearing glasses or unknown.
     * <p>
     * 1: Spectacles.
     * 2, sunglasses.
     * <p>
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> glassType = new ArrayList<>();

    /**
     * 0, No hat
     * 1, the hat
     * If it is a multi selection, it will match any of the options selected.
     */
    private List<Integer> hatType = new ArrayList<>();

    /**
     * The message ID
     */
    private String msgId;

    /**
     * The mining machine provider key (used by PC Server, which is the key word of the algorithm backend deployment).
     */
    private Integer engine;

    /**
     * Actively submitted matching start index (for paging function)
     */
    private int startIndex;

    private Integer minInterval;

    /**
     * Matching group ID list
     */
    private JSONArray GrpIds;

    private JSONArray groupIds;

    /**
     * UIds 列表provider
     */
    private JSONArray uuIdsAry = null;

    private String filterStr;

    private Integer count;

    private String sortType;

    private Integer pageNumber;

    private Integer pageSize;

    private JSONObject request;

    /**
     * Withgroud = 1 indicates a backside shot (standard: 0-180 degrees) 2, the back side (slightly different from the backside, the standard is 135-225)
     */
    private Integer withBackGroud;

    private List<Integer> eventType;


    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * searchCount defaults to 1 and startIndex to 0 when unset, since both are primitives.
     */
    public int getSearchCount() {
        return searchCount;
    }

    /**
     * imageBase64 starts null; no decoding or size check happens here.
     */
    public String getImageBase64() {
        return imageBase64;
    }

    /**
     * similarity defaults to 80, and setSimilarity takes any int, so the 0 to 100 range is not
     * enforced here.
     */
    public int getSimilarity() {
        return similarity;
    }

    /**
     * Values in these code lists are not validated, so codes outside the listed ones pass through
     * unchanged.
     */
    public List<Integer> getSex() {
        return sex;
    }

    public List<Integer> getAge() {
        return age;
    }

    public List<Integer> getAgeGrpType() {
        return ageGrpType;
    }

    public List<Integer> getMouthMaskType() {
        return mouthMaskType;
    }

    public List<Integer> getHairType() {
        return hairType;
    }

    public List<Integer> getGlassType() {
        return glassType;
    }

    public List<Integer> getHatType() {
        return hatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public Integer getEngine() {
        return engine;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * minInterval and engine are boxed, so they stay null when not supplied and must not be
     * unboxed without a check.
     */
    public Integer getMinInterval() {
        return minInterval;
    }

    /**
     * The JavaBeans property name derived from getGrpIds is grpIds, so accessor-based JSON mapping
     * uses that key. It is a separate field from groupIds, and both can be set at once.
     */
    public JSONArray getGrpIds() {
        return GrpIds;
    }

    public JSONArray getGroupIds() {
        return groupIds;
    }

    /**
     * uuIdsAry starts null explicitly, unlike the Integer lists, and its JSON elements are
     * untyped.
     */
    public JSONArray getUuIdsAry() {
        return uuIdsAry;
    }

    public String getFilterStr() {
        return filterStr;
    }

    /**
     * count, pageNumber and pageSize are separate from searchCount and startIndex. Nothing here
     * keeps the two sets of paging values consistent.
     */
    public Integer getCount() {
        return count;
    }

    public String getSortType() {
        return sortType;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * request holds an arbitrary JSONObject next to the typed fields; nothing here checks that the
     * two agree.
     */
    public JSONObject getRequest() {
        return request;
    }

    /**
     * withBackGroud is boxed and unchecked, so values other than 1 and 2 pass through.
     */
    public Integer getWithBackGroud() {
        return withBackGroud;
    }

    /**
     * eventType has no initializer, so unlike the other Integer lists it is null until set.
     */
    public List<Integer> getEventType() {
        return eventType;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public void setSex(List<Integer> sex) {
        this.sex = sex;
    }

    public void setAge(List<Integer> age) {
        this.age = age;
    }

    public void setAgeGrpType(List<Integer> ageGrpType) {
        this.ageGrpType = ageGrpType;
    }

    public void setMouthMaskType(List<Integer> mouthMaskType) {
        this.mouthMaskType = mouthMaskType;
    }

    public void setHairType(List<Integer> hairType) {
        this.hairType = hairType;
    }

    public void setGlassType(List<Integer> glassType) {
        this.glassType = glassType;
    }

    public void setHatType(List<Integer> hatType) {
        this.hatType = hatType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setMinInterval(Integer minInterval) {
        this.minInterval = minInterval;
    }

    public void setGrpIds(JSONArray GrpIds) {
        this.GrpIds = GrpIds;
    }

    public void setGroupIds(JSONArray groupIds) {
        this.groupIds = groupIds;
    }

    public void setUuIdsAry(JSONArray uuIdsAry) {
        this.uuIdsAry = uuIdsAry;
    }

    public void setFilterStr(String filterStr) {
        this.filterStr = filterStr;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequest(JSONObject request) {
        this.request = request;
    }

    public void setWithBackGroud(Integer withBackGroud) {
        this.withBackGroud = withBackGroud;
    }

    public void setEventType(List<Integer> eventType) {
        this.eventType = eventType;
    }
}
