package com.quanetia.zkbiosecurity.vdb.service.impl;

import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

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

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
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
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbDeviceDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem getItemById(java.lang.String arg0) {
        VdbDeviceItem item = new VdbDeviceItem();
        item.setId(arg0);
        List<VdbDeviceItem> items = vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(item));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public boolean isExistIpAddress(java.lang.String arg0) {
        return vdbDeviceDao.findFirstByIpAddress(arg0) == null;
    }

    @Override
    public boolean isExistName(java.lang.String arg0) {
        return vdbDeviceDao.findFirstByName(arg0) == null;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getDeviceTypeByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceTypeByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem isExistDeviceNo(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        VdbDevice model = vdbDeviceDao.findFirstByDeviceNo(arg0.getDeviceNo());
        return model == null || model.getId().equals(arg0.getId()) ? null : ModelUtil.copyProperties(model, new VdbDeviceItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        VdbDevice model = StringUtils.isNotBlank(arg0.getId()) ? vdbDeviceDao.findById(arg0.getId()).orElse(new VdbDevice()) : new VdbDevice();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbDeviceDao.save(model), arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem isExistRoomNo(java.lang.String arg0, java.lang.String arg1) {
        VdbDevice model = vdbDeviceDao.findFirstByUnitIdAndRoomNo(arg0, arg1);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbDeviceItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> convertDeviceStatus(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.convertDeviceStatus");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelSelectDeviceItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getExportItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, int arg1, int arg2) {
        List<VdbDeviceItem> all = vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemByIds(java.lang.String arg0) {
        return vdbDeviceDao.findAllById(StrUtil.strToList(arg0)).stream().map(m -> ModelUtil.copyProperties(m, new VdbDeviceItem())).collect(Collectors.toList());
    }

    @Override
    public java.lang.String getAreaIdsByAuthFilter(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getAreaIdsByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager vdbLevelDeviceList(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem> getExportLevelDeviceItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem arg0, int arg1, int arg2) {
        List<VdbLevelDeviceExportItem> all = vdbDeviceDao.getItemsBySql(VdbLevelDeviceExportItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectDevPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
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
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getPbxDeviceList() {
        VdbDeviceItem item = new VdbDeviceItem();
        item.setDeviceTypeEq(VdbConstants.VDB_DEVICETYPE_IPPBX);
        return vdbDeviceDao.getItemsBySql(VdbDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public java.lang.Boolean supportCloudSip() {
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("sipaccount"));
    }

    @Override
    public void addExtensions(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void bindExtension(java.lang.String arg0, java.lang.String arg1) {
        vdbPersonDao.deleteByBindObjectIdAndBindType(arg0, VdbConstants.VDB_BINDTYPE_DEVICE);
        VdbPerson bind = new VdbPerson();
        bind.setBindObjectId(arg0);
        bind.setBindObjectKey(vdbDeviceDao.findById(arg0).map(VdbDevice::getName).orElse(null));
        bind.setBindType(VdbConstants.VDB_BINDTYPE_DEVICE);
        bind.setExtensionId(arg1);
        vdbPersonDao.save(bind);
    }

    @Override
    public void setDeviceSipInfoToAcc(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.setDeviceSipInfoToAcc");
    }

    @Override
    public void reboot(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void syncTime(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void syncPersonData(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void uploadMedias(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void uploadCallRecords(com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void addContacts(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void addDeviceContacts(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.addDeviceContacts");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSupportFunItem isOpSupportList(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform and nothing links to them: each one is offline, none is operated.
        return new VdbDeviceSupportFunItem().setOpList(new java.util.ArrayList<>()).setNotSupportList(new java.util.ArrayList<>())
            .setOffLinetList(getItemByIds(arg0));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> isSupportList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isSupportList");
    }

    @Override
    public boolean isSupport(java.lang.String arg0, java.lang.String arg1) {
        return false;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> isNotSupportList(java.lang.String arg0, java.lang.String arg1) {
        // what a device supports it tells itself, and none answers: none is known not to
        return new java.util.ArrayList<>();
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemsByNames(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByNames");
    }

    @Override
    public java.lang.String getDeviceWebUrl(java.lang.String arg0) {
        // the device serves its own web page at its address
        return vdbDeviceDao.findById(arg0).map(d -> "http://" + d.getIpAddress()).orElse(null);
    }

    @Override
    public void diaIvr(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDialIvrItem arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.diaIvr");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemsByContactsIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByContactsIds");
    }

    @Override
    public void delDevContacts(java.lang.String arg0, java.lang.String arg1) {
        // the contact books (arg1) are taken off the device (arg0); it is offline, so nothing is sent
        StrUtil.strToList(arg1).forEach(contactsId -> vdbContactsDeviceDao.deleteByDeviceIdAndContactsId(arg0, contactsId));
    }

    @Override
    public void delDevShortKey(java.lang.String arg0, java.lang.String arg1) {
        StrUtil.strToList(arg1).forEach(shortKeyId -> vdbDeviceShortkeyDao.deleteByDeviceIdAndShortkeyId(arg0, shortKeyId));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getDevShortKeyPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceShortKeyItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public void addShortKey(java.lang.String arg0, java.lang.String arg1) {
        for (String shortKeyId : StrUtil.strToList(arg1)) {
            VdbDeviceShortkey model = new VdbDeviceShortkey();
            model.setDeviceId(arg0);
            model.setShortkeyId(shortKeyId);
            vdbDeviceShortkeyDao.save(model);
        }
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getDeviceStatusByIds(java.lang.String arg0, short arg1) {
        // The devices are outside the platform and nothing links to them: each one is offline.
        return arg1 == 0 ? getItemByIds(arg0) : new java.util.ArrayList<>();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceImportItem> arg0, boolean arg1) {
        // by the device's name, as the extensions by their number; its area, building and unit by their names
        // (the rows start at the file's third line)
        int imported = 0;
        int row = 2;
        for (VdbDeviceImportItem line : arg0) {
            row++;
            VdbDevice stored = StringUtils.isBlank(line.getName()) ? null : vdbDeviceDao.findFirstByName(line.getName());
            if (StringUtils.isBlank(line.getName()) || stored != null && !arg1) {
                continue;
            }
            AuthAreaItem area = StringUtils.isBlank(line.getAuthAreaName()) ? null : authAreaService.getItemByName(line.getAuthAreaName());
            VdbBuilding building = StringUtils.isBlank(line.getBuildingName()) ? null : vdbBuildingDao.findFirstByName(line.getBuildingName());
            VdbUnit unit = StringUtils.isBlank(line.getUnitName()) ? null : vdbUnitDao.findFirstByName(line.getUnitName());
            if (area == null || StringUtils.isNotBlank(line.getBuildingName()) && building == null || StringUtils.isNotBlank(line.getUnitName()) && unit == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            VdbDeviceItem item = ModelUtil.copyProperties(line, new VdbDeviceItem());
            item.setId(stored == null ? null : stored.getId());
            item.setAuthAreaId(area.getId());
            item.setBuildingId(building == null ? null : building.getId());
            item.setUnitId(unit == null ? null : unit.getId());
            saveItem(item);
            imported++;
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(imported);
    }

    @Override
    public void executeVdbUpdateDevice() {
        throw new UnsupportedOperationException("VdbDeviceService.executeVdbUpdateDevice");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getAllDevicesInfo() {
        throw new UnsupportedOperationException("VdbDeviceService.getAllDevicesInfo");
    }

    @Override
    public java.lang.String getDeviceStatus(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        return "0";
    }
}
