/*
 * Serializable condition type for other modules' device queries, holding only serialVersionUID.
 */
package com.quanetia.zkbiosecurity.device.vo;

import java.io.Serializable;

/**
 * 其他模块查询设备中心设备的条件
 */
public class DeviceInfoGetItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
