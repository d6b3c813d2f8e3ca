package com.quanetia.zkbiosecurity.vms.service;

/**
 * There is no default, so every implementation must give the true or false answer itself.
 */
public interface VmsGetAttPointService {
    /**
     * vms视频平台，判断设备是否被考勤设备使用
     * @param vmsDeviceId
     * @return true-考勤已经在使用，false-考勤没有在使用
     */
    boolean isVmsDeviceUsedByAttPoint(String vmsDeviceId);
}
