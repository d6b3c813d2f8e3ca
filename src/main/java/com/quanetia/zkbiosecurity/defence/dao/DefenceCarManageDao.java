/*
 * Data access for DefenceCarManage entities with String ids. It adds a batch lookup limited to one
 * library and a yes-or-no check of whether a car is already in a library.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.List;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarManage;

public interface DefenceCarManageDao extends BaseDao<DefenceCarManage, String> {

    List<DefenceCarManage> findByIdInAndLibraryId(Collection<String> ids, String libraryId);

    boolean existsByDefenceCarIdAndLibraryId(String defenceCarId, String libraryId);
}
