/*
 * Data access for SMS templates; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao.sms;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsTemplate;

public interface SisSmsTemplateDao extends BaseDao<SisSmsTemplate, String> {
}
