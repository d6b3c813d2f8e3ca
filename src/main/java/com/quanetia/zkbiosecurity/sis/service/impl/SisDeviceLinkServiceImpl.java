/*
 * Saves, deletes and pages device-link rows through SisDeviceLinkDao, mapping between the
 * SisDeviceLink model and SisDeviceLinkItem.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceLinkDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceLink;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceLinkService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceLinkItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceLinkServiceImpl implements SisDeviceLinkService {

    @Autowired
    private SisDeviceLinkDao sisDeviceLinkDao;

    @Override
    public SisDeviceLinkItem findAll() {
        throw new UnsupportedOperationException("SisDeviceLinkService.findAll");
    }

    @Override
    public SisDeviceLinkItem saveItem(SisDeviceLinkItem item) {
        // A blank id, or one with no row, starts a new link; otherwise the row found is updated
        // with the item's values. After the save, the model's id is written back on the item.
        SisDeviceLink model = StringUtils.isNotBlank(item.getId()) ? sisDeviceLinkDao.findById(item.getId()).orElse(new SisDeviceLink()) : new SisDeviceLink();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisDeviceLinkDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Every id in the string goes to the DAO in one call, and true is returned whatever was
        // found.
        sisDeviceLinkDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query is built from the condition, and its rows are read as the condition's own
        // class, with page and size handed on as given.
        return sisDeviceLinkDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
