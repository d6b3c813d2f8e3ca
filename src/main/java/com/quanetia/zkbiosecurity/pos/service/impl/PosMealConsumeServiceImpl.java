/*
 * Serves meal consumption lists by reading the transaction store: each query turns the given item
 * into SQL with SQLUtil.getSqlByItem and runs it through PosTransactionDao. Deleting and the raw
 * item-data call throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosMealConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosMealConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosMealConsumeServiceImpl implements PosMealConsumeService {

    /**
     * The only store this service reads; all its lists come from transaction rows.
     */
    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosMealConsumeService.deleteByIds");
    }

    @Override
    public List<PosMealConsumeItem> getByCondition(PosMealConsumeItem item) {
        // Rows are mapped to PosMealConsumeItem whatever runtime class the item has.
        return posTransactionDao.getItemsBySql(PosMealConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosMealConsumeItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosMealConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the SQL and the type of the rows in the page.
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosMealConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // Same paged query as loadPagerByAuthFilter, keeping only the page's data list.
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosMealConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
