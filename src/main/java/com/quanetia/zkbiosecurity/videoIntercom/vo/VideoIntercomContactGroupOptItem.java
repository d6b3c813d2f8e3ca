/*
 * Serializable value object describing one quick-call key: its id and name, dialed number, int
 * enable and admin flags, owning group, int call strategy, call type, contact id and int priority.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok generates accessors plus equals and hashCode. Setters return this for chaining, and
 * equality uses only this class's fields.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
public class VideoIntercomContactGroupOptItem implements Serializable {

    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 快捷呼叫编号
     */
    private String shortKeyID;

    /**
     * 快捷呼叫名称
     */
    private String shortKeyName;

    /**
     * 呼叫号码
     */
    private String number;

    /**
     * 是否启用
     */
    private int enable;

    /**
     * 是否管理按键
     */
    private int adminKey;

    /**
     * 分组id
     */
    private String groupID;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 呼叫策略
     */
    private int callStrategy;

    /**
     * 呼叫类型
     */
    private String callType;

    /**
     * 联系人id
     */
    private String contactId;

    /**
     * 呼叫优先级
     */
    private int priority;


}
