/*
 * Repository for group-to-person links whose derived queries follow the VmsBlackWhite and
 * VmsPerson associations by id. It deletes in bulk by group or by group plus persons, loads the
 * links of several groups, and finds the first link of one pair, or null.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.List;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhitePerson;

public interface VmsBlackWhitePersonDao extends BaseDao<VmsBlackWhitePerson, String> {

    void deleteByVmsBlackWhite_Id(String blackWhiteId);

    void deleteByVmsBlackWhite_IdAndVmsPerson_IdIn(String blackWhiteId, Collection<String> personIds);

    List<VmsBlackWhitePerson> findByVmsBlackWhite_IdIn(Collection<String> blackWhiteIds);

    VmsBlackWhitePerson findFirstByVmsBlackWhite_IdAndVmsPerson_Id(String blackWhiteId, String personId);
}
