/*
 * Stores VidRecordPlanTimeSpan rows by String id, declaring no finders of its own.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidRecordPlanTimeSpan;

public interface VidRecordPlanTimeSpanDao extends BaseDao<VidRecordPlanTimeSpan, String> {
}
