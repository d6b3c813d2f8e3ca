/*
 * Link rows between levels and persons: deleted per level, per person or per pair, and listed from
 * the level side or the person side.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbLevelPerson;

public interface VdbLevelPersonDao extends BaseDao<VdbLevelPerson, String> {

    void deleteByLevelId(String levelId);
    void deleteByLevelIdAndPersPersonId(String levelId, String persPersonId);
    void deleteByPersPersonId(String persPersonId);
    List<VdbLevelPerson> findByLevelId(String levelId);
    List<VdbLevelPerson> findByPersPersonId(String persPersonId);
}
