/*
 * Declares two update hooks whose defaults do nothing, so implementations override only the
 * updates they handle.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemFaceVerifyParamItem;

public interface BaseSysParam4OtherService {

    default void updateQrCodeType(String type) {
        return;
    }

    default void updateFaceVerifyParam(SystemFaceVerifyParamItem item) {
        return;
    }
}
