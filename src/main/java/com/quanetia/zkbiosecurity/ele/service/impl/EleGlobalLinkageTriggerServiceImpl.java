/*
 * Stores the trigger rows of the global linkages, each an event number and a display name tied to
 * one linkage. EleGlobalLinkageServiceImpl.saveItem calls insertTrigger once for each chosen event
 * after saving the linkage, and the item must already carry the linkage id, since the row's
 * linkage is a reference built from that id. The other methods are plain save, lookup, delete and
 * page operations on these rows.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageTriggerService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageTriggerItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The trigger conditions of the global linkages: the device events that set a linkage off.
 */
@Service
@Transactional
public class EleGlobalLinkageTriggerServiceImpl implements EleGlobalLinkageTriggerService {

    @Autowired
    private EleDeviceEventService eleDeviceEventService;
    @Autowired
    private EleGlobalLinkageTriggerDao eleGlobalLinkageTriggerDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleGlobalLinkageTriggerItem saveItem(EleGlobalLinkageTriggerItem item) {
        // A blank id, or an id with no row, gives a new row.
        EleGlobalLinkageTrigger row = StringUtils.isBlank(item.getId()) ? new EleGlobalLinkageTrigger()
            : eleGlobalLinkageTriggerDao.findById(item.getId()).orElseGet(EleGlobalLinkageTrigger::new);
        // The linkage is set only when the item carries one with an id; otherwise an existing row
        // keeps its linkage.
        if (item.getGlobalLinkage() != null && StringUtils.isNotBlank(item.getGlobalLinkage().getId())) {
            row.setEleGlobalLinkage(linkage(item.getGlobalLinkage()));
        }
        row.setTriggerCond(item.getTriggerCond()).setTriggerCondName(item.getTriggerCondName());
        eleGlobalLinkageTriggerDao.save(row);
        item.setId(row.getId());
        return item;
    }

    @Override
    public List<EleGlobalLinkageTriggerItem> getByCondition(EleGlobalLinkageTriggerItem item) {
        return eleGlobalLinkageTriggerDao.getItemsBySql(EleGlobalLinkageTriggerItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleGlobalLinkageTriggerItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Looks the row up through getByCondition with only the id set; no match gives null.
        EleGlobalLinkageTriggerItem condition = new EleGlobalLinkageTriggerItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** the event number as trigger of the linkage, named by the event of the lifts that it is */
    @Override
    public void insertTrigger(EleGlobalLinkageItem linkageItem, String triggerNo) {
        // A non-numeric triggerNo makes Short.valueOf throw, which ends the linkage's whole save.
        Short eventNo = Short.valueOf(triggerNo);
        // The name comes from the first device event with that number. It is the number itself
        // when no event is found or the event's name is blank. Example: "12" with no event 12
        // stored is named "12".
        EleDeviceEventItem event = eleDeviceEventService.getByCondition(new EleDeviceEventItem().setEventNo(eventNo)).stream().findFirst()
            .orElse(null);
        eleGlobalLinkageTriggerDao.save(new EleGlobalLinkageTrigger().setEleGlobalLinkage(linkage(linkageItem)).setTriggerCond(eventNo)
            .setTriggerCondName(event == null || StringUtils.isBlank(event.getName()) ? triggerNo : event.getName()));
    }

    private EleGlobalLinkage linkage(EleGlobalLinkageItem linkageItem) {
        // A reference, not a load: the id must be set and belong to a linkage, or the error only
        // shows when the row is written.
        return entityManager.getReference(EleGlobalLinkage.class, linkageItem.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the rows by the listed ids and reports true in every case that returns.
        eleGlobalLinkageTriggerDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleGlobalLinkageTriggerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
