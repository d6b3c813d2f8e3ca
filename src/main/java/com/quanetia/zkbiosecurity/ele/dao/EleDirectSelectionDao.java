/*
 * Repository for EleDirectSelection rows, looked up in bulk by person ids or pins, or for one
 * device's id.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDirectSelection;

import java.util.Collection;
import java.util.List;

public interface EleDirectSelectionDao extends BaseDao<EleDirectSelection, String> {

    List<EleDirectSelection> findByPersonIdIn(Collection<String> personIds);

    List<EleDirectSelection> findByPersonPinIn(Collection<String> pins);

    List<EleDirectSelection> findByEleDevice_Id(String deviceId);
}
