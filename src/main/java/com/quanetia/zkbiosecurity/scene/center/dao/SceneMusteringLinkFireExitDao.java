/*
 * Repository for linked fire exits, with only the inherited BaseDao operations keyed by String id.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringLinkFireExit;

public interface SceneMusteringLinkFireExitDao extends BaseDao<SceneMusteringLinkFireExit, String> {
}
