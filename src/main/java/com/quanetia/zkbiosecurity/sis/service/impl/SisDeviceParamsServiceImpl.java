/*
 * Keeps one parameter row per device, found by the device id rather than by the row's own id, and
 * hands it out as a SisDeviceParamsItem.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceParamsDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceParams;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;
import java.util.Optional;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceParamsServiceImpl implements SisDeviceParamsService {

    @Autowired
    private SisDeviceParamsDao sisDeviceParamsDao;

    /**
     * The parameters kept for the device (its id; empty ones where none are kept yet), with the model asked for.
     */
    @Override
    public SisDeviceParamsItem findById(String sn, String key) {
        // The sn argument is matched against sisDeviceId; with no row yet, an item naming only
        // that device is built instead of returning nothing.
        SisDeviceParams model = sisDeviceParamsDao.findFirstBySisDeviceId(sn);
        SisDeviceParamsItem item = model == null ? new SisDeviceParamsItem().setSisDeviceId(sn) : ModelUtil.copyProperties(model, new SisDeviceParamsItem());
        // The key lands on the returned item's model field and is not stored.
        return item.setModel(key);
    }

    /**
     * One row of parameters a device: the device's row is updated with the values given.
     */
    @Override
    public SisDeviceParamsItem saveItem(SisDeviceParamsItem item) {
        // The row is found by device id, so an id on the item does not choose the row, and a
        // device without a row gets a new one.
        SisDeviceParams model = Optional.ofNullable(sisDeviceParamsDao.findFirstBySisDeviceId(item.getSisDeviceId())).orElse(new SisDeviceParams());
        sisDeviceParamsDao.save(ModelUtil.copyPropertiesIgnoreNull(item, model));
        // The id is read after the save, so a new row's id reaches the caller.
        return item.setId(model.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDeviceParamsService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisDeviceParamsService.getItemsByPage");
    }
}
