/*
 * Stores and reads device-binding rows through SisDeviceBindingDao, turning each row into a
 * SisDeviceBindingItem for callers and an item back into a row on save. Lookups, saves, deletes by
 * an id string and paged SQL queries each go straight to the DAO within the class's transaction.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceBindingDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceBinding;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceBindingServiceImpl implements SisDeviceBindingService {

    @Autowired
    private SisDeviceBindingDao sisDeviceBindingDao;

    @Override
    public SisDeviceBindingItem findById(String id) {
        // A blank id gives null without a query, and an id with no row also gives null; otherwise
        // the row's values are copied onto a fresh item.
        return StringUtils.isBlank(id) ? null : sisDeviceBindingDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisDeviceBindingItem())).orElse(null);
    }

    @Override
    public SisDeviceBindingItem saveItem(SisDeviceBindingItem sisDeviceBindingItem) {
        // A blank id, or one with no row, starts a new model, while an existing row is updated in
        // place with the item's values. The id the saved model holds is then written back onto the
        // item so the caller learns it.
        SisDeviceBinding model = StringUtils.isNotBlank(sisDeviceBindingItem.getId()) ? sisDeviceBindingDao.findById(sisDeviceBindingItem.getId()).orElse(new SisDeviceBinding()) : new SisDeviceBinding();
        ModelUtil.copyPropertiesIgnoreNull(sisDeviceBindingItem, model);
        sisDeviceBindingDao.save(model);
        sisDeviceBindingItem.setId(model.getId());
        return sisDeviceBindingItem;
    }

    @Override
    public void delArea(String areaId) {
        throw new UnsupportedOperationException("SisDeviceBindingService.delArea");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The result is true whatever the id string names.
        sisDeviceBindingDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceBindingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
