/*
 * Describes one visit record linking a visitor to the person visited, each with an id, a pin and
 * split given and family names; findTransactionByVisEmpPin returns it.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

@Data
public class PosID4VisTransactionItem {

    /**
     * 主键
     */
    private String id;

    /**
     * 访客人员pin
     */
    private String visEmpPin;

    /**
     * 访客人员名
     */
    private String visEmpName;

    /**
     * 访客人员姓
     */
    private String visEmpLastName;

    /**
     * 被访人员pin
     */
    private String visitedEmpPin;

    /**
     * 被访人员名
     */
    private String visitedEmpName;

    /**
     * 被访人员姓
     */
    private String visitedEmpLastName;

    /**
     * 状态
     */
    private Short visitState;

    /**
     * 访客ID
     */
    private String visEmpId;

    /**
     * 被访问者id
     */
    private String visitedEmpId;
}
