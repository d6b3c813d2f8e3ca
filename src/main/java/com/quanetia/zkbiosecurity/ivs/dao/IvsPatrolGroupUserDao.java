/*
 * Repository for users' memberships in patrol groups, found by the linked group's id together with
 * the user, or by user alone.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolGroupUser;

import java.util.List;

public interface IvsPatrolGroupUserDao extends BaseDao<IvsPatrolGroupUser, String> {

    List<IvsPatrolGroupUser> findByIvsPatrolGroup_IdAndUserId(String groupId, String userId);

    List<IvsPatrolGroupUser> findByUserId(String userId);
}
