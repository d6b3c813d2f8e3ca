/*
 * Plain data holder for a suspect-task delete request, carrying ids, an attribute name, source and
 * destination domain codes, and task numbers.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all five fields.
 */
@Data
public class SuspectTaskDeleteParams {

    /**
     * 任务id集合
     */
    private String id;

    /**
     * 属性{'template_id','alarm_rule'}
     */
    private String name;

    /**
     * 目标域
     */
    private String dstDomainCode;

    /**
     * 源域
     */
    private String srcDomainCode;

    /**
     * 布控任务编号集合
     */
    private List<String> SuspectList;

}
