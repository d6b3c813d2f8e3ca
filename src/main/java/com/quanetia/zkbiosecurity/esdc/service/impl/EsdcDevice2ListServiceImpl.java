/*
 * Maps a device's personnel lists to the ids those lists carry on the device. Most lookups go
 * through byDevice, which loads every row of one device and then filters the rows in memory by
 * personnel list id or device list id. A blank device id therefore gives empty results, and a
 * delete with it does nothing. Writes go through saveItem, and the deletes return true however
 * many rows they removed.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDevice2ListDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice2List;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;

/** The personnel lists that a device holds (ESDC_DEVICE2LIST): each pairs the list with its id on the device. */
@Service
@Transactional
public class EsdcDevice2ListServiceImpl implements EsdcDevice2ListService {
    @Autowired
    private EsdcDevice2ListDao esdcDevice2ListDao;

    private EsdcDevice2ListItem toItem(EsdcDevice2List model) {
        return ModelUtil.copyProperties(model, new EsdcDevice2ListItem());
    }

    private List<EsdcDevice2List> byDevice(String deviceId) {
        // A blank device id returns an immutable empty list without a query.
        return StringUtils.isBlank(deviceId) ? List.of() : esdcDevice2ListDao.findByDeviceId(deviceId);
    }

    @Override
    public EsdcDevice2ListItem saveItem(EsdcDevice2ListItem item) {
        // An id with no stored row gives a new model, so the save inserts. Null fields on the item
        // leave the model's values in place.
        EsdcDevice2List model = StringUtils.isNotBlank(item.getId()) ? esdcDevice2ListDao.findById(item.getId()).orElse(new EsdcDevice2List()) : new EsdcDevice2List();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcDevice2ListDao.save(model);
        // Returns what the item's setId hands back once the stored id is set.
        return item.setId(model.getId());
    }

    @Override
    public List<EsdcDevice2ListItem> getByCondition(EsdcDevice2ListItem item) {
        return esdcDevice2ListDao.getItemsBySql(EsdcDevice2ListItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EsdcDevice2ListItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : esdcDevice2ListDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public boolean deleteByDeviceId(String deviceId) {
        esdcDevice2ListDao.deleteAll(byDevice(deviceId));
        return true;
    }

    @Override
    public String getPersonnelListIdByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId) {
        EsdcDevice2ListItem item = findByDeviceIdAndDevPersonnelListId(deviceId, deviceListId);
        return item == null ? null : item.getPersonnelListId();
    }

    @Override
    public String getDevPersonnelListIdByDeviceIdAndPersonnelListId(String deviceId, String personnelListId) {
        EsdcDevice2ListItem item = findByDeviceIdAndPersonnelListId(deviceId, personnelListId);
        return item == null ? null : item.getDevPersonnelListId();
    }

    @Override
    public List<String> getPersonnelListIdsByDeviceId(String deviceId) {
        // Null personnel list ids stay in this list, while getDevPersonnelListIdsByDeviceId drops
        // null device list ids.
        return byDevice(deviceId).stream().map(EsdcDevice2List::getPersonnelListId).collect(Collectors.toList());
    }

    @Override
    public List<String> getDevPersonnelListIdsByDeviceId(String deviceId) {
        return byDevice(deviceId).stream().map(EsdcDevice2List::getDevPersonnelListId).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public EsdcDevice2ListItem findByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId) {
        // When several rows of the device share the device list id, the first row the dao returned
        // is used.
        return byDevice(deviceId).stream().filter(list -> Objects.equals(deviceListId, list.getDevPersonnelListId())).findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public List<EsdcDevice2ListItem> findByDeviceIdAndDevPersonnelListIdIn(String deviceId, Collection<String> devListIds) {
        // A row with a null device list id matches only when the collection holds null. A null
        // collection throws NullPointerException once the device has a row.
        return byDevice(deviceId).stream().filter(list -> devListIds.contains(list.getDevPersonnelListId())).map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public EsdcDevice2ListItem findByDeviceIdAndPersonnelListId(String deviceId, String deviceListId) {
        // The deviceListId argument is compared with the personnel list id, not with the list's id
        // on the device.
        return byDevice(deviceId).stream().filter(list -> Objects.equals(deviceListId, list.getPersonnelListId())).findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public boolean deleteByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId) {
        // Every row of the device with that device list id is removed; a null deviceListId removes
        // the rows that have none.
        esdcDevice2ListDao.deleteAll(byDevice(deviceId).stream().filter(list -> Objects.equals(deviceListId, list.getDevPersonnelListId())).collect(Collectors.toList()));
        return true;
    }

    @Override
    public boolean delByDeviceId(String deviceId) {
        // Both method names remove the same rows.
        return deleteByDeviceId(deviceId);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id from the comma-separated string is deleted in turn.
        StrUtil.strToList(ids).forEach(esdcDevice2ListDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return esdcDevice2ListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
