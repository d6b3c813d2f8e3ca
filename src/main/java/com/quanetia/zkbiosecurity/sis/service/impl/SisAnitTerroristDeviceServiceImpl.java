/*
 * Service over the device DAO for anti-terrorist devices. Each read turns a condition item into
 * SQL with SQLUtil.getSqlByItem and hands it to the DAO, either as a raw row window or as a Pager
 * page. Saving and deleting throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisAntiTerroristDecviceDao;
import com.quanetia.zkbiosecurity.sis.service.SisAnitTerroristDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisAnitTerroristDeviceItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisAnitTerroristDeviceServiceImpl implements SisAnitTerroristDeviceService {

    @Autowired
    private SisAntiTerroristDecviceDao sisAntiTerroristDecviceDao;

    @Override
    public Object getItemData(Class<SisAnitTerroristDeviceItem> Class, SisAnitTerroristDeviceItem anitTerroristDeviceItem, int start, int limit) {
        // The parameter named Class picks the row type the DAO maps results into. start and limit
        // pass straight through, so the DAO decides whether they mean an offset or a page.
        return sisAntiTerroristDecviceDao.getRowsBySql(Class, SQLUtil.getSqlByItem(anitTerroristDeviceItem), start, limit);
    }

    @Override
    public SisAnitTerroristDeviceItem saveItem(SisAnitTerroristDeviceItem anitTerroristDeviceItem) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.saveItem");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisAnitTerroristDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // condition.getClass() makes the page items the runtime type of the condition passed, so a
        // subclass condition gives subclass items. A null condition throws NullPointerException
        // here.
        return sisAntiTerroristDecviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
