/*
 * Holds a group value and its event count. With no setters and no argument constructor, both
 * fields stay null unless reflection or deserialization sets them.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.io.Serializable;

/**
 * 按条件分组的事件概要：分组值及其事件数量
 */
public class EventCenterGroupLog4OtherItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupValue;

    private Long count;

    public String getGroupValue() {
        return groupValue;
    }

    public Long getCount() {
        return count;
    }
}
