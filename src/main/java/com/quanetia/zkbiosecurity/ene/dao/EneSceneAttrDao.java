/*
 * Persistence for scene attribute values, using only inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneSceneAttr;

public interface EneSceneAttrDao extends BaseDao<EneSceneAttr, String> {
}
