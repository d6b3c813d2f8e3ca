/*
 * Holds the parameters of a face picture search as a mutable bean built from fastjson types, with
 * one getter and one setter per field and no other logic. Time limits come two ways: the flat
 * startTime and endTime strings, and the periods list, where each Periods has a date span, a time
 * zone offset and its own list of Ranges with start and end times. Every list field starts as an
 * empty ArrayList and searchCount starts at 1, so a fresh request reads as one search with no
 * cameras, pictures or periods. The object fields page, groupIds and channelCode stay null until
 * set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FaceSearchV2Request {
    /**
     * Kept as a raw JSONObject, so its keys are not checked here; it is null until setPage is
     * called.
     */
    private JSONObject page;
    /**
     * Empty rather than null by default, so callers can add to getCameraList() without a null
     * check.
     */
    private List<String> cameraList = new ArrayList<>();
    private String startTime;
    private String endTime;
    /**
     * gender, age, eyeglass, mouthmask and hat are primitive ints, so an unset field reads as 0
     * and cannot be told apart from an explicit 0.
     */
    private int gender;
    private int age;
    /**
     * The age bounds are strings while age is an int and ageValue is a list of integers; this
     * class does no conversion or consistency check between them.
     */
    private String ageBegin;
    private String ageEnd;
    private List<Integer> ageValue = new ArrayList<>();
    private String algorithmCode;
    private int eyeglass;
    private int mouthmask;
    private int hat;
    /**
     * Stored as a string, so any parsing into a number happens outside this class.
     */
    private String confidenceThreshold;
    private String groupStrId;
    private String groupid;
    private List<JSONObject> pictures = new ArrayList<>();
    private String filterOptions;
    private List<Periods> periods = new ArrayList<>();
    /**
     * Defaults to 1, not 0, so a request that never calls setSearchCount still asks for one
     * search.
     */
    private int searchCount = 1;
    private int startIndex;
    private List<Integer> hairType = new ArrayList<>();
    private JSONArray groupIds;
    private JSONObject channelCode;

    /**
     * A non-static inner class, so each instance is tied to an enclosing request and is created as
     * request.new Periods().
     */
    public class Periods {
        private String startDate;
        private String endDate;
        private String timeZoneOffset;
        /**
         * Starts empty, so a period with no ranges gives an empty list rather than null.
         */
        private List<Ranges> ranges = new ArrayList<>();
        /**
         * Also non-static, so a range needs an enclosing Periods instance, as in period.new
         * Ranges().
         */
        public class Ranges {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTimeZoneOffset() {
            return timeZoneOffset;
        }

        /**
         * Returns the live list, so adding to it changes this period directly.
         */
        public List<Ranges> getRanges() {
            return ranges;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setTimeZoneOffset(String timeZoneOffset) {
            this.timeZoneOffset = timeZoneOffset;
        }

        /**
         * Replaces the list reference; passing null makes getRanges return null afterwards.
         */
        public void setRanges(List<Ranges> ranges) {
            this.ranges = ranges;
        }
    }

    public JSONObject getPage() {
        return page;
    }

    public List<String> getCameraList() {
        return cameraList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getAgeBegin() {
        return ageBegin;
    }

    public String getAgeEnd() {
        return ageEnd;
    }

    public List<Integer> getAgeValue() {
        return ageValue;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public int getEyeglass() {
        return eyeglass;
    }

    public int getMouthmask() {
        return mouthmask;
    }

    public int getHat() {
        return hat;
    }

    public String getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public String getGroupStrId() {
        return groupStrId;
    }

    public String getGroupid() {
        return groupid;
    }

    public List<JSONObject> getPictures() {
        return pictures;
    }

    public String getFilterOptions() {
        return filterOptions;
    }

    /**
     * Returns the stored list itself, so callers can append periods without calling setPeriods.
     */
    public List<Periods> getPeriods() {
        return periods;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public List<Integer> getHairType() {
        return hairType;
    }

    public JSONArray getGroupIds() {
        return groupIds;
    }

    public JSONObject getChannelCode() {
        return channelCode;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    /**
     * List setters store the reference they are given, so a null argument replaces the empty
     * default list with null.
     */
    public void setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeBegin(String ageBegin) {
        this.ageBegin = ageBegin;
    }

    public void setAgeEnd(String ageEnd) {
        this.ageEnd = ageEnd;
    }

    public void setAgeValue(List<Integer> ageValue) {
        this.ageValue = ageValue;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setEyeglass(int eyeglass) {
        this.eyeglass = eyeglass;
    }

    public void setMouthmask(int mouthmask) {
        this.mouthmask = mouthmask;
    }

    public void setHat(int hat) {
        this.hat = hat;
    }

    public void setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public void setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setPictures(List<JSONObject> pictures) {
        this.pictures = pictures;
    }

    public void setFilterOptions(String filterOptions) {
        this.filterOptions = filterOptions;
    }

    public void setPeriods(List<Periods> periods) {
        this.periods = periods;
    }

    /**
     * Overwrites the default of 1; zero or a negative value is stored as given.
     */
    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setHairType(List<Integer> hairType) {
        this.hairType = hairType;
    }

    public void setGroupIds(JSONArray groupIds) {
        this.groupIds = groupIds;
    }

    public void setChannelCode(JSONObject channelCode) {
        this.channelCode = channelCode;
    }
}
