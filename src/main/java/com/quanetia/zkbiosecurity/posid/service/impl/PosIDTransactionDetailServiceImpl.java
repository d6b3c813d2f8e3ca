/*
 * Deletes, lists and pages transaction detail rows through one DAO, building each query from the
 * search item and filling rows of the matching item class.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDetailDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionDetailItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDTransactionDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDTransactionDetailServiceImpl implements PosIDTransactionDetailService {

    /**
     * Every method below goes through this DAO.
     */
    @Autowired
    private PosIDTransactionDetailDao posIDTransactionDetailDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows findAllById returns are deleted, so unknown ids are skipped; true is
        // returned either way.
        posIDTransactionDetailDao.deleteAll(posIDTransactionDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDTransactionDetailItem> getItemByCondition(PosIDTransactionDetailItem detailItem) {
        // Returns every matching detail row, without paging.
        return posIDTransactionDetailDao.getItemsBySql(PosIDTransactionDetailItem.class, SQLUtil.getSqlByItem(detailItem));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are filled as the runtime class of the condition.
        return posIDTransactionDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
