package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * The buy records of the cash registers (table ADMS_POS_BUY_LOG).
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsPosBuyLogServiceImpl
 * @see com.quanetia.zkbiosecurity.adms.dao.AdmsPosBuyLogDao
 */
public interface AdmsPosBuyLogService extends BaseService {

    /**
     * Keeps the purchase records (BUYLOG) that the device of that serial number uploaded, a row each.
     */
    void saveLog(String sn, String data);
}
