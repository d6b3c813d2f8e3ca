/*
 * Deletes and pages device records held by PosSplitTimeDeviceDao, building each page query from a
 * condition item with SQLUtil.getSqlByItem.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosSplitTimeDeviceDao;
import com.quanetia.zkbiosecurity.pos.service.PosSplitTimeDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosSplitTimeDeviceService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosSplitTimeDeviceServiceImpl implements PosSplitTimeDeviceService {

    @Autowired
    private PosSplitTimeDeviceDao posSplitTimeDeviceDao;

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the ids string into a list and the matching rows are loaded
        // first, so ids that have no stored row are skipped rather than failing the call.
        posSplitTimeDeviceDao.deleteAll(posSplitTimeDeviceDao.findAllById(StrUtil.strToList(ids)));
        // True comes back even when no id matched and nothing was deleted.
        return true;
    }

    @Override
    public Pager getItemsByPage(PosSplitTimeDeviceItem item, int pageIndex, int pageSize) {
        // Java picks this overload over the BaseItem one when the argument's declared type is
        // PosSplitTimeDeviceItem. Both run the same query and read rows into the item's runtime
        // class.
        return posSplitTimeDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posSplitTimeDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosSplitTimeDeviceItem> list) {
        throw new UnsupportedOperationException("PosSplitTimeDeviceService.handlerTransfer");
    }
}
