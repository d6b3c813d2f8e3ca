/*
 * Data access for SMS send records; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao.sms;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsSendRecord;

public interface SisSmsSendRecordDao extends BaseDao<SisSmsSendRecord, String> {
}
