/*
 * Deletes and pages stored outer transaction detail rows through one DAO, and each public method
 * runs inside the class-level Spring transaction.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOuterTransactionDetailDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOuterTransactionDetailService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOuterTransactionDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOuterTransactionDetailServiceImpl implements PosIDOuterTransactionDetailService {

    @Autowired
    private PosIDOuterTransactionDetailDao posIDOuterTransactionDetailDao;

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList turns the id string into a list. findAllById loads only the rows that
        // exist, so ids with no row are passed over and deleteAll removes just what was found. The
        // method returns true whenever no exception escapes.
        posIDOuterTransactionDetailDao.deleteAll(posIDOuterTransactionDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as instances of the condition's runtime class, filtered by the SQL built
        // from its values.
        return posIDOuterTransactionDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
