/*
 * Data access for DefencePersonManage entities with String ids. It adds a batch lookup limited to
 * one library and a yes-or-no check of whether a person is already in a library.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.List;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonManage;

public interface DefencePersonManageDao extends BaseDao<DefencePersonManage, String> {

    List<DefencePersonManage> findByIdInAndLibraryId(Collection<String> ids, String libraryId);

    boolean existsByPersIdAndLibraryId(String persId, String libraryId);
}
