/*
 * Pages and deletes key-value device rows through PosKeyValueDeviceDao, building the SQL from the
 * item with SQLUtil.getSqlByItem; transfer throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosKeyValueDeviceDao;
import com.quanetia.zkbiosecurity.pos.service.PosKeyValueDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosKeyValueDeviceService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosKeyValueDeviceServiceImpl implements PosKeyValueDeviceService {

    @Autowired
    private PosKeyValueDeviceDao posKeyValueDeviceDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes only rows found for the ids split by StrUtil.strToList and returns true either
        // way.
        posKeyValueDeviceDao.deleteAll(posKeyValueDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(PosKeyValueDeviceItem item, int currentPage, int pageSize) {
        // Both getItemsByPage overloads run the same query; which one is called is fixed at
        // compile time by the argument's declared type, and the rows take the item's runtime
        // class.
        return posKeyValueDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), currentPage, pageSize);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posKeyValueDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosKeyValueDeviceItem> posCardKindDeviceItems) {
        throw new UnsupportedOperationException("PosKeyValueDeviceService.handlerTransfer");
    }
}
