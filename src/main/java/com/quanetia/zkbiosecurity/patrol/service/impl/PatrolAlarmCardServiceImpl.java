/*
 * CRUD service for alarm cards over PatrolAlarmCardDao. Lookups and pages build their SQL from an
 * item through SQLUtil and read rows straight into item classes, and every method runs in a
 * transaction.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolAlarmCardDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolAlarmCard;
import com.quanetia.zkbiosecurity.patrol.service.PatrolAlarmCardService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolAlarmCardItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PatrolAlarmCardServiceImpl implements PatrolAlarmCardService {

    @Autowired
    private PatrolAlarmCardDao patrolAlarmCardDao;

    @Override
    public PatrolAlarmCardItem saveItem(PatrolAlarmCardItem item) {
        // A blank id or an id not found yields a new card; either way the card is saved.
        PatrolAlarmCard alarmCard = StringUtils.isBlank(item.getId()) ? new PatrolAlarmCard()
            : patrolAlarmCardDao.findById(item.getId()).orElseGet(PatrolAlarmCard::new);
        patrolAlarmCardDao.save(alarmCard);
        // The saved card's id is written back, so a caller holding a new item learns the generated
        // id.
        item.setId(alarmCard.getId());
        return item;
    }

    @Override
    public List<PatrolAlarmCardItem> getByCondition(PatrolAlarmCardItem item) {
        // The query is built from the item's filled fields and returns rows as
        // PatrolAlarmCardItem.
        return patrolAlarmCardDao.getItemsBySql(PatrolAlarmCardItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolAlarmCardItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first match, or null if none.
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolAlarmCardItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split by StrUtil.strToList; true is returned whatever was deleted.
        patrolAlarmCardDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped into the condition's own class, so the page holds items of that
        // type.
        return patrolAlarmCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
