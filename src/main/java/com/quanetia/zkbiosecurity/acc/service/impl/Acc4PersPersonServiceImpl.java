/*
 * Answers other modules' person questions from the access side. Only the level lookup reads data:
 * it turns every level-person row of the given persons into a flat item holding the person, level
 * id and level name. The other calls throw UnsupportedOperationException with their own name.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4PersPersonService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersonLevelItem;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccLevelPerson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The levels of persons are served; the other calls answer that the method is not there yet. */
@Service
public class Acc4PersPersonServiceImpl implements Acc4PersPersonService {

    /**
     * Level-person rows are fetched in one query by a list of person ids, so no query runs per
     * person.
     */
    @Autowired
    private AccLevelPersonDao accLevelPersonDao;

    /**
     * Gives one item for each level-person row, not one per person. A person in three levels
     * yields three items, and a person in no level yields none.
     */
    @Override
    public List<Acc4PersonLevelItem> getPersonLevelByPersonIds(List<String> personIds) {
        List<Acc4PersonLevelItem> items = new ArrayList<>();
        // Order follows the rows that findByPersPersonIdIn returns; no sorting is done here.
        for (AccLevelPerson levelPerson : accLevelPersonDao.findByPersPersonIdIn(personIds)) {
            Acc4PersonLevelItem item = new Acc4PersonLevelItem();
            item.setPersonId(levelPerson.getPersPersonId());
            // The level join is declared non-null on AccLevelPerson, so a row loaded from the
            // table always has a level to read. Each getAccLevel call may load the level if it was
            // fetched lazily.
            item.setLevelId(levelPerson.getAccLevel().getId());
            item.setLevelName(levelPerson.getAccLevel().getName());
            items.add(item);
        }
        return items;
    }

    @Override
    public Boolean editAccPerson(Acc4PersPersonItem accPersPersonItem) {
        throw new UnsupportedOperationException("Acc4PersPersonService.editAccPerson");
    }

    @Override
    public Boolean checkDelPerson(String pin) {
        throw new UnsupportedOperationException("Acc4PersPersonService.checkDelPerson");
    }

    @Override
    public void delAccPerson(String pin) {
        throw new UnsupportedOperationException("Acc4PersPersonService.delAccPerson");
    }

    @Override
    public Boolean leaveAccPerson(String pin) {
        throw new UnsupportedOperationException("Acc4PersPersonService.leaveAccPerson");
    }

    @Override
    public Boolean checkForcePwd(String pin) {
        throw new UnsupportedOperationException("Acc4PersPersonService.checkForcePwd");
    }

    @Override
    public void batchDeptChange(List<String> pins, String deptid) {
        throw new UnsupportedOperationException("Acc4PersPersonService.batchDeptChange");
    }

    @Override
    public void reIssuePersonInfo(String pin) {
        throw new UnsupportedOperationException("Acc4PersPersonService.reIssuePersonInfo");
    }

    @Override
    public Map<String, String> getAccPersonExtParam(String pins) {
        throw new UnsupportedOperationException("Acc4PersPersonService.getAccPersonExtParam");
    }

    @Override
    public List<Acc4PersonLevelItem> getPersonLevelByPersonId(String pin, String param) {
        throw new UnsupportedOperationException("Acc4PersPersonService.getPersonLevelByPersonId");
    }
}
