/*
 * Links persons to areas through AttAreaPerson rows, queried from the area side, the person side
 * or both, singly or for a batch of person ids.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttAreaPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AttAreaPersonDao extends BaseDao<AttAreaPerson, String> {

    /**
     * A single-row result, so if the same area and person pair is stored twice, this lookup fails
     * instead of choosing one row.
     */
    AttAreaPerson findByAreaIdAndPersonId(String areaId, String personId);

    List<AttAreaPerson> findByPersonId(String personId);

    List<AttAreaPerson> findByPersonIdIn(Collection<String> personIds);

    List<AttAreaPerson> findByAreaId(String areaId);

    List<AttAreaPerson> findByAreaIdAndPersonIdIn(String areaId, Collection<String> personIds);
}
