/*
 * Deletes and pages split-time device rows through one DAO. Paging builds its SQL from whichever
 * search item is passed and fills rows of that item's own runtime class, so the typed and the
 * BaseItem overloads run the same query path.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDSplitTimeDeviceDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeDeviceService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDSplitTimeDeviceService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDSplitTimeDeviceServiceImpl implements PosIDSplitTimeDeviceService {

    /**
     * Every method below reads or writes through this DAO alone.
     */
    @Autowired
    private PosIDSplitTimeDeviceDao posIDSplitTimeDeviceDao;

    /**
     * Ids are parsed with StrUtil.strToList, and only the rows findAllById returns are deleted, so
     * unknown ids are skipped without error.
     */
    @Override
    public boolean deleteByIds(String ids) {
        posIDSplitTimeDeviceDao.deleteAll(posIDSplitTimeDeviceDao.findAllById(StrUtil.strToList(ids)));
        // True is returned whatever was found or deleted.
        return true;
    }

    @Override
    public Pager getItemsByPage(PosIDSplitTimeDeviceItem searchObj, int pageNum, int pageSize) {
        // The row class is taken from searchObj at run time, so a subclass passed in gets its own
        // columns mapped.
        return posIDSplitTimeDeviceDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), pageNum, pageSize);
    }

    /**
     * Same path as the typed overload, for any BaseItem condition.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDSplitTimeDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosIDSplitTimeDeviceItem> items) {
        throw new UnsupportedOperationException("PosIDSplitTimeDeviceService.handlerTransfer");
    }
}
