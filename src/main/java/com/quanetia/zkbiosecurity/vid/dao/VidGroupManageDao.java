/*
 * Finds VidGroupManage rows by group name, which returns a single result, or lists them by
 * parientId or by type.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidGroupManage;

import java.util.List;

public interface VidGroupManageDao extends BaseDao<VidGroupManage, String> {

    VidGroupManage findByGroupName(String groupName);

    List<VidGroupManage> findByParientId(String parientId);

    List<VidGroupManage> findByType(String type);
}
