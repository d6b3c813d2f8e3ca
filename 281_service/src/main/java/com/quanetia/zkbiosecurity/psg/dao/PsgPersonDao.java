package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPerson;

public interface PsgPersonDao extends BaseDao<PsgPerson, String> {

    PsgPerson findByPersonId(String personId);
}
