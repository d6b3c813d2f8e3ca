/*
 * Data access for AisChatRecord rows, whose ids are strings.
 */
package com.quanetia.zkbiosecurity.ais.dao;

import com.quanetia.zkbiosecurity.ais.model.AisChatRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AisChatRecordDao extends BaseDao<AisChatRecord, String> {
}
