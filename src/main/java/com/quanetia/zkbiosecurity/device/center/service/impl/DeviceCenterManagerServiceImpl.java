/*
 * Keeps the device-center tables in step with the modules that supply devices, and answers queries
 * on those tables. Queries run SQLUtil-built SQL through DeviceInfoDao, and user filtering looks
 * up the session subject by session id. synDeviceCenterDev pulls devices and subsets from every
 * Other2DeviceCenterService bean, upserts them by module and reserve, maps parent ids, and then
 * deletes the devices a module no longer reports. synDeviceCenterDevStatus only updates the status
 * of rows that already exist, and deleteByIds always removes a device's subsets before the device.
 */
package com.quanetia.zkbiosecurity.device.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.constants.DeviceCenterConstants;
import com.quanetia.zkbiosecurity.device.center.dao.DeviceInfoDao;
import com.quanetia.zkbiosecurity.device.center.dao.DeviceSubsetInfoDao;
import com.quanetia.zkbiosecurity.device.center.model.DeviceInfo;
import com.quanetia.zkbiosecurity.device.center.model.DeviceSubsetInfo;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.service.Other2DeviceCenterService;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfo4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfoStatus4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceSubsetInfo4OtherItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DeviceCenterManagerServiceImpl implements DeviceCenterManagerService {

    @Autowired
    private DeviceInfoDao deviceInfoDao;

    @Autowired
    private DeviceSubsetInfoDao deviceSubsetInfoDao;

    @Autowired
    private SessionManager sessionManager;

    /**
     * The injection is optional: the list is null when no module service bean exists, and both
     * sync methods check for that before looping.
     */
    @Autowired(required = false)
    private List<Other2DeviceCenterService> other2DeviceCenterServices;

    @Override
    public DeviceInfoItem saveItem(DeviceInfoItem item) {
        // An item without an id starts a new model, and an id with no stored row also gets a fresh
        // model instead of failing.
        DeviceInfo model = StringUtils.isBlank(item.getId()) ? new DeviceInfo()
            : deviceInfoDao.findById(item.getId()).orElseGet(DeviceInfo::new);
        // Null item fields leave the model's current values in place, so a partial item updates
        // only the fields it sets.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty-string id copied from the item is replaced by null, so the model is saved with
        // no id value.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The saved model is copied back into the same item object, which is then returned, so the
        // caller sees the stored id.
        return ModelUtil.copyProperties(deviceInfoDao.save(model), item);
    }

    @Override
    public List<DeviceInfoItem> getByCondition(DeviceInfoItem item) {
        return deviceInfoDao.getItemsBySql(DeviceInfoItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of condition is the row type, so callers choose the result item type
        // by the object they pass.
        return deviceInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * 设备连同其子集一起删除
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Callers in this class pass comma-joined ids, as delItemByModule and synDeviceCenterDev
        // build them.
        List<String> idList = StrUtil.strToList(ids);
        // Subsets are deleted first, so no subset is left pointing at a deleted device id.
        deviceSubsetInfoDao.deleteAll(deviceSubsetInfoDao.findByDeviceInfoIdIn(idList));
        idList.forEach(deviceInfoDao::deleteById);
        // Returns true after the loop, whatever number of rows existed.
        return true;
    }

    @Override
    public DeviceInfoItem getItemById(String id) {
        // Returns null when no row has this id.
        return deviceInfoDao.findById(id).map(model -> ModelUtil.copyProperties(model, new DeviceInfoItem())).orElse(null);
    }

    @Override
    public List<DeviceInfoItem> getItemListByModule(String moduleName) {
        return ModelUtil.copyListProperties(deviceInfoDao.findBySourceModule(moduleName), DeviceInfoItem.class);
    }

    @Override
    public void delItemByModule(String moduleName) {
        List<DeviceInfo> devices = deviceInfoDao.findBySourceModule(moduleName);
        // Skips deleteByIds when the module has no devices, so an empty id string is never passed.
        if (!devices.isEmpty()) {
            deleteByIds(devices.stream().map(DeviceInfo::getId).collect(Collectors.joining(",")));
        }
    }

    @Override
    public List<DeviceInfoItem> getItemIdAndReserveByModule(String moduleName) {
        List<DeviceInfoItem> items = new ArrayList<>();
        for (DeviceInfo device : deviceInfoDao.findBySourceModule(moduleName)) {
            // Only id and reserve are filled in each item, and the other fields stay unset.
            items.add(new DeviceInfoItem(device.getId()).setReserve(device.getReserve()));
        }
        return items;
    }

    @Override
    public Pager getItemsByPageAndAreaIds(String authFilter, DeviceInfoItem item, int page, int rows) {
        // authFilter is used as the session id for the user lookup, and a missing session leaves
        // the item unfiltered.
        filterByUser(authFilter, item);
        return getItemsByPage(item, page, rows);
    }

    /**
     * 从各模块同步设备及其子集：按模块和模块中的id新增或更新，模块中已没有的设备删除
     */
    @Override
    public ZKResultMsg synDeviceCenterDev() {
        // With no module services there is nothing to sync, and the method still reports success.
        if (other2DeviceCenterServices == null) {
            return ZKResultMsg.successMsg();
        }
        for (Other2DeviceCenterService service : other2DeviceCenterServices) {
            String module = service.getServiceModule();
            List<DeviceInfo4OtherItem> devices = service.getDeviceFromModule();
            // A module with a blank name or a null device list is skipped entirely, so none of its
            // stored devices are pruned. An empty list, by contrast, passes this check and leads
            // to the deletion of all of that module's devices.
            if (StringUtils.isBlank(module) || devices == null) {
                continue;
            }
            Set<String> kept = new HashSet<>();
            for (DeviceInfo4OtherItem device : devices) {
                // The upsert key is the module name plus the device's reserve: a match is updated
                // in place, and otherwise a new DeviceInfo is created. sourceModule is set after
                // the copy, so it always equals the service's module.
                DeviceInfo model = deviceInfoDao.findBySourceModuleAndReserve(module, device.getReserve());
                model = ModelUtil.copyProperties(device, model == null ? new DeviceInfo() : model).setSourceModule(module);
                model = deviceInfoDao.save(model);
                // The saved id is recorded so that the pruning step below keeps this device.
                kept.add(model.getId());
                if (device.getSubsetList() != null) {
                    for (DeviceSubsetInfo4OtherItem subset : device.getSubsetList()) {
                        // Subsets are upserted by owning device id and reserve, and they are only
                        // added or updated here. A stored subset that the module stops reporting
                        // stays until its device is deleted.
                        DeviceSubsetInfo subsetModel = deviceSubsetInfoDao.findByDeviceInfoIdAndReserve(model.getId(), subset.getReserve());
                        subsetModel = ModelUtil.copyProperties(subset, subsetModel == null ? new DeviceSubsetInfo() : subsetModel);
                        // deviceInfoId is set after the copy, so the subset always points at the
                        // center id of its device.
                        deviceSubsetInfoDao.save(subsetModel.setDeviceInfoId(model.getId()));
                    }
                }
            }
            // 父设备id由模块中的id换成设备中心的id
            for (DeviceInfo4OtherItem device : devices) {
                // This runs after every device of the module has been saved, because a parent may
                // come later in the list than its child and would have no center id yet during the
                // first loop.
                if (StringUtils.isNotBlank(device.getParentDeviceId())) {
                    // A parent id that matches no device in the same module sets parentDeviceId to
                    // null.
                    DeviceInfo parent = deviceInfoDao.findBySourceModuleAndReserve(module, device.getParentDeviceId());
                    DeviceInfo model = deviceInfoDao.findBySourceModuleAndReserve(module, device.getReserve());
                    deviceInfoDao.save(model.setParentDeviceId(parent == null ? null : parent.getId()));
                }
            }
            // Every stored device of this module that was not saved in this run is removed. For
            // example, with A, B and C stored and the module reporting A and C, removed is "B",
            // and deleteByIds drops B together with its subsets.
            String removed = deviceInfoDao.findBySourceModule(module).stream().map(DeviceInfo::getId)
                .filter(id -> !kept.contains(id)).collect(Collectors.joining(","));
            // Skips deletion when every stored device was kept.
            if (!removed.isEmpty()) {
                deleteByIds(removed);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void synDeviceCenterDevStatus() {
        if (other2DeviceCenterServices == null) {
            return;
        }
        for (Other2DeviceCenterService service : other2DeviceCenterServices) {
            // Statuses are fetched before the module name check, and the module is then skipped if
            // its name is blank or the list is null.
            List<DeviceInfoStatus4OtherItem> statuses = service.getDeviceStatusFromModule();
            if (StringUtils.isBlank(service.getServiceModule()) || statuses == null) {
                continue;
            }
            for (DeviceInfoStatus4OtherItem status : statuses) {
                DeviceInfo model = deviceInfoDao.findBySourceModuleAndReserve(service.getServiceModule(), status.getReserve());
                // Statuses for devices the center does not hold are ignored, and no row is created
                // here.
                if (model != null) {
                    deviceInfoDao.save(model.setStatus(status.getStatus()));
                }
            }
        }
    }

    @Override
    public List<String> getAllModuleName() {
        // Returns distinct module names in ascending order, straight from the DAO query, with no
        // user filtering.
        return deviceInfoDao.findAllSourceModule();
    }

    @Override
    public List<String> loadAllModuleNameByAuthFilter(String authFilter) {
        DeviceInfoItem condition = new DeviceInfoItem();
        filterByUser(authFilter, condition);
        // Applies the same reduction as the App module list (non-blank, distinct, sorted), but
        // after session-based filtering and without labels.
        return getByCondition(condition).stream().map(DeviceInfoItem::getSourceModule).filter(StringUtils::isNotBlank).distinct().sorted()
            .collect(Collectors.toList());
    }

    @Override
    public JSONObject getAllCountAndOnLineCount() {
        JSONObject count = new JSONObject();
        // allCount is every DEVICE_INFO row, and onLineCount is the rows whose status equals
        // ON_LINE.
        count.put("allCount", deviceInfoDao.count());
        count.put("onLineCount", deviceInfoDao.countByStatus(DeviceCenterConstants.ON_LINE));
        return count;
    }

    /**
     * beginIndex, endIndex：导出的第一条和最后一条记录的序号（从0起）
     */
    @Override
    public List<DeviceInfoItem> getExportDeviceItemList(DeviceInfoItem item, int beginIndex, int endIndex) {
        // Pager.rows is given the index range plus a function from page number and page size to a
        // Pager built by getItemsByPage.
        return Pager.rows((p, s) -> getItemsByPage(item, p, s), beginIndex, endIndex);
    }

    /**
     * 超级用户返回空串（不限区域）
     */
    @Override
    public String getAreaIdsByAuthFilter(String authFilter) {
        SecuritySubject user = sessionManager.getCurrentSubject(authFilter);
        // Also returns an empty string when the session has no subject or the subject has no area
        // ids.
        if (user == null || Boolean.TRUE.equals(user.getIsSuperuser()) || user.getAreaIds() == null) {
            return "";
        }
        return StrUtil.collectionToStr(user.getAreaIds());
    }

    private void filterByUser(String sessionId, DeviceInfoItem item) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // Unlike filterByUser in the App service, a missing subject leaves the item unfiltered
        // instead of throwing, and a null superuser flag is treated as not superuser.
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            item.setAreaIdInByUserId(user.getUserId());
        }
    }
}
