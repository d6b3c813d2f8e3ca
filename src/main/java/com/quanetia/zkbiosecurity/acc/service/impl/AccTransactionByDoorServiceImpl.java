/*
 * Pages the by-door report for one user session. The areas the session may see are put into the
 * condition item as area ids. SQLUtil turns that item into SQL, and the transaction DAO runs it
 * for the page asked.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccTransactionDao;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionByDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors of the records report by door: the doors of the user's areas.
 */
@Service
public class AccTransactionByDoorServiceImpl implements AccTransactionByDoorService {

    @Autowired
    private AccTransactionDao accTransactionDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, AccTransactionDoorItem item, int page, int pageSize) {
        // The item is changed in place, so any area filter the caller set is replaced by the
        // session's. The SQL is built only after this step, so the area filter is part of the
        // query.
        item.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
        return accTransactionDao.getItemsBySql(AccTransactionDoorItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }
}
