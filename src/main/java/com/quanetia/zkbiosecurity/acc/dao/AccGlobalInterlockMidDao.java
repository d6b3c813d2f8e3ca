/*
 * Reads the link rows between global interlocks and interlock groups from either side, with a
 * batch form for many groups.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockMid;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalInterlockMidDao extends BaseDao<AccGlobalInterlockMid, String> {

    List<AccGlobalInterlockMid> findByAccGlobalInterlock_Id(String interlockId);

    /**
     * Serves several groups in one query instead of one query per group.
     */
    List<AccGlobalInterlockMid> findByAccGlobalInterlockGroup_IdIn(Collection<String> groupIds);

    List<AccGlobalInterlockMid> findByAccGlobalInterlockGroup_Id(String groupId);
}
