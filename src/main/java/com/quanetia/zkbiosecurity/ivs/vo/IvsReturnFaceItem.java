/*
 * Holds the parameters of a face search: a time range, channel codes, group ids, attribute
 * filters, a similarity value and paging. Some fields start with string defaults, so a new item
 * already asks for 20 results at page "0" with startIndex 0. Setters return the item for chaining
 * and accept any value, including null. No field is derived from another.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class IvsReturnFaceItem implements Serializable {

    /**
     * The start and end times have no default and stay null until set.
     */
    private String startTime;

    private String endTime;

    /**
     * The default is the string "20", not a number, and setSearchCount does not check that a new
     * value is numeric.
     */
    private String searchCount = "20";

    /**
     * Stored by reference, so the caller's array and this item share elements.
     */
    private String[] channelCodes;

    private JSONArray groupIds;

    /**
     * Each attribute filter is an array that stays null until set, and its Integer elements may
     * themselves be null.
     */
    private Integer[] sex;

    private Integer[] age;

    private Integer[] mouthMaskType;

    private Integer[] hairType;

    private Integer[] glassType;

    private Integer[] hatType;

    /**
     * Defaults to "0"; like the other numeric settings here it is a string.
     */
    private String minInterval = "0";

    /**
     * Unlike the paging fields, similarity has no default and stays null until set.
     */
    private String similarity;

    /**
     * The page number and page size start at "0" and "20". Nothing here computes startIndex from
     * them: setting pageNumber to "2" leaves startIndex at 0.
     */
    private String pageNumber = "0";

    private String pageSize = "20";

    /**
     * A boxed Integer defaulting to 0, so setStartIndex(null) can replace it with null.
     */
    private Integer startIndex = 0;

    /**
     * The explicit null is the same as the default for a field.
     */
    private JSONArray uuIdsAry = null;

    /**
     * Neither filterStr nor count has a default, so both read as null until set.
     */
    private String filterStr;

    private Integer count;

    /**
     * Each setter assigns one field and returns this item, so a search can be built in one
     * expression.
     */
    public IvsReturnFaceItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsReturnFaceItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsReturnFaceItem setSearchCount(String searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    public IvsReturnFaceItem setChannelCodes(String[] channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public IvsReturnFaceItem setGroupIds(JSONArray groupIds) {
        this.groupIds = groupIds;
        return this;
    }

    public IvsReturnFaceItem setSex(Integer[] sex) {
        this.sex = sex;
        return this;
    }

    public IvsReturnFaceItem setAge(Integer[] age) {
        this.age = age;
        return this;
    }

    public IvsReturnFaceItem setMouthMaskType(Integer[] mouthMaskType) {
        this.mouthMaskType = mouthMaskType;
        return this;
    }

    public IvsReturnFaceItem setHairType(Integer[] hairType) {
        this.hairType = hairType;
        return this;
    }

    public IvsReturnFaceItem setGlassType(Integer[] glassType) {
        this.glassType = glassType;
        return this;
    }

    public IvsReturnFaceItem setHatType(Integer[] hatType) {
        this.hatType = hatType;
        return this;
    }

    public IvsReturnFaceItem setMinInterval(String minInterval) {
        this.minInterval = minInterval;
        return this;
    }

    public IvsReturnFaceItem setSimilarity(String similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsReturnFaceItem setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public IvsReturnFaceItem setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Accepts null, which replaces the default 0.
     */
    public IvsReturnFaceItem setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public IvsReturnFaceItem setUuIdsAry(JSONArray uuIdsAry) {
        this.uuIdsAry = uuIdsAry;
        return this;
    }

    public IvsReturnFaceItem setFilterStr(String filterStr) {
        this.filterStr = filterStr;
        return this;
    }

    public IvsReturnFaceItem setCount(Integer count) {
        this.count = count;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public String[] getChannelCodes() {
        return channelCodes;
    }

    public JSONArray getGroupIds() {
        return groupIds;
    }

    public Integer[] getSex() {
        return sex;
    }

    public Integer[] getAge() {
        return age;
    }

    public Integer[] getMouthMaskType() {
        return mouthMaskType;
    }

    public Integer[] getHairType() {
        return hairType;
    }

    public Integer[] getGlassType() {
        return glassType;
    }

    public Integer[] getHatType() {
        return hatType;
    }

    public String getMinInterval() {
        return minInterval;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public JSONArray getUuIdsAry() {
        return uuIdsAry;
    }

    public String getFilterStr() {
        return filterStr;
    }

    /**
     * Returns null unless setCount was called, so unboxing the result to int would throw a
     * NullPointerException.
     */
    public Integer getCount() {
        return count;
    }
}
