/*
 * Reads and clears the video intercom transaction records through its DAO. The paged list and the
 * export both hand the DAO the SQL that SQLUtil builds from the query item, and a session's area
 * names come from the auth provider. loadTransactionByAuthUserFilter goes through getItemsByPage,
 * so the list screen and a plain page request share one query path.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.vms.dao.VmsVideoIntercomTransactionDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsVideoIntercomTransactionService;
import com.quanetia.zkbiosecurity.vms.vo.VmsVideoIntercomTransactionItem;
import java.util.List;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import org.springframework.stereotype.Service;

/**
 * The module's VmsVideoIntercomTransactionService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsVideoIntercomTransactionServiceImpl implements VmsVideoIntercomTransactionService {

    @Autowired
    private VmsVideoIntercomTransactionDao vmsVideoIntercomTransactionDao;

    /**
     * Used only by getAreaNamesBySessionId.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public List<VmsVideoIntercomTransactionItem> getByCondition(VmsVideoIntercomTransactionItem item) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.getByCondition");
    }

    @Override
    public VmsVideoIntercomTransactionItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.getItemById");
    }

    @Override
    public VmsVideoIntercomTransactionItem saveItem(VmsVideoIntercomTransactionItem item) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.saveItem");
    }

    @Override
    public void deleteAllData() {
        // Removes every transaction row in one batch call, rather than loading and deleting each
        // entity in turn.
        vmsVideoIntercomTransactionDao.deleteAllInBatch();
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, VmsVideoIntercomTransactionItem item, int start, int limit) {
        // Pages with the item's own condition; start and limit pass through unchanged as page and
        // size.
        return getItemsByPage(item, start, limit);
    }

    /**
     * entityClass sets the type that each row is mapped to, so an export can ask for its own row
     * class instead of the list item.
     */
    @Override
    public <T> List<T> getTransactionData(Class<T> entityClass, BaseItem item, int page, int limit) {
        // the rows from page (the first) to limit (the last), as the export asks them
        return vmsVideoIntercomTransactionDao.getRowsBySql(entityClass, SQLUtil.getSqlByItem(item), page, limit);
    }

    @Override
    public String getAreaNamesBySessionId(String sessionId) {
        // The area names are whatever the auth provider's filter gives for this session id.
        return authSessionProvider.getAreaNamesByAuthFilter(sessionId);
    }

    @Override
    public VmsVideoIntercomTransactionItem findNotAnsweredCallByDevSn(String elceFluDevId) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.findNotAnsweredCallByDevSn");
    }

    @Override
    public VmsVideoIntercomTransactionItem findNotStopCallByDevSn(String callDeviceSn) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.findNotStopCallByDevSn");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsVideoIntercomTransactionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the result type, so a page asked with a
        // VmsVideoIntercomTransactionItem comes back as items of that class.
        return vmsVideoIntercomTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
