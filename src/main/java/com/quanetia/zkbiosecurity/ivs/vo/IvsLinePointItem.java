/*
 * Holds one numbered line segment from (x1, y1) to (x2, y2), with an enable flag, a name and a
 * rule type; fastjson uses the JSON key rule_type for the rule type.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class IvsLinePointItem {
    private int index;
    private Boolean enable;
    @JSONField(name = "lineName")
    private String lineName;
    @JSONField(name = "rule_type")
    private String ruleType;
    private Integer x1;
    private Integer y1;
    private Integer x2;
    private Integer y2;
}
