/*
 * Stores, queries and deletes the integration log rows through IntgBusinessLogDao. A save merges
 * the item's non-null fields into the row with that id or into a new one, and the queries turn the
 * item's set fields into SQL with SQLUtil. cleanAll empties the table in one batch statement,
 * while deleteByIds loads the rows first and removes each.
 */
package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.intg.dao.IntgBusinessLogDao;
import com.quanetia.zkbiosecurity.intg.model.IntgBusinessLog;
import com.quanetia.zkbiosecurity.intg.service.IntgBusinessLogService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessLogItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The log of the exchanges with the third-party systems.
 */
@Service
@Transactional
public class IntgBusinessLogServiceImpl implements IntgBusinessLogService {

    @Autowired
    private IntgBusinessLogDao intgBusinessLogDao;

    @Override
    public IntgBusinessLogItem saveItem(IntgBusinessLogItem item) {
        // A blank id and an id with no row both lead to a new log entry.
        IntgBusinessLog businessLog = StringUtils.isBlank(item.getId()) ? null : intgBusinessLogDao.findById(item.getId()).orElse(null);
        if (businessLog == null) {
            businessLog = new IntgBusinessLog();
        }
        // Null fields of the item keep the stored values, so a later save can add a result without
        // resending the payload.
        ModelUtil.copyPropertiesIgnoreNull(item, businessLog);
        intgBusinessLogDao.save(businessLog);
        // Copies back the id given on insert so the caller can find this entry again.
        item.setId(businessLog.getId());
        return item;
    }

    @Override
    public List<IntgBusinessLogItem> getByCondition(IntgBusinessLogItem condition) {
        return intgBusinessLogDao.getItemsBySql(IntgBusinessLogItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public IntgBusinessLogItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new IntgBusinessLogItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the rows pageNo to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<IntgBusinessLogItem> getItemData(Class<IntgBusinessLogItem> clazz, IntgBusinessLogItem item, int pageNo, int pageSize) {
        return intgBusinessLogDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public void cleanAll() {
        // Issues one bulk delete without loading the rows, so no entity is read first.
        intgBusinessLogDao.deleteAllInBatch();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped; true is returned in every case.
        intgBusinessLogDao.deleteAll(intgBusinessLogDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return intgBusinessLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // The limit is ignored; the page comes from the three-argument overload.
        return getItemsByPage(condition, page, size);
    }
}
