/*
 * Value holder for an id, name, area id and a boxed Integer status, with chained Lombok accessors.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 工单所报修的设施（会议室或工位）
 */
@Data
@Accessors(chain = true)
public class SystemWorkOrderDeviceItem {

    private String id;

    private String name;

    private String areaId;

    /** 报修状态 */
    private Integer status;
}
