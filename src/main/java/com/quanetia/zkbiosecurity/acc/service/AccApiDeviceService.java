/*
 * Declares three device commands, each keyed by an sn string and each returning an
 * ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

public interface AccApiDeviceService {

    ApiResultMessage rebootDevice(String sn);

    ApiResultMessage syncTime(String sn);

    ApiResultMessage enOrDisAccDevice(String sn, Integer flag);
}
