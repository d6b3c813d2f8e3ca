/*
 * Finds VidPersonnalManage rows by group and person, by group alone, or by any of several person
 * ids.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPersonnalManage;

import java.util.Collection;
import java.util.List;

public interface VidPersonnalManageDao extends BaseDao<VidPersonnalManage, String> {

    List<VidPersonnalManage> findByGroupIdAndPersId(String groupId, String persId);

    List<VidPersonnalManage> findByGroupId(String groupId);

    List<VidPersonnalManage> findByPersIdIn(Collection<String> persIds);
}
