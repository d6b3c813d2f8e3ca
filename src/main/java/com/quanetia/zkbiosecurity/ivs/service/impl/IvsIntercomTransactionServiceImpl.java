/*
 * Reads, saves, pages and deletes intercom call records through IvsIntercomTransactionDao, in one
 * transaction per call. Paged reads and exports build their SQL from the filled fields of the
 * condition item. The load filtered by user pages on the item alone.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsIntercomTransactionDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsIntercomTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsIntercomTransactionService, the intercom call records kept over their table. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsIntercomTransactionServiceImpl implements IvsIntercomTransactionService {

    @Autowired
    private IvsIntercomTransactionDao ivsIntercomTransactionDao;

    @Override
    public List<IvsIntercomTransactionItem> getByCondition(IvsIntercomTransactionItem item) {
        // The SQL is built from the item's filled fields with no paging, so every match is
        // returned.
        return ivsIntercomTransactionDao.getItemsBySql(IvsIntercomTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsIntercomTransactionItem getItemById(String id) {
        // A blank id or an unknown record gives null.
        return StringUtils.isBlank(id) ? null : ivsIntercomTransactionDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsIntercomTransactionItem())).orElse(null);
    }

    @Override
    public IvsIntercomTransactionItem saveItem(IvsIntercomTransactionItem item) {
        // A blank id, or one with no stored record, starts a new record.
        IvsIntercomTransaction model = StringUtils.isBlank(item.getId()) ? new IvsIntercomTransaction() : ivsIntercomTransactionDao.findById(item.getId()).orElseGet(IvsIntercomTransaction::new);
        // Null fields of the item leave the stored values as they are, so a partial item updates
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsIntercomTransactionDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void deleteAllData() {
        // Removes every call record, with no condition.
        ivsIntercomTransactionDao.deleteAll();
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String userId, IvsIntercomTransactionItem item, int page, int pageSize, long now) {
        // The user id and the time passed are not applied, so the page holds the same records for
        // every user.
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public String getAreaNamesBySessionId(String userId) {
        // the records of every area: the intercom devices keep no area of their own that a user's areas could limit
        return null;
    }

    @Override
    public List<?> getTransactionData(Class clazz, BaseItem item, int page, int pageSize) {
        // the export's rows, from the first (page) to the last (pageSize) asked
        return Pager.rows((p, s) -> getItemsByPage(item, p, s), page, pageSize);
    }

    @Override
    public IvsIntercomTransactionItem findNotAnsweredCallByDevSn(String devSN) {
        // Callers get an UnsupportedOperationException that names this method, not an empty
        // result.
        throw new UnsupportedOperationException("IvsIntercomTransactionService.findNotAnsweredCallByDevSn");
    }

    @Override
    public IvsIntercomTransactionItem findNotStopCallByDevSn(String devSN) {
        throw new UnsupportedOperationException("IvsIntercomTransactionService.findNotStopCallByDevSn");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no record are passed over, and the result is true in every case.
        ivsIntercomTransactionDao.deleteAll(ivsIntercomTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return ivsIntercomTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
