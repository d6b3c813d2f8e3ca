/*
 * Repository for mustering groups, with lookups by exact name or by the initFlag value.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringGroup;

import java.util.List;

public interface SceneMusteringGroupDao extends BaseDao<SceneMusteringGroup, String> {

    List<SceneMusteringGroup> findByName(String name);

    List<SceneMusteringGroup> findByInitFlag(Boolean initFlag);
}
