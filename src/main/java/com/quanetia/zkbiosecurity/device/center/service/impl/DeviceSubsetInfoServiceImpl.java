/*
 * Stores and reads device subset records through DeviceSubsetInfoDao, converting between the
 * DeviceSubsetInfo entity and the DeviceSubsetInfoItem view object with ModelUtil. Writes go
 * through saveItem, which loads or creates the entity, lays the item's fields over it and copies
 * the saved state back. Reads return items by id, by SQL built from an item's fields, page by
 * page, or for a string of device ids that StrUtil.strToList splits. The class-level
 * @Transactional makes every public method run in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.device.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.dao.DeviceSubsetInfoDao;
import com.quanetia.zkbiosecurity.device.center.model.DeviceSubsetInfo;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DeviceSubsetInfoServiceImpl implements DeviceSubsetInfoService {

    @Autowired
    private DeviceSubsetInfoDao deviceSubsetInfoDao;

    @Override
    public DeviceSubsetInfoItem saveItem(DeviceSubsetInfoItem item) {
        // A blank id means a new record. An id with no stored row also gives a new entity instead
        // of failing, and the copy below may then set that id on it.
        DeviceSubsetInfo model = StringUtils.isBlank(item.getId()) ? new DeviceSubsetInfo()
            : deviceSubsetInfoDao.findById(item.getId()).orElseGet(DeviceSubsetInfo::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left by the copy, such as an empty string, is reset to null so the save is
        // not made under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The saved entity holds any id assigned on save, and it is copied back onto the caller's
        // item before that result is returned.
        return ModelUtil.copyProperties(deviceSubsetInfoDao.save(model), item);
    }

    @Override
    public List<DeviceSubsetInfoItem> getByCondition(DeviceSubsetInfoItem item) {
        // The item's fields act as the filter. SQLUtil.getSqlByItem builds the query, and each row
        // is mapped to DeviceSubsetInfoItem.
        return deviceSubsetInfoDao.getItemsBySql(DeviceSubsetInfoItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of condition, not to DeviceSubsetInfoItem, so the
        // caller's condition type decides the type of the page's rows.
        return deviceSubsetInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted in turn. The result is true whenever no exception is thrown, so it
        // does not tell whether any row existed.
        StrUtil.strToList(ids).forEach(deviceSubsetInfoDao::deleteById);
        return true;
    }

    @Override
    public DeviceSubsetInfoItem getItemById(String id) {
        // Returns null, not an empty item, when no row has that id.
        return deviceSubsetInfoDao.findById(id).map(model -> ModelUtil.copyProperties(model, new DeviceSubsetInfoItem())).orElse(null);
    }

    @Override
    public List<DeviceSubsetInfoItem> getItemByDeviceInfoIds(String deviceInfoIds) {
        return ModelUtil.copyListProperties(deviceSubsetInfoDao.findByDeviceInfoIdIn(StrUtil.strToList(deviceInfoIds)),
            DeviceSubsetInfoItem.class);
    }

    @Override
    public List<DeviceSubsetInfoItem> getItemIdAndReserveByDeviceInfoIds(String deviceInfoIds) {
        List<DeviceSubsetInfoItem> items = new ArrayList<>();
        // Only id and reserve are copied, so every other field of the returned items stays null.
        for (DeviceSubsetInfo subset : deviceSubsetInfoDao.findByDeviceInfoIdIn(StrUtil.strToList(deviceInfoIds))) {
            DeviceSubsetInfoItem item = new DeviceSubsetInfoItem();
            item.setId(subset.getId());
            item.setReserve(subset.getReserve());
            items.add(item);
        }
        return items;
    }
}
