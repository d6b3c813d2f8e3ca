package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * The allow records of the cash registers (table ADMS_POS_ALLOW_LOG).
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsPosAllowLogServiceImpl
 * @see com.quanetia.zkbiosecurity.adms.dao.AdmsPosAllowLogDao
 */
public interface AdmsPosAllowLogService extends BaseService {
}
