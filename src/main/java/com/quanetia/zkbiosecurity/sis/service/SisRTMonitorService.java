/*
 * Declares device control for real-time monitoring. Actions come in two parallel sets taking a
 * SisDeviceItem, one for control, motor, maintenance and ray, and an Xary set with the same verbs.
 * Each set also has a String-returning entry point that picks the action from an operation name.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

public interface SisRTMonitorService  extends BaseService {
    /**
     * Takes the operation and both ids as Strings and returns a String, unlike the void per-action
     * methods below.
     */
    String operateDevice(String operate, String objectId, String aceessDeviceID);

    void startControl(SisDeviceItem sisDeviceItem);

    void stopControl(SisDeviceItem sisDeviceItem);

    void reverseMotor(SisDeviceItem sisDeviceItem);

    void stopMotor(SisDeviceItem sisDeviceItem);

    void forwardMotor(SisDeviceItem sisDeviceItem);

    void startMaintain(SisDeviceItem sisDeviceItem);

    void stopMaintain(SisDeviceItem sisDeviceItem);

    void startRay(SisDeviceItem sisDeviceItem);

    void stopRay(SisDeviceItem sisDeviceItem);

    void startXRayControl(SisDeviceItem sisDeviceItem);

    void stopXRayControl(SisDeviceItem sisDeviceItem);

    void reverseXaryMotor(SisDeviceItem sisDeviceItem);

    void stopXaryMotor(SisDeviceItem sisDeviceItem);

    void forwardXaryMotor(SisDeviceItem sisDeviceItem);

    void startXaryMaintain(SisDeviceItem sisDeviceItem);

    void stopXaryMaintain(SisDeviceItem sisDeviceItem);

    /**
     * starXarytRay is the start counterpart of stopXaryRay; callers must use the name exactly as
     * spelled.
     */
    void starXarytRay(SisDeviceItem sisDeviceItem);

    void stopXaryRay(SisDeviceItem sisDeviceItem);

    /**
     * The Xary counterpart of operateDevice, but it takes the device item directly instead of
     * separate ids.
     */
    String operatXaryeDevice(SisDeviceItem sisDeviceItem, String operate);
}
