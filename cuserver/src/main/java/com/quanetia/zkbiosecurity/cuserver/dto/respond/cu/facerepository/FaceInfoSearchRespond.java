/*
 * Bundles the results of a face-identity search: the matched person repositories, per-group
 * records and counts, age and gender tallies, a result code with reasons, and a list of stranger
 * figures. Annotations for two JSON libraries sit on it. The fastjson names apply to the Count and
 * TotalCount arrays and to GroupInfo's fields, while the Jackson names apply to count and
 * totalCount. The same field can therefore carry a different key depending on which library
 * serializes it.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 显示过人身份查询相关信息
 */
public class FaceInfoSearchRespond {
    /**
     * Held as a string rather than a number, so callers must parse it before doing any arithmetic.
     */
    private String total;
    private List<FaceRepository> repositories;
    private List<GroupInfo> group;
    /**
     * Primitive, so an unset result reads as 0.
     */
    private int result;
    private String resultReason;
    private String reason;
    private List<Integer> ageInfo;
    private List<Integer> genderInfo;

    /**
     * Stored as a raw fastjson array with no element type, so its contents are whatever the source
     * supplied. Fastjson uses the key Count and Jackson the key count.
     */
    @JSONField(name = "Count")
    @JsonProperty(value = "count")
    private JSONArray count;

    @JSONField(name = "TotalCount")
    @JsonProperty(value = "totalCount")
    private JSONArray totalCount;

    private List<GroupRecords> groupRecords;

    private List<Integer> strangerList;


    /**
     * Only three lists start empty. Group, groupRecords, strangerList, count and totalCount stay
     * null until set, so callers must check those before iterating.
     */
    public FaceInfoSearchRespond() {
        this.repositories = new ArrayList<>();
        this.ageInfo = new ArrayList<>();
        this.genderInfo = new ArrayList<>();
    }

    public String getTotal() {
        return total;
    }

    public List<FaceRepository> getRepositories() {
        return repositories;
    }

    public List<GroupInfo> getGroup() {
        return group;
    }

    public int getResult() {
        return result;
    }

    public String getResultReason() {
        return resultReason;
    }

    public String getReason() {
        return reason;
    }

    public List<Integer> getAgeInfo() {
        return ageInfo;
    }

    public List<Integer> getGenderInfo() {
        return genderInfo;
    }

    public JSONArray getCount() {
        return count;
    }

    public JSONArray getTotalCount() {
        return totalCount;
    }

    public List<GroupRecords> getGroupRecords() {
        return groupRecords;
    }

    public List<Integer> getStrangerList() {
        return strangerList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRepositories(List<FaceRepository> repositories) {
        this.repositories = repositories;
    }

    public void setGroup(List<GroupInfo> group) {
        this.group = group;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultReason(String resultReason) {
        this.resultReason = resultReason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setAgeInfo(List<Integer> ageInfo) {
        this.ageInfo = ageInfo;
    }

    public void setGenderInfo(List<Integer> genderInfo) {
        this.genderInfo = genderInfo;
    }

    /**
     * The Jackson annotation is repeated on the setter so that input under the key count is mapped
     * here, matching the name used for the field.
     */
    @JsonProperty(value = "count")
    public void setCount(JSONArray count) {
        this.count = count;
    }

    @JsonProperty(value = "totalCount")
    public void setTotalCount(JSONArray totalCount) {
        this.totalCount = totalCount;
    }

    public void setGroupRecords(List<GroupRecords> groupRecords) {
        this.groupRecords = groupRecords;
    }

    public void setStrangerList(List<Integer> strangerList) {
        this.strangerList = strangerList;
    }

    /**
     * Static nested type for one group's tally. Total starts at 0 rather than null, while data,
     * groupId, name and type start null.
     */
    public static class GroupRecords {
        // 人脸人员在一段时间内出现次数
        private List<Integer> data;
        // 人员库ID
        private String groupId;
        // 人脸人员总数
        private Integer total = 0;
        // 人员库名称
        private String name;
        // 人员库类型
        private String type;

        public List<Integer> getData() {
            return data;
        }

        public String getGroupId() {
            return groupId;
        }

        public Integer getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Inner rather than static, so an instance can exist only with an enclosing
     * FaceInfoSearchRespond. Fastjson maps it from the keys Group, Time and Chn, with Time read as
     * a Date.
     */
    public class GroupInfo {
        @JSONField(name = "Group")
        private String group;

        @JSONField(name = "Time")
        private Date time;

        @JSONField(name = "Chn")
        private String chn;

        public String getGroup() {
            return group;
        }

        public Date getTime() {
            return time;
        }

        public String getChn() {
            return chn;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setTime(Date time) {
            this.time = time;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }
    }
}
