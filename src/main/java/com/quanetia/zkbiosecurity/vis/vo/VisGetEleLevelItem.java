/*
 * Carries one elevator floor entry with its id, name, time-segment name and an unselected-id
 * string, as a serializable object with chainable setters; all fields start null.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 * 电梯楼层实体类
 */
public class VisGetEleLevelItem implements Serializable {

    /**
     * Serialization version number; changing it makes older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    //主键
    private String id;
    //楼层名称
    private String name;
    //时间段名称
    private String timeSegName;
    //未选中数据的序列号
    private String notInId;

    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getTimeSegName() {
        return timeSegName;
    }
    public String getNotInId() {
        return notInId;
    }

    public VisGetEleLevelItem setId(String id) {
        this.id = id;
        return this;
    }
    public VisGetEleLevelItem setName(String name) {
        this.name = name;
        return this;
    }
    public VisGetEleLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }
    /**
     * Stores the string as given; nothing here parses it.
     */
    public VisGetEleLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
