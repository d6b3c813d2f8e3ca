/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for one alarm count: a
 * type, a level and its count.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 告警总数 item
 */
@Data
public class Acc4VidAlarmCountItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // 告警分类下面的数量
    private Integer alarmLevelCount;

    // 告警级别
    private Integer alarmLevel;

    // 当前是哪个告警分类
    private String alarmType;

}
