/*
 * Declares one login that takes a device item and a free-form Map of parameters and returns a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;

import java.util.Map;

public interface VdbPbxService {
    ZKResultMsg login(VdbDeviceItem vdbDeviceItem, Map<String, Object> params);
}
