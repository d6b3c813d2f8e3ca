/*
 * Declares a lookup matched by name, identity type and identity number, returning a result
 * message.
 */
package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspMobileVisService {
    ZKResultMsg getVisDataByNameAndIdTypeAndIdNumber(String name, String idType, String idNumber);
}
