/*
 * Stores the member rows of contact groups; every row of one group is listed or deleted together,
 * selected by that group's id.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroupMember;

public interface VideoIntercomContactGroupMemberDao extends BaseDao<VideoIntercomContactGroupMember, String> {

    List<VideoIntercomContactGroupMember> findByVideoIntercomContactGroup_Id(String contactGroupId);

    void deleteByVideoIntercomContactGroup_Id(String contactGroupId);
}
