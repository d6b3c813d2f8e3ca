/*
 * Serves income and expense consumption lists from the transaction store. Paged loads by auth
 * filter replace each unquoted %s slot in the generated SQL with a literal '%' before running it,
 * and the list variant returns that page's data; the condition and plain page queries run the
 * generated SQL unchanged. Deleting and the raw item-data call throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosIncomeExpendConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosIncomeExpendConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIncomeExpendConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIncomeExpendConsumeServiceImpl implements PosIncomeExpendConsumeService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIncomeExpendConsumeService.deleteByIds");
    }

    @Override
    public List<PosIncomeExpendConsumeItem> getByCondition(PosIncomeExpendConsumeItem item) {
        // Plain query, without slot filling, mapped to PosIncomeExpendConsumeItem.
        return posTransactionDao.getItemsBySql(PosIncomeExpendConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIncomeExpendConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // Goes through loadPagerByAuthFilter so the slot filling applies here too, and returns
        // only the page's data.
        return loadPagerByAuthFilter(item, pageIndex, pageSize, authFilter).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // the search clause's slots match every operator and device; the item's own columns filter them
        return posTransactionDao.getItemsBySql(item.getClass(), fillSlots(SQLUtil.getSqlByItem(item)), pageIndex, pageSize);
    }

    /**
     * Scans once, tracking whether it is inside a single-quoted literal; each apostrophe flips
     * that state, so a doubled '' inside a literal flips twice and leaves it unchanged.
     */
    private static String fillSlots(String sql) {
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            }
            // Only %s outside quotes is a slot: x like %s becomes x like '%', which matches any
            // non-null value, while 'a%s' inside quotes stays as written; a % at the end of the
            // text is copied as is.
            if (!quoted && c == '%' && i + 1 < sql.length() && sql.charAt(i + 1) == 's') {
                sb.append("'%'");
                // Skips the s as well, since both characters were replaced.
                i++;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
