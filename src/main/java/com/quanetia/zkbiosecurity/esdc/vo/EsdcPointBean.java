/*
 * Integer x/y point serialized under fixed keys by fastjson and Jackson.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcPointBean {

    /**
     * Without these annotations, names derived from getXValue could differ from xValue.
     */
    @JSONField(name = "xValue")
    @JsonProperty("xValue")
    private int xValue;

    @JSONField(name = "yValue")
    @JsonProperty("yValue")
    private int yValue;


}
