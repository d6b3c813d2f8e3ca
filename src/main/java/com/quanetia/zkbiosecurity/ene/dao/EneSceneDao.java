/*
 * Persistence for scenes, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneScene;

public interface EneSceneDao extends BaseDao<EneScene, String> {
}
