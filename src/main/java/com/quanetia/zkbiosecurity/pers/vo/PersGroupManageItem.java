/*
 * Describes a person group in a workspace, linked upward through parientId and parientName and to
 * members through inId and inType, with an optional algorithm and a Boolean comparisonLibrary flag
 * that may be null. Lombok @Data generates accessors, and @Accessors(chain = true) makes setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 人员分组
 *
 */
@Data
@Accessors(chain = true)
public class PersGroupManageItem extends BaseItem{
    private static final long serialVersionUID = 1L;

    private String id;
    /** 所属调构工作空间名称*/
    private String ispIntegrationServerName;
    /** 所属调构工作空间id*/
    private String ispIntegrationServerId;

    /** 分组id*/
    private String groupId;
    /** 分组名称*/
    private String groupName;
    /** 父级分组id*/
    private String parientId;
    /** 父级分组名称*/
    private String parientName;

    /** 所属人员 */
    private String inId;

    /** 人员类型 */
    private String inType;

    /** 分组 */
    private String type;

    private String vcmId;

    /** 是否入库比对 */
    private Boolean comparisonLibrary;

    /** 算法id*/
    private String algorithmId;

    /** 算法名称（编码）*/
    private String algorithmCode;

}
