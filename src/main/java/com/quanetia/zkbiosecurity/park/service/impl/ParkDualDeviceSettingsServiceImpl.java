/*
 * Keeps the dual-device settings in one transaction per call, with create-or-update saves, exact
 * id lookups and deletion by an id list. getParkDeviceList pages the parking cameras that no other
 * setting holds yet. It does this by turning the cameras of every stored setting, minus the edited
 * one's, into a not-in condition.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDualDeviceSettingsDao;
import com.quanetia.zkbiosecurity.park.model.ParkDualDeviceSettings;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsService;
import com.quanetia.zkbiosecurity.park.vo.ParkDuakDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkDualDeviceSettingsServiceImpl implements ParkDualDeviceSettingsService {

    @Autowired
    private ParkDualDeviceSettingsDao parkDualDeviceSettingsDao;

    @Override
    public ParkDualDeviceSettingsItem saveItem(ParkDualDeviceSettingsItem tmp) {
        // A blank or unknown id creates a new setting, and otherwise the stored one is updated.
        ParkDualDeviceSettings model = StringUtils.isBlank(tmp.getId()) ? new ParkDualDeviceSettings()
            : parkDualDeviceSettingsDao.findById(tmp.getId()).orElseGet(ParkDualDeviceSettings::new);
        // Null fields in the item leave the stored values as they are.
        ModelUtil.copyPropertiesIgnoreNull(tmp, model);
        parkDualDeviceSettingsDao.save(model);
        // The caller's item is returned, carrying the saved id.
        return tmp.setId(model.getId());
    }

    @Override
    public List<ParkDualDeviceSettingsItem> getByCondition(ParkDualDeviceSettingsItem tmp) {
        return parkDualDeviceSettingsDao.getItemsBySql(ParkDualDeviceSettingsItem.class, SQLUtil.getSqlByItem(tmp));
    }

    @Override
    public ParkDualDeviceSettingsItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDualDeviceSettingsItem condition = new ParkDualDeviceSettingsItem();
        condition.setId(id);
        // The id condition is marked equals. The first matching row is returned, or null when
        // there is none.
        condition.setEquals(true);
        return parkDualDeviceSettingsDao.getItemsBySql(ParkDualDeviceSettingsItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getParkDeviceList(String parkId, ParkDuakDeviceItem condition, int pageNum, int pageSize) {
        // the parking's cameras that no dual-device setting holds, and the edited setting's camera (parkId)
        List<String> bound = parkDualDeviceSettingsDao.findAll().stream().map(ParkDualDeviceSettings::getParkDeviceId)
            .filter(id -> id != null && !id.equals(parkId)).collect(Collectors.toList());
        // An empty list sets null, so no not-in filter is added. For example, settings holding
        // cameras c1 and c2, with parkId c1, give notInId "c2".
        condition.setNotInId(bound.isEmpty() ? null : String.join(",", bound));
        // The remaining conditions of the caller's item, such as paging filters, apply as set, and
        // rows are read as camera items.
        return parkDualDeviceSettingsDao.getItemsBySql(ParkDuakDeviceItem.class, SQLUtil.getSqlByItem(condition), pageNum, pageSize);
    }

    @Override
    public ParkDualDeviceSettingsItem getItemByParkDeviceId(String id) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemByParkDeviceId");
    }

    @Override
    public String getCmdResultById(String id, int emunConstant) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getCmdResultById");
    }

    @Override
    public ParkDualDeviceSettingsItem getItemByAccDoorId(String accDoorId) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemByAccDoorId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no row are skipped, and true is returned in every case.
        parkDualDeviceSettingsDao.deleteAll(parkDualDeviceSettingsDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class.
        return parkDualDeviceSettingsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
