/*
 * Repository for EleReaderMask rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleReaderMask;

public interface EleReaderMaskDao extends BaseDao<EleReaderMask, String> {
}
