package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkBlackWhiteDao;
import com.quanetia.zkbiosecurity.park.model.ParkBlackWhite;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkBlackWhiteServiceImpl implements ParkBlackWhiteService {

    @Autowired
    private ParkBlackWhiteDao parkBlackWhiteDao;

    @Override
    public ZKResultMsg saveItem(ParkBlackWhiteItem parkBlackWhiteItem) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.saveItem");
    }

    @Override
    public List<ParkBlackWhiteItem> getByCondition(ParkBlackWhiteItem parkBlackWhiteItem) {
        return parkBlackWhiteDao.getItemsBySql(ParkBlackWhiteItem.class, SQLUtil.getSqlByItem(parkBlackWhiteItem));
    }

    @Override
    public ParkBlackWhiteItem getItemById(String parkBlackWhiteId) {
        if (StringUtils.isBlank(parkBlackWhiteId)) {
            return null;
        }
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setId(parkBlackWhiteId);
        condition.setEquals(true);
        return parkBlackWhiteDao.getItemsBySql(ParkBlackWhiteItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkDeviceOpRecordItem> delByIds(String parkBlackWhiteIds) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.delByIds");
    }

    @Override
    public boolean isNotExist(String carNumber) {
        ParkBlackWhiteItem condition = new ParkBlackWhiteItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        return StringUtils.isBlank(carNumber) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<ParkBlackWhiteItem> getBlackWhileByLicense(String chePai, Short temp) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getBlackWhileByLicense");
    }

    @Override
    public List<ParkBlackWhiteItem> getBlackWhiteListByPrec(String chePai, Short type, Short temp) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getBlackWhiteListByPrec");
    }

    @Override
    public boolean checkBlackWhite(String chePai, Short type) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.checkBlackWhite");
    }

    @Override
    public List<ParkBlackWhiteItem> getValidBlackList() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getValidBlackList");
    }

    @Override
    public List<ParkBlackWhiteItem> getValidWhiteList() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getValidWhiteList");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncWhite() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.syncWhite");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncWhiteByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.syncWhiteByDeviceItems");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncBlack() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.syncBlack");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncBlackByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.syncBlackByDeviceItems");
    }

    @Override
    public ParkBlackWhiteItem getItemByCarNumber(String carNumber) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getItemByCarNumber");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.deleteAll");
    }

    @Override
    public boolean isCheckWhite(String carNumber) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.isCheckWhite");
    }

    @Override
    public ParkBlackWhiteItem checkWhite(String carNumber) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.checkWhite");
    }

    @Override
    public List<ParkBlackWhiteItem> getAllBlackWhiteList() {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getAllBlackWhiteList");
    }

    @Override
    public List<ParkBlackWhiteItem> getAllBlackWhiteListByParkCode(String whiteParkCode) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.getAllBlackWhiteListByParkCode");
    }

    @Override
    public void deleteByCarNumber(List<String> cancelIds) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.deleteByCarNumber");
    }

    @Override
    public void handlerTransfer(List<ParkBlackWhiteItem> itemList) {
        throw new UnsupportedOperationException("ParkBlackWhiteService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkBlackWhiteDao.deleteAll(parkBlackWhiteDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkBlackWhiteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
