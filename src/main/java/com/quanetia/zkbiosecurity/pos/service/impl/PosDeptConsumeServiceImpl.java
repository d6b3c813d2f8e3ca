/*
 * Answers device consumption queries from the transaction DAO: each query turns its condition item
 * into SQL with SQLUtil.getSqlByItem and returns the rows, either all at once or one page at a
 * time. Deleting and getItemData throw UnsupportedOperationException instead.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosDeptConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeptConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosDeptConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosDeptConsumeServiceImpl implements PosDeptConsumeService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Callers get an exception, not false, so a delete never looks as if it simply removed
        // nothing.
        throw new UnsupportedOperationException("PosDeptConsumeService.deleteByIds");
    }

    @Override
    public List<PosDeptConsumeItem> getByCondition(PosDeptConsumeItem posDeptConsumeItem) {
        // The rows come back as PosDeptConsumeItem, unpaged, whatever subclass the condition is.
        return posTransactionDao.getItemsBySql(PosDeptConsumeItem.class, SQLUtil.getSqlByItem(posDeptConsumeItem));
    }

    @Override
    public List<?> getItemData(PosDeptConsumeItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosDeptConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition picks both the SQL and the row type, so any BaseItem
        // works here, not only the department item.
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosDeptConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // Runs the same query and page as loadPagerByAuthFilter, but keeps only the page's data
        // list and drops the total.
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosDeptConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        return posTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
