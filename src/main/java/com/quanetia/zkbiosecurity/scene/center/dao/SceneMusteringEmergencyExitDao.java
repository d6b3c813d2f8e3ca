/*
 * Repository for emergency entrances and exits; findByNameAndType lists those matching both name
 * and type.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringEmergencyExit;

import java.util.List;

public interface SceneMusteringEmergencyExitDao extends BaseDao<SceneMusteringEmergencyExit, String> {

    List<SceneMusteringEmergencyExit> findByNameAndType(String name, String type);
}
