/*
 * Repository for EleGlobalLinkage rows, with a name check for uniqueness tests.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;

public interface EleGlobalLinkageDao extends BaseDao<EleGlobalLinkage, String> {

    boolean existsByName(String name);
}
