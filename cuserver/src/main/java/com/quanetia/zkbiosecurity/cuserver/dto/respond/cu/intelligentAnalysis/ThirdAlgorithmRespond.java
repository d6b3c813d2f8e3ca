/*
 * Response that adds a description, a list of ThirdAlgorithm entries and a flat list of parameter
 * descriptions on top of the fields inherited from BaseRespondIvs1800.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.List;

/**
 * When this type is serialized with Jackson, null properties are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThirdAlgorithmRespond extends BaseRespondIvs1800 {

    private String desc;

    /**
     * Each app entry carries its own parameter list, while appParamInfoList sits beside it at the
     * top level. The two lists are set separately and are not linked by anything here.
     */
    private List<ThirdAlgorithm> appList;

    private List<ThirdAlgorithmParamInfo> appParamInfoList;

    public String getDesc() {
        return desc;
    }

    public List<ThirdAlgorithm> getAppList() {
        return appList;
    }

    public List<ThirdAlgorithmParamInfo> getAppParamInfoList() {
        return appParamInfoList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAppList(List<ThirdAlgorithm> appList) {
        this.appList = appList;
    }

    public void setAppParamInfoList(List<ThirdAlgorithmParamInfo> appParamInfoList) {
        this.appParamInfoList = appParamInfoList;
    }
}
