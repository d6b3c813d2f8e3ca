package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoorTimeByPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDoorTimeByPersonDao extends BaseDao<AccDoorTimeByPerson, String> {

    List<AccDoorTimeByPerson> findByPersonIdInAndDoorIdIn(Collection<String> personIds, Collection<String> doorIds);

    List<AccDoorTimeByPerson> findByDoorIdIn(Collection<String> doorIds);

    List<AccDoorTimeByPerson> findByPersonIdIn(Collection<String> personIds);
}
