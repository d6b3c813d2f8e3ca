/*
 * Queries and deletes dangerous-goods transaction rows. Every read turns a condition item into SQL
 * with SQLUtil and runs it on the one DAO, as a whole list, as raw rows from an offset, or as a
 * page. The record count for a period reuses the paged query and keeps only its total.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDangerousGoodsTransactionDao;
import com.quanetia.zkbiosecurity.sis.service.SisDangerousGoodsTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousGoodsTransactionItem;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDangerousGoodsTransactionServiceImpl implements SisDangerousGoodsTransactionService {

    @Autowired
    private SisDangerousGoodsTransactionDao sisDangerousGoodsTransactionDao;

    @Override
    public List<SisDangerousGoodsTransactionItem> getPhotoFilePathList(SisDangerousGoodsTransactionItem sisCarUnderInfoItem) {
        // Returns every row matching the given condition item, with no paging.
        return sisDangerousGoodsTransactionDao.getItemsBySql(SisDangerousGoodsTransactionItem.class, SQLUtil.getSqlByItem(sisCarUnderInfoItem));
    }

    @Override
    public List getItemData(Class class1, BaseItem item, int start, int limit) {
        // The rows come back as class1 objects, starting at start and at most limit of them.
        return sisDangerousGoodsTransactionDao.getRowsBySql(class1, SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Integer getRecodeCount(Date startTime, Date endTime) {
        SisDangerousGoodsTransactionItem condition = new SisDangerousGoodsTransactionItem();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // Page 0 with size 1 fetches one row at most; only the pager's total, the count of rows
        // matching the start and end time condition, is used.
        return sisDangerousGoodsTransactionDao.getItemsBySql(SisDangerousGoodsTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public List getItemAfterTime(Date startTime, int start, int limit) {
        throw new UnsupportedOperationException("SisDangerousGoodsTransactionService.getItemAfterTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisDangerousGoodsTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the page, so a subclass item yields
        // rows of that subclass.
        return sisDangerousGoodsTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
