/*
 * Finds a user's patrol group memberships, either across every group or within one group, given
 * through that group's id.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolGroupUser;

import java.util.List;

public interface VidPatrolGroupUserDao extends BaseDao<VidPatrolGroupUser, String> {

    List<VidPatrolGroupUser> findByVidPatrolGroup_IdAndUserId(String groupId, String userId);

    List<VidPatrolGroupUser> findByUserId(String userId);
}
