/*
 * Holds one muster point record. Lombok @Data generates its accessors, equals, hashCode and
 * toString, and the class does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import lombok.Data;

import java.util.Date;

@Data
public class AccGetDefenceMusterPointItem {
    /**
     * ID
     */
    private String id;

    /**
     * 集合点名称
     */
    private String musterPointName;

    /**
     * 签到点名称（冗余字段）
     */
    private String signPointNames;

    /**
     * 集合点编号
     */

    private String musterPointCode;

    /**
     * 是否启动撤防
     */
    private Boolean activeStatus;

    /**
     * 启动集合设置时间
     */
    private Date activeTime;
}
