/*
 * Repository linking persons to mustering groups: findByGroupId lists a group's members, and
 * findByPersPersonIdIn finds memberships for any of the given person ids.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringGroupPerson;

import java.util.Collection;
import java.util.List;

public interface SceneMusteringGroupPersonDao extends BaseDao<SceneMusteringGroupPerson, String> {

    List<SceneMusteringGroupPerson> findByGroupId(String groupId);

    List<SceneMusteringGroupPerson> findByPersPersonIdIn(Collection<String> persPersonIds);
}
