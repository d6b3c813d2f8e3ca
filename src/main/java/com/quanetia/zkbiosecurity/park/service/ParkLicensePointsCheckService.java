/*
 * Declares a license-points check, overloaded with a Short handleType, and a boolean-returning
 * update.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface ParkLicensePointsCheckService {

    ZKResultMsg checkLicensePoints();

    ZKResultMsg checkLicensePoints(Short handleType);

    boolean updateLicensePoints();

}
