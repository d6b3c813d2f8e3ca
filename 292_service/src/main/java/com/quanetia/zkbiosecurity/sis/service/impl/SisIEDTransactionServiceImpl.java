package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisIEDTransactionDao;
import com.quanetia.zkbiosecurity.sis.service.SisIEDTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisIEDTransactionServiceImpl implements SisIEDTransactionService {

    @Autowired
    private SisIEDTransactionDao sisIEDTransactionDao;

    @Override
    public void handleTrans(String[] transData) throws UnsupportedEncodingException {
        throw new UnsupportedOperationException("SisIEDTransactionService.handleTrans");
    }

    @Override
    public List<SisIEDTransactionItem> getByCondition(SisIEDTransactionItem item) {
        throw new UnsupportedOperationException("SisIEDTransactionService.getByCondition");
    }

    @Override
    public List<SisIEDTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        int size = Math.max(pageIndex - startIndex + 1, 1);
        return sisIEDTransactionDao.getItemsBySql(c, SQLUtil.getSqlByItem(item), startIndex / size, size).getData();
    }

    @Override
    public Integer findIEDTransactionCountByDevId(String devId, String brokenStartTime) {
        throw new UnsupportedOperationException("SisIEDTransactionService.findIEDTransactionCountByDevId");
    }

    @Override
    public Integer findIEDTransactionSumCountByDevId(String devId) {
        throw new UnsupportedOperationException("SisIEDTransactionService.findIEDTransactionSumCountByDevId");
    }

    @Override
    public SisIEDTransactionItem findMaxItemByDevId(String devId) {
        throw new UnsupportedOperationException("SisIEDTransactionService.findMaxItemByDevId");
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisIEDTransactionService.getItemAfterTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisIEDTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisIEDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
