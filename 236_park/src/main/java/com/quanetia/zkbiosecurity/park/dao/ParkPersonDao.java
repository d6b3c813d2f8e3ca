package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;

public interface ParkPersonDao extends BaseDao<ParkPerson, String> {

    ParkPerson findFirstByPersPersonPin(String persPersonPin);

    ParkPerson findByPersPersonId(String persPersonId);
}
