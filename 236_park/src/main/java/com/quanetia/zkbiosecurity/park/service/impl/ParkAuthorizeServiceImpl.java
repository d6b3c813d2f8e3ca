package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkAuthorizeServiceImpl implements ParkAuthorizeService {

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeItem item) {
        throw new UnsupportedOperationException("ParkAuthorizeService.saveItem");
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveTempCarItem(ParkAuthorizeItem item) {
        throw new UnsupportedOperationException("ParkAuthorizeService.saveTempCarItem");
    }

    @Override
    public List<ParkDeviceOpRecordItem> delByIds(String ids) {
        throw new UnsupportedOperationException("ParkAuthorizeService.delByIds");
    }

    @Override
    public List<ParkAuthorizeItem> getByCondition(ParkAuthorizeItem item) {
        return parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkAuthorizeItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkAuthorizeItem getByCarNumber(String carNumber, boolean isVaild) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getByCarNumber");
    }

    @Override
    public List<ParkAuthorizeItem> getByCarNumberId(String carNumberId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getByCarNumberId");
    }

    @Override
    public ParkAuthorizeItem getByCarNumberIdEx(String carNumberId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getByCarNumberIdEx");
    }

    @Override
    public List<ParkAuthorizeItem> getValidAuthByPersonId(String personId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByPersonId");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthByPersPersonpin(String personPin) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByPersPersonpin");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthByParkPersonId(String parkPersonId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByParkPersonId");
    }

    @Override
    public List<ParkAuthorizeItem> getValidAuthByPIdAndAreaId(String personId, List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByPIdAndAreaId");
    }

    @Override
    public List<ParkAuthorizeItem> getInvalidAuthByPIdAndAreaId(String personId, List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getInvalidAuthByPIdAndAreaId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getByParkChannelId(String parkChannelId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getByParkChannelId");
    }

    @Override
    public List<String> getAuthIdByParkChannelId(String parkEntranceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthIdByParkChannelId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getValidAuthByAreaId(List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByAreaId");
    }

    @Override
    public int getValidAuthCountByAreaId(String areaId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthCountByAreaId");
    }

    @Override
    public int getValidAuthCountByAreaIds(List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthCountByAreaIds");
    }

    @Override
    public void parkingLotModelChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.parkingLotModelChange");
    }

    @Override
    public void displayParkingSpaceChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.displayParkingSpaceChange");
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveBatchAuthorize(ParkAuthorizeItem item) {
        throw new UnsupportedOperationException("ParkAuthorizeService.saveBatchAuthorize");
    }

    @Override
    public boolean isExistAuthorizeTemp() {
        throw new UnsupportedOperationException("ParkAuthorizeService.isExistAuthorizeTemp");
    }

    @Override
    public void updateExpireAuthStatus() {
        throw new UnsupportedOperationException("ParkAuthorizeService.updateExpireAuthStatus");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getValidAuthByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByDeviceId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getAuthByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByDeviceId");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthItemByDeviceId");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncAuth() {
        throw new UnsupportedOperationException("ParkAuthorizeService.syncAuth");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncAuthByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        throw new UnsupportedOperationException("ParkAuthorizeService.syncAuthByDeviceItems");
    }

    @Override
    public List<ParkDeviceOpRecordItem> delAuthorizeToDev(List<ParkAuthorizeItem> deleteItemList) {
        throw new UnsupportedOperationException("ParkAuthorizeService.delAuthorizeToDev");
    }

    @Override
    public List<ParkDeviceOpRecordItem> addAuthorizeToDev(ParkAuthorizeItem parkAuthorizeItem) {
        throw new UnsupportedOperationException("ParkAuthorizeService.addAuthorizeToDev");
    }

    @Override
    public Boolean parkingModelChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.parkingModelChange");
    }

    @Override
    public List<TreeItem> getEntranceAreaTree(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getEntranceAreaTree");
    }

    @Override
    public List<TreeItem> getEntranceAreaTreeList(String parkCode, String zoneId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getEntranceAreaTreeList");
    }

    @Override
    public Pager getItemsByPageForApp(ParkAuthorizeItem alarmItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getItemsByPageForApp");
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkAuthorizeItem> getItemData(ParkAuthorizeItem condition, int pageIndex, int pageSize) {
        return (List<ParkAuthorizeItem>) parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(condition), pageIndex, pageSize).getData();
    }

    @Override
    public ParkAuthorizeItem getAuthByLicense(ParkProcessParameter processParameter, String carNumber, String parkCodes, String areaIds, String entrances) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByLicense");
    }

    @Override
    public void batchAreaEntranceSave(String parkAreaId, String parkChannelIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.batchAreaEntranceSave");
    }

    @Override
    public void handlerTransfer(List<ParkAuthorizeItem> itemList) {
        throw new UnsupportedOperationException("ParkAuthorizeService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkAuthorizeDao.deleteAll(parkAuthorizeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkAuthorizeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
