/*
 * Plain value holder with chained Lombok accessors; repairsStatus is a boxed Integer and may be
 * null.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 办公模块提供的工位
 */
@Data
@Accessors(chain = true)
public class SystemGetWorkBoothItem {

    private String id;

    private String name;

    private String areaId;

    private Integer repairsStatus;
}
