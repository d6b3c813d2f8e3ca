/*
 * Looks up the visited-person record of each person id that StrUtil.strToList splits from one
 * string, and keeps the pin of each record found. Each pin then goes to Vis4PersPersonService for
 * deletion, for leaving, or for a check that deletion is allowed. All three public methods share
 * the private lookup, so an id with no record, or one whose record has a blank pin, never reaches
 * the visitor service.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPerson;
import com.quanetia.zkbiosecurity.vis.service.Vis4PersPersonService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' changes in pers, handed to the visitors (Vis4PersPersonService) by the hosts' pins.
 */
@Service
@Transactional
public class VisPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private Vis4PersPersonService vis4PersPersonService;
    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;

    @Override
    public void delPersonExt(String personIds) {
        pins(personIds).forEach(vis4PersPersonService::delVisitedPerson);
    }

    @Override
    public void leavePersonExt(String personIds) {
        pins(personIds).forEach(vis4PersPersonService::leaveVisitedPerson);
    }

    @Override
    public boolean checkDelPerson(String personIds) {
        // Only an explicit FALSE for a pin blocks deletion; TRUE or null lets it pass. When no id
        // maps to a host, the list is empty and allMatch returns true, so deletion is allowed.
        return pins(personIds).stream().allMatch(pin -> !Boolean.FALSE.equals(vis4PersPersonService.checkDelPerson(pin)));
    }

    /** the pins of the persons who are hosts */
    private List<String> pins(String personIds) {
        List<String> pins = new ArrayList<>();
        for (String personId : StrUtil.strToList(personIds)) {
            // A blank id skips the DAO call. A null record means the person is not a host and adds
            // nothing.
            VisVisitedPerson visited = StringUtils.isBlank(personId) ? null : visVisitedPersonDao.findByPersonId(personId);
            if (visited != null && StringUtils.isNotBlank(visited.getPersonPin())) {
                pins.add(visited.getPersonPin());
            }
        }
        return pins;
    }
}
