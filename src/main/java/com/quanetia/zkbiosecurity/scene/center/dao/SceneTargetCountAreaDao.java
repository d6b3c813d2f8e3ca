/*
 * Repository for target counting areas, with only inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneTargetCountArea;

public interface SceneTargetCountAreaDao extends BaseDao<SceneTargetCountArea, String> {
}
