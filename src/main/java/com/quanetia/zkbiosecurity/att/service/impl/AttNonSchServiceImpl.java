/*
 * Pages the attendance persons that have no schedule lasting to a given day. getNoSchPerson builds
 * a fresh condition from the chosen ids, the name filters and the current time. It pages that
 * condition through SQL generated from the condition's fields on the schedule DAO, then copies
 * each row into the select item the picker shows.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttPersonSchDao;
import com.quanetia.zkbiosecurity.att.service.AttNonSchService;
import com.quanetia.zkbiosecurity.att.vo.AttSchNonPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSchPersonSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance persons that have no person schedule (ATT_PERSONSCH) lasting to the day given.
 */
@Service
@Transactional
public class AttNonSchServiceImpl implements AttNonSchService {

    @Autowired
    private AttPersonSchDao attPersonSchDao;

    /**
     * The persons to choose from: those with no schedule lasting to today, but those chosen
     * (selectId); the first argument is the caller's session id.
     */
    @Override
    public Pager getNoSchPerson(String groupSchId, AttSchPersonSelectItem item, int page, int limit) {
        // The fresh condition takes only the fields set below from the select item, so any other
        // filter on the item is not applied.
        AttSchNonPersonItem condition = new AttSchNonPersonItem();
        condition.setNotPersonId(item.getSelectId());
        condition.setLikeName(item.getLikeName());
        condition.setLikeLastName(item.getLikeLastName());
        // The current moment is passed as the condition's end date.
        condition.setEndDate(new Date());
        Pager pager = loadPagerByAuthUserFilter(groupSchId, condition, page, limit);
        // Rows are copied property by property into the select item type, replacing the pager's
        // data.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttSchPersonSelectItem.class));
        return pager;
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttSchNonPersonItem item, int page, int limit) {
        return getItemsByPage(item, page, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the query, so given an AttSchNonPersonItem
        // condition, the rows come back as that type.
        return attPersonSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
