package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * The buy records of the cash registers (table ADMS_POS_BUY_LOG).
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsPosBuyLogServiceImpl
 * @see com.quanetia.zkbiosecurity.adms.dao.AdmsPosBuyLogDao
 */
public interface AdmsPosBuyLogService extends BaseService {
}
