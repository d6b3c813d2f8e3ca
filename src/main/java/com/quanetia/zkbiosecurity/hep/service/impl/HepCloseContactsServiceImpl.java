/*
 * Reads close-contact rows through the transaction DAO, turning the condition item into SQL with
 * SQLUtil.getSqlByItem. The list, the paged list and the pager all run that same kind of query,
 * and the paged list only unwraps the pager's data.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepCloseContactsService;
import com.quanetia.zkbiosecurity.hep.vo.HepCloseContactsItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The close contacts: the temperature records that the item's conditions select (a device, a time
 * window, a person, the person left out).
 */
@Service
public class HepCloseContactsServiceImpl implements HepCloseContactsService {

    @Autowired
    private HepTransactionDao hepTransactionDao;

    @Override
    public List<HepCloseContactsItem> getByCondition(HepCloseContactsItem closeContactsItem) {
        return hepTransactionDao.getItemsBySql(HepCloseContactsItem.class, SQLUtil.getSqlByItem(closeContactsItem));
    }

    @Override
    public List getCloseContactsItemsByPage(HepCloseContactsItem closeContactsItem, int page, int limit) {
        // Delegates to getItemsByPage, so the row class comes from the runtime class of the passed
        // item instead of being fixed to HepCloseContactsItem as it is in getByCondition.
        return getItemsByPage(closeContactsItem, page, limit).getData();
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hepTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
