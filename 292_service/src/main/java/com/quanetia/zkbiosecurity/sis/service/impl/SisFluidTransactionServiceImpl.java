package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisFluidTransactionDao;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisFluidTransactionServiceImpl implements SisFluidTransactionService {

    @Autowired
    private SisFluidTransactionDao sisFluidTransactionDao;

    @Override
    public void saveItem(String key, String msgs) {
        throw new UnsupportedOperationException("SisFluidTransactionService.saveItem");
    }

    @Override
    public Object getItemData(Class<SisFluidTransactionItem> itemClass, SisFluidTransactionItem sisFluidTransactionItem, int pageIndex, int pageSize) {
        int size = Math.max(pageSize - pageIndex + 1, 1);
        return sisFluidTransactionDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(sisFluidTransactionItem), pageIndex / size, size).getData();
    }

    @Override
    public Integer findFluidTransactionCountByDevId(String mac, String hql) {
        throw new UnsupportedOperationException("SisFluidTransactionService.findFluidTransactionCountByDevId");
    }

    @Override
    public SisFluidTransactionItem findMaxItemByDevId(String mac) {
        throw new UnsupportedOperationException("SisFluidTransactionService.findMaxItemByDevId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisFluidTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisFluidTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
