/*
 * Serves dining-hall consumption lists by reading the transaction store. Each query turns the
 * given item into SQL with SQLUtil.getSqlByItem and asks PosTransactionDao for rows shaped as an
 * item class. Deleting and the raw item-data call throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosDiningHallConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosDiningHallConsumeServiceImpl implements PosDiningHallConsumeService {

    /**
     * The only store this service reads; all its lists come from transaction rows.
     */
    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosDiningHallConsumeService.deleteByIds");
    }

    @Override
    public List<PosDiningHallConsumeItem> getByCondition(PosDiningHallConsumeItem item) {
        // Rows are mapped to PosDiningHallConsumeItem here, whatever runtime class the given item
        // has.
        return posTransactionDao.getItemsBySql(PosDiningHallConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosDiningHallConsumeItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosDiningHallConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the SQL built from it and the type of the rows
        // in the page, so another BaseItem subclass yields rows of that class.
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosDiningHallConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // Runs the same paged query as loadPagerByAuthFilter and returns only the page's data
        // list.
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosDiningHallConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
