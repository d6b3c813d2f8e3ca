package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgPersonDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPerson;
import com.quanetia.zkbiosecurity.psg.service.Psg4PersPersonService;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.Psg4PersPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What passage does when pers changes its persons: a person keeps the passage settings and levels of his form's
 * passage part, a person deleted or gone leaves his levels and so the gates, and the gates of his levels take him
 * again as he is now (password, cards).
 */
@Service
@Transactional
public class Psg4PersPersonServiceImpl implements Psg4PersPersonService {

    @Autowired
    private PsgPersonService psgPersonService;
    @Autowired
    private PsgPersonDao psgPersonDao;
    @Autowired
    private PsgLevelService psgLevelService;
    @Autowired
    private PsgLevelServiceImpl psgLevelServiceImpl;

    /**
     * The person's super user and privilege are kept when his form gave them (updatePsgSet); his levels become those
     * of personLevelIds when it is given, and the gates of his levels take him.
     */
    @Override
    public Boolean editPsgPerson(Psg4PersPersonItem personItem) {
        String personId = personItem.getPersonId();
        if (Boolean.TRUE.equals(personItem.getUpdatePsgSet())) {
            PsgPersonItem settings = new PsgPersonItem();
            settings.setPersonId(personId);
            settings.setSuperAuth(personItem.getSuperAuth());
            settings.setPrivilege(personItem.getPrivilege());
            psgPersonService.saveItem(settings);
        }
        if (personItem.getPersonLevelIds() == null) {
            reIssuePersonInfo(personId);
            return true;
        }
        List<String> levelIds = StrUtil.strToList(personItem.getPersonLevelIds());
        psgLevelService.immeDelLevel(personId, psgLevelService.getLevelByPersonId(personId).stream().map(PsgLevelItem::getId)
            .filter(levelId -> !levelIds.contains(levelId)).collect(Collectors.toList()));
        levelIds.forEach(levelId -> psgLevelService.addPersonLevel(levelId, personId));
        return true;
    }

    /**
     * @return false: passage holds nothing of a person that keeps him from being deleted
     */
    @Override
    public Boolean checkDelPerson(String personId) {
        return false;
    }

    /**
     * The person leaves the gates and his passage settings go.
     */
    @Override
    public void delPsgPerson(String personId) {
        leavePsgPerson(personId);
        PsgPerson person = psgPersonDao.findByPersonId(personId);
        if (person != null) {
            psgPersonDao.delete(person);
        }
    }

    /**
     * The person leaves his levels, and so the gates; his passage settings stay for a return.
     */
    @Override
    public Boolean leavePsgPerson(String personId) {
        psgLevelService.immeDelLevel(personId, psgLevelService.getLevelByPersonId(personId).stream().map(PsgLevelItem::getId)
            .collect(Collectors.toList()));
        return true;
    }

    @Override
    public void reIssuePersonInfo(String personId) {
        psgLevelServiceImpl.syncPersonsOfTheirLevels(Collections.singletonList(personId));
    }
}
