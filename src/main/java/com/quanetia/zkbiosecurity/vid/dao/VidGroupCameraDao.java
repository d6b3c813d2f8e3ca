/*
 * Lists the links between one camera group and one device, matched through the ids of both
 * referenced entities.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidGroupCamera;

import java.util.List;

public interface VidGroupCameraDao extends BaseDao<VidGroupCamera, String> {

    List<VidGroupCamera> findByVidCameraGroup_IdAndVidDevice_Id(String groupId, String deviceId);
}
