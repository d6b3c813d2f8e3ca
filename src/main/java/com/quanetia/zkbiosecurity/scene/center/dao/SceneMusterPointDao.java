/*
 * Repository for muster points; findByName returns every point with exactly that name, empty when
 * none has it.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusterPoint;

import java.util.List;

public interface SceneMusterPointDao extends BaseDao<SceneMusterPoint, String> {

    List<SceneMusterPoint> findByName(String name);
}
