/*
 * Repository for EleExternalReader rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleExternalReader;

public interface EleExternalReaderDao extends BaseDao<EleExternalReader, String> {
}
