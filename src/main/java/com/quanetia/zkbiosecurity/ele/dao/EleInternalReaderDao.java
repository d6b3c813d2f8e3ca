/*
 * Repository for EleInternalReader rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleInternalReader;

public interface EleInternalReaderDao extends BaseDao<EleInternalReader, String> {
}
