package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPerson;
import com.quanetia.zkbiosecurity.vis.service.Vis4PersPersonService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4PersPersonItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What pers's person changes mean to the visitors: a host (visited person) goes with his person;
 * a person who hosts a visitor inside now is not deleted.
 */
@Service
@Transactional
public class Vis4PersPersonServiceImpl implements Vis4PersPersonService {

    /** VISIT_STATE of a visitor who is inside */
    private static final short STATE_IN = 0;

    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;
    @Autowired
    private VisTransactionDao visTransactionDao;

    @Override
    public Boolean checkDelPerson(String pin) {
        return visTransactionDao.findByVisitedEmpPin(pin).stream()
            .noneMatch(visit -> visit.getVisitState() != null && visit.getVisitState() == STATE_IN);
    }

    @Override
    public void delVisitedPerson(String pin) {
        VisVisitedPerson visited = visVisitedPersonDao.findByPersonPin(pin);
        if (visited != null) {
            visVisitedPersonDao.delete(visited);
        }
    }

    @Override
    public Boolean leaveVisitedPerson(String pin) {
        delVisitedPerson(pin);
        return true;
    }

    /** a host keeps only his person's id and pin, which an edit does not change */
    @Override
    public Boolean editVisitedPerson(Vis4PersPersonItem personItem) {
        return true;
    }

    /** a host's department is his person's (read from pers), so vis keeps nothing to change */
    @Override
    public void batchDeptChange(List<String> visPerPins, String modifyDept) {
    }
}
