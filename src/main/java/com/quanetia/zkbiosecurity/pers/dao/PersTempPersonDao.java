/*
 * Stores and loads PersTempPerson entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersTempPerson;

public interface PersTempPersonDao extends BaseDao<PersTempPerson, String> {
}
