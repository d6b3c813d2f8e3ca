package com.quanetia.zkbiosecurity.att.service;

/**
 * Marked deprecated, so the compiler warns any code that still implements or calls this check.
 */
@Deprecated
public interface Att4LineAttDevService {
    /**
     * 生产线-考勤设备,检查考勤设备是否已被关联
     *
     * @param deviceId
     * @return true: 设备已被关联, 不可用; false: 设备未被关联, 可用
     */
    boolean isUsedAttDevInLine(String deviceId);

}
