/*
 * One application entry that pairs a group name and an app name with the list of its parameter
 * descriptions.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * When Jackson serializes this object, any null field is left out of the output instead of being
 * written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThirdAlgorithm {

    private String groupName;

    private String appName;

    private List<ThirdAlgorithmParamInfo> appParamList;

    public String getGroupName() {
        return groupName;
    }

    public String getAppName() {
        return appName;
    }

    public List<ThirdAlgorithmParamInfo> getAppParamList() {
        return appParamList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppParamList(List<ThirdAlgorithmParamInfo> appParamList) {
        this.appParamList = appParamList;
    }
}
