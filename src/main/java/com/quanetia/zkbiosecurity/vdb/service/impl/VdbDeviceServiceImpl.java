/*
 * Keeps intercom devices in the database, together with the rows that hang off them: extension,
 * contact, level and shortkey links, IVR entries and person binds. Deleting a device clears all of
 * those first. Saving, import and lookups go through the device DAO, with list queries built by
 * SQLUtil from a query item's fields. The paged lookups that take a session id first put that
 * session's user id on the query item, through VdbBuildingService. The devices themselves are
 * never reached: the commands do nothing, the status calls report devices as offline, and
 * isSupport always answers false.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbDeviceServiceImpl implements VdbDeviceService {

    @Autowired
    private VdbPersonDao vdbPersonDao;


    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private VdbDeviceExtensionsDao vdbDeviceExtensionsDao;

    @Autowired
    private VdbContactsDeviceDao vdbContactsDeviceDao;

    @Autowired
    private VdbLevelDeviceDao vdbLevelDeviceDao;

    @Autowired
    private VdbDeviceShortkeyDao vdbDeviceShortkeyDao;

    @Autowired
    private VdbIvrDao vdbIvrDao;

    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    @Autowired
    private VdbUnitDao vdbUnitDao;

    /**
     * Resolves area names during device import.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Maps a session id to its user id for the filtered pagers.
     */
    @Autowired
    private VdbBuildingService vdbBuildingService;

    /**
     * Answers whether the sipaccount module is licensed.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;


    @Override
    public boolean deleteByIds(String ids) {
        // For each id, every row that refers to the device goes before the device row: extension
        // links, contact links, level links, shortkeys, IVR entries, and person binds of the
        // device bind type.
        for (String id : StrUtil.strToList(ids)) {
            vdbDeviceExtensionsDao.deleteByVdbDeviceId(id);
            vdbContactsDeviceDao.deleteByDeviceId(id);
            vdbLevelDeviceDao.deleteByDeviceId(id);
            vdbDeviceShortkeyDao.deleteByDeviceId(id);
            vdbIvrDao.deleteByVdbDeviceId(id);
        vdbPersonDao.deleteByBindObjectIdAndBindType(id, VdbConstants.VDB_BINDTYPE_DEVICE);
            vdbDeviceDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbDeviceItem getItemById(String id) {
        VdbDeviceItem item = new VdbDeviceItem();
        item.setId(id);
        // The device is read through the same SQL path as the lists, not as an entity; the first
        // row wins, and no row gives null.
        List<VdbDeviceItem> items = vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(item));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        // Returns true when no device has the address and false when one does; isExistName below
        // works the same way by name.
        return vdbDeviceDao.findFirstByIpAddress(ipAddress) == null;
    }

    @Override
    public boolean isExistName(String name) {
        return vdbDeviceDao.findFirstByName(name) == null;
    }

    @Override
    public List<SelectItem> getDeviceTypeByCondition(VdbDeviceItem item) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceTypeByCondition");
    }

    @Override
    public VdbDeviceItem isExistDeviceNo(VdbDeviceItem item) {
        VdbDevice model = vdbDeviceDao.findFirstByDeviceNo(item.getDeviceNo());
        // Returns the other device that already holds the number, or null when none does or when
        // the holder is the device being edited. A new item with no id and a taken number gets the
        // holder back, because equals against a null id is false. Saving the holder's own record
        // again gives null.
        return model == null || model.getId().equals(item.getId()) ? null : ModelUtil.copyProperties(model, new VdbDeviceItem());
    }

    @Override
    public VdbDeviceItem saveItem(VdbDeviceItem deviceItem) {
        // A blank id, or one no stored device has, starts a new device; otherwise the stored
        // device is updated.
        VdbDevice model = StringUtils.isNotBlank(deviceItem.getId()) ? vdbDeviceDao.findById(deviceItem.getId()).orElse(new VdbDevice()) : new VdbDevice();
        ModelUtil.copyPropertiesIgnoreNull(deviceItem, model);
        return ModelUtil.copyProperties(vdbDeviceDao.save(model), deviceItem);
    }

    @Override
    public VdbDeviceItem isExistRoomNo(String buildingId, String roomNo) {
        VdbDevice model = vdbDeviceDao.findFirstByUnitIdAndRoomNo(buildingId, roomNo);
        // null when no device matches.
        return model == null ? null : ModelUtil.copyProperties(model, new VdbDeviceItem());
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VdbDeviceItem queryItem, int pageNo, int pageSize) {
        // The session's user id is written onto the caller's query item before paging, so the call
        // changes that item; the pagers below do the same step.
        queryItem.setUserId(vdbBuildingService.getUserIdBySessionId(sessionId));
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public List<VdbDeviceItem> convertDeviceStatus(List<VdbDeviceItem> items) {
        throw new UnsupportedOperationException("VdbDeviceService.convertDeviceStatus");
    }

    @Override
    public Pager getSelectPagerByAuthFilter(String sessionId, VdbLevelSelectDeviceItem queryItem, int pageNo, int pageSize) {
        queryItem.setUserId(vdbBuildingService.getUserIdBySessionId(sessionId));
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public List<VdbDeviceItem> getExportItemList(VdbDeviceItem queryItem, int pageNo, int pageSize) {
        List<VdbDeviceItem> all = vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(queryItem));
        // The same in-memory slice as the other exports: from index pageNo up to, but not
        // including, pageSize + 1, with each end capped at the list size.
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public List<VdbDeviceItem> getItemByIds(String ids) {
        // Ids with no stored device are left out, so the list can be shorter than the ids given.
        return vdbDeviceDao.findAllById(StrUtil.strToList(ids)).stream().map(m -> ModelUtil.copyProperties(m, new VdbDeviceItem())).collect(Collectors.toList());
    }

    @Override
    public String getAreaIdsByAuthFilter(String areaIds) {
        throw new UnsupportedOperationException("VdbDeviceService.getAreaIdsByAuthFilter");
    }

    @Override
    public Pager vdbLevelDeviceList(String sessionId, VdbLevelDeviceItem item, int pageNo, int pageSize) {
        item.setUserId(vdbBuildingService.getUserIdBySessionId(sessionId));
        return getItemsByPage(item, pageNo, pageSize);
    }

    @Override
    public List<VdbLevelDeviceExportItem> getExportLevelDeviceItemList(VdbLevelDeviceExportItem item, int pageNo, int pageSize) {
        List<VdbLevelDeviceExportItem> all = vdbDeviceDao.getItemsBySql(VdbLevelDeviceExportItem.class, SQLUtil.getSqlByItem(item));
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public Pager getSelectDevPagerByAuthFilter(String sessionId, VdbRecordsSelectDeviceItem vdbRecordsSelectDeviceItem, int pageNo, int pageSize) {
        vdbRecordsSelectDeviceItem.setUserId(vdbBuildingService.getUserIdBySessionId(sessionId));
        return getItemsByPage(vdbRecordsSelectDeviceItem, pageNo, pageSize);
    }

    @Override
    public int getIndoorSationCount() {
        throw new UnsupportedOperationException("VdbDeviceService.getIndoorSationCount");
    }

    @Override
    public int getDoorSationCount() {
        throw new UnsupportedOperationException("VdbDeviceService.getDoorSationCount");
    }

    @Override
    public List<VdbDeviceItem> getPbxDeviceList() {
        VdbDeviceItem item = new VdbDeviceItem();
        // Only devices whose type equals the IPPBX constant.
        item.setDeviceTypeEq(VdbConstants.VDB_DEVICETYPE_IPPBX);
        return vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Boolean supportCloudSip() {
        // A null answer from the licence provider counts as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("sipaccount"));
    }

    @Override
    public void addExtensions(String devIds, String extensionIds, String curUserId) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void bindExtension(String extensionId, String extensionNumber) {
        // Any earlier device-type bind of this id is removed first, so the id keeps one bind after
        // the save.
        vdbPersonDao.deleteByBindObjectIdAndBindType(extensionId, VdbConstants.VDB_BINDTYPE_DEVICE);
        VdbPerson bind = new VdbPerson();
        bind.setBindObjectId(extensionId);
        // extensionId is looked up as a device id; that device's name becomes the bind key, or
        // null when no device has the id.
        bind.setBindObjectKey(vdbDeviceDao.findById(extensionId).map(VdbDevice::getName).orElse(null));
        bind.setBindType(VdbConstants.VDB_BINDTYPE_DEVICE);
        // The extension number, not an extension row id, is stored as the bind's extension id.
        bind.setExtensionId(extensionNumber);
        vdbPersonDao.save(bind);
    }

    @Override
    public void setDeviceSipInfoToAcc(VdbDeviceItem vdbDeviceItem, VdbExtensionsItem vdbExtensionsItem) {
        throw new UnsupportedOperationException("VdbDeviceService.setDeviceSipInfoToAcc");
    }

    @Override
    public void reboot(String deviceId, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void syncTime(String deviceId, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void syncPersonData(String deviceId, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void uploadMedias(String deviceId, String mediaFiles, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void uploadCallRecords(VdbCallRecordsItem recordItem, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void addContacts(String ids, String drivenContactsList, String accUid) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void addDeviceContacts(String ids, String drivenContactsList) {
        throw new UnsupportedOperationException("VdbDeviceService.addDeviceContacts");
    }

    @Override
    public VdbDeviceSupportFunItem isOpSupportList(String ids, String deviceOp) {
        // The devices are outside the platform and nothing links to them: each one is offline, none is operated.
        return new VdbDeviceSupportFunItem().setOpList(new ArrayList<>()).setNotSupportList(new ArrayList<>())
            .setOffLinetList(getItemByIds(ids));
    }

    @Override
    public List<VdbDeviceItem> isSupportList(String ids, String deviceSupportFun) {
        throw new UnsupportedOperationException("VdbDeviceService.isSupportList");
    }

    @Override
    public boolean isSupport(String deviceId, String deviceSupportFun) {
        // Never supported, whatever the device or function.
        return false;
    }

    @Override
    public List<VdbDeviceItem> isNotSupportList(String ids, String deviceSupportFun) {
        // what a device supports it tells itself, and none answers: none is known not to
        return new ArrayList<>();
    }

    @Override
    public List<VdbDeviceItem> getItemsByNames(String names) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByNames");
    }

    @Override
    public String getDeviceWebUrl(String deviceId) {
        // the device serves its own web page at its address
        return vdbDeviceDao.findById(deviceId).map(d -> "http://" + d.getIpAddress()).orElse(null);
    }

    @Override
    public void diaIvr(VdbDeviceItem item, VdbDialIvrItem ivrItem) {
        throw new UnsupportedOperationException("VdbDeviceService.diaIvr");
    }

    @Override
    public List<VdbDeviceItem> getItemsByContactsIds(String ids) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByContactsIds");
    }

    @Override
    public void delDevContacts(String devIds, String contactsIds) {
        // the contact books (contactsIds) are taken off the device (devIds); it is offline, so nothing is sent
        StrUtil.strToList(contactsIds).forEach(contactsId -> vdbContactsDeviceDao.deleteByDeviceIdAndContactsId(devIds, contactsId));
    }

    @Override
    public void delDevShortKey(String deviceId, String shortKeyIds) {
        // The one deviceId is paired with each shortkey id in the list.
        StrUtil.strToList(shortKeyIds).forEach(shortKeyId -> vdbDeviceShortkeyDao.deleteByDeviceIdAndShortkeyId(deviceId, shortKeyId));
    }

    @Override
    public Pager getDevShortKeyPagerByAuthFilter(String sessionId, VdbDeviceShortKeyItem vdbDeviceShortKeyItem, int pageNo, int pageSize) {
        vdbDeviceShortKeyItem.setUserId(vdbBuildingService.getUserIdBySessionId(sessionId));
        return getItemsByPage(vdbDeviceShortKeyItem, pageNo, pageSize);
    }

    @Override
    public void addShortKey(String deviceId, String shortKeyIds) {
        // One new link is saved per id, with no lookup for an existing one.
        for (String shortKeyId : StrUtil.strToList(shortKeyIds)) {
            VdbDeviceShortkey model = new VdbDeviceShortkey();
            model.setDeviceId(deviceId);
            model.setShortkeyId(shortKeyId);
            vdbDeviceShortkeyDao.save(model);
        }
    }

    @Override
    public List<VdbDeviceItem> getDeviceStatusByIds(String ids, short mode) {
        // The devices are outside the platform and nothing links to them: each one is offline.
        return mode == 0 ? getItemByIds(ids) : new ArrayList<>();
    }

    @Override
    public ZKResultMsg importData(List<VdbDeviceImportItem> list, boolean overWrite) {
        // by the device's name, as the extensions by their number; its area, building and unit by their names
        // (the rows start at the file's third line)
        int imported = 0;
        // Raised before each row is checked, so the first row is reported as row 3.
        int row = 2;
        for (VdbDeviceImportItem line : list) {
            row++;
            VdbDevice stored = StringUtils.isBlank(line.getName()) ? null : vdbDeviceDao.findFirstByName(line.getName());
            // A row with a blank name is skipped, and so is a name already stored when overWrite
            // is off; skipped rows do not count.
            if (StringUtils.isBlank(line.getName()) || stored != null && !overWrite) {
                continue;
            }
            AuthAreaItem area = StringUtils.isBlank(line.getAuthAreaName()) ? null : authAreaService.getItemByName(line.getAuthAreaName());
            VdbBuilding building = StringUtils.isBlank(line.getBuildingName()) ? null : vdbBuildingDao.findFirstByName(line.getBuildingName());
            VdbUnit unit = StringUtils.isBlank(line.getUnitName()) ? null : vdbUnitDao.findFirstByName(line.getUnitName());
            // An area is required. A building or unit is checked only when the row names one, so a
            // blank name leaves it unset, while an unknown name stops the whole import with the
            // row number.
            if (area == null || StringUtils.isNotBlank(line.getBuildingName()) && building == null || StringUtils.isNotBlank(line.getUnitName()) && unit == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            VdbDeviceItem item = ModelUtil.copyProperties(line, new VdbDeviceItem());
            // Reusing the stored id makes saveItem update that device when overwriting, instead of
            // adding a second device with the same name.
            item.setId(stored == null ? null : stored.getId());
            // area cannot be null here, because the check above throws when it is.
            item.setAuthAreaId(area.getId());
            item.setBuildingId(building == null ? null : building.getId());
            item.setUnitId(unit == null ? null : unit.getId());
            saveItem(item);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public void executeVdbUpdateDevice() {
        throw new UnsupportedOperationException("VdbDeviceService.executeVdbUpdateDevice");
    }

    @Override
    public List<VdbDeviceItem> getAllDevicesInfo() {
        throw new UnsupportedOperationException("VdbDeviceService.getAllDevicesInfo");
    }

    @Override
    public String getDeviceStatus(VdbDeviceItem vdbDeviceItem) {
        // "0" for every device, whatever is passed.
        return "0";
    }
}
