/*
 * Looks up contact groups by String id, group number or group name; each finder returns a single
 * group rather than a list.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroup;

public interface VideoIntercomContactGroupDao extends BaseDao<VideoIntercomContactGroup, String> {

    VideoIntercomContactGroup findFirstByGroupNo(String groupNo);

    VideoIntercomContactGroup findFirstByGroupName(String groupName);
}
