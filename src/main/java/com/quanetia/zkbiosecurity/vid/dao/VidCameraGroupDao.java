/*
 * Fetches one VidCameraGroup by exact group name; Spring Data returns null when none matches and
 * fails when several do.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidCameraGroup;

public interface VidCameraGroupDao extends BaseDao<VidCameraGroup, String> {

    VidCameraGroup findByGroupName(String groupName);
}
