package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordDetailItem;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;

@Service
public class ApartmentOtaUpgradeRecordServiceImpl implements ApartmentOtaUpgradeRecordService {

    @Autowired
    private ApartmentOtaUpgradeRecordDao apartmentOtaUpgradeRecordDao;

    @Override
    public Pager list(int pageNum, int pageSize) {
        return apartmentOtaUpgradeRecordDao.getItemsBySql(ApartmentOtaUpgradeRecordItem.class, SQLUtil.getSqlByItem(new ApartmentOtaUpgradeRecordItem()), pageNum, pageSize);
    }

    @Override
    public Pager detailList(String upgradeId, int pageNum, int pageSize) {
        ApartmentOtaUpgradeRecordDetailItem condition = new ApartmentOtaUpgradeRecordDetailItem();
        condition.setRecordId(upgradeId);
        return apartmentOtaUpgradeRecordDao.getItemsBySql(ApartmentOtaUpgradeRecordDetailItem.class, SQLUtil.getSqlByItem(condition), pageNum, pageSize);
    }

    @Override
    public ZKResultMsg restartOtaUpgrade(String ids) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.restartOtaUpgrade");
    }

    @Override
    public String saveRecord(String md5NumValue, Short type, String version, String md5Text, Integer length) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.saveRecord");
    }

    @Override
    public void updateRecordStatus(String id, Short status) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.updateRecordStatus");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getLastOtaUpgradeRecord(Short status) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.getLastOtaUpgradeRecord");
    }

    @Override
    public void adjustOtaUpgradeRecord(String id, String mac, String type, String version, int result) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.adjustOtaUpgradeRecord");
    }

    @Override
    public ZKResultMsg cancelOtaUpgradeRecord(String id) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.cancelOtaUpgradeRecord");
    }

    @Override
    public boolean greaterTimeInterval(Short state, String id) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.greaterTimeInterval");
    }

    @Override
    public void newRecordDetail(String id, String mac, String type, Short result) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.newRecordDetail");
    }

    @Override
    public void saveRecordDetailStatus(String id, String mac, Short message) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.saveRecordDetailStatus");
    }
}
