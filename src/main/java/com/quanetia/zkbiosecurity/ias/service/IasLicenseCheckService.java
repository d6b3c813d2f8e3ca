/*
 * Declares a count check answering with a result message, plus a boolean update.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IasLicenseCheckService {
    public ZKResultMsg checkAllowCount();

    public boolean update();
}
