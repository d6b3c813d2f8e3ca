/*
 * Describes one configurable parameter: its name, type, length and value bounds, format, default
 * and current value. The JSON key "default" is mapped to defaultParam because default is a
 * reserved word in Java.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Null fields are dropped during Jackson serialization, so an unset bound such as maximum does not
 * appear in the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThirdAlgorithmParamInfo {

    private String param;

    private String type;

    /**
     * The length and value bounds are boxed and nullable. None of them is checked against value or
     * defaultParam here.
     */
    private Integer maxLength;

    private Integer minLength;

    private Integer maximum;

    private Integer minimum;

    private String format;

    /**
     * Both annotations bind the JSON key "default", one for Jackson and one for fastjson, so
     * either library reads and writes the same name.
     */
    @JsonProperty("default")
    @JSONField(name = "default")
    private String defaultParam;

    private String value;

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getFormat() {
        return format;
    }

    public String getDefaultParam() {
        return defaultParam;
    }

    public String getValue() {
        return value;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Repeats the Jackson name on the setter so that input carrying "default" is routed into
     * defaultParam.
     */
    @JsonProperty("default")
    public void setDefaultParam(String defaultParam) {
        this.defaultParam = defaultParam;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
