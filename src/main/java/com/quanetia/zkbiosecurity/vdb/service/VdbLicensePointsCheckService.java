/*
 * Pairs a check and an update for indoor stations, door stations and the extension count; checks
 * return a ZKResultMsg, updates a boolean.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface VdbLicensePointsCheckService {
    ZKResultMsg checkIndoorStation();
    ZKResultMsg checkDoorStation();
    boolean updateIndoorStation();
    boolean updateDoorStation();

    ZKResultMsg validExtensionsCount();
    boolean updateExtensionsCount();
}
