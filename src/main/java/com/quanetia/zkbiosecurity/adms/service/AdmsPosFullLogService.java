package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * The full records of the cash registers (table ADMS_POS_FULL_LOG).
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsPosFullLogServiceImpl
 * @see com.quanetia.zkbiosecurity.adms.dao.AdmsPosFullLogDao
 */
public interface AdmsPosFullLogService extends BaseService {
}
