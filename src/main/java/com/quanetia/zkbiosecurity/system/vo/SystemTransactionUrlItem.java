/*
 * Holds one push URL for an event-type code, plus an id, with chained Lombok accessors.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 事件推送地址
 */
@Data
@Accessors(chain = true)
public class SystemTransactionUrlItem {

    private String id;

    /** 事件类型 */
    private String code;

    private String url;
}
