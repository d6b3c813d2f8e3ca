/*
 * Deletes PosCardKindDevice records and queries them, plain or paged, with conditions built from
 * an item's fields through a single DAO.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosCardKindDeviceDao;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosCardKindDeviceService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosCardKindDeviceServiceImpl implements PosCardKindDeviceService {

    /**
     * Source of every record deleted or queried here.
     */
    @Autowired
    private PosCardKindDeviceDao posCardKindDeviceDao;

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only existing records, so unknown ids are skipped and true is still
        // returned.
        posCardKindDeviceDao.deleteAll(posCardKindDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosCardKindDeviceItem> getByCondition(PosCardKindDeviceItem item) {
        // Every matching record is returned, with no paging.
        return posCardKindDeviceDao.getItemsBySql(PosCardKindDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(PosCardKindDeviceItem item, int currentPage, int pageSize) {
        // Overload chosen at compile time for a PosCardKindDeviceItem argument; it runs the same
        // query as the BaseItem version below.
        return posCardKindDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), currentPage, pageSize);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class serves as both the query source and the row type of the
        // returned page.
        return posCardKindDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosCardKindDeviceItem> posCardKindDeviceItems) {
        throw new UnsupportedOperationException("PosCardKindDeviceService.handlerTransfer");
    }
}
