/*
 * Reads a person's lift levels, and the floors those levels open, through the level DAO. Each
 * query turns a condition item into SQL with SQLUtil.getSqlByItem and maps the rows back onto the
 * item's own class. The one class serves both the level interface and the floor interface, and it
 * holds no state besides the injected DAO.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDao;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelFloorService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The lift levels of the persons, and the floors that their levels open.
 */
@Service
public class ElePersonLevelServiceImpl implements ElePersonLevelService, ElePersonLevelFloorService {

    @Autowired
    private EleLevelDao eleLevelDao;

    @Override
    public List<ElePersonLevelItem> findByCondition(ElePersonLevelItem condition) {
        return eleLevelDao.getItemsBySql(ElePersonLevelItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<ElePersonLevelFloorItem> getPersPersonFloorLevelByPersonId(String personId) {
        // The condition carries only the person id as its filter, so the rows are all the level
        // floors of that one person.
        ElePersonLevelFloorItem condition = new ElePersonLevelFloorItem().setPersPersonId(personId);
        return eleLevelDao.getItemsBySql(ElePersonLevelFloorItem.class, SQLUtil.getSqlByItem(condition));
    }
}
