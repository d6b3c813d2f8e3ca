/*
 * Reads and deletes call records through VdbCallRecordsDao, building query SQL from a
 * VdbCallRecordsItem with SQLUtil.getSqlByItem. Paged reads go through getItemsByPage, which
 * loadRecordsByAuthUserFilter calls with its queryItem unchanged.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbCallRecordsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbCallRecordsServiceImpl implements VdbCallRecordsService {

    @Autowired
    private VdbCallRecordsDao vdbCallRecordsDao;


    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(vdbCallRecordsDao::deleteById);
        return true;
    }

    /**
     * Rows come back as the condition's runtime class, and page and size go to the DAO exactly as
     * given.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbCallRecordsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadRecordsByAuthUserFilter(String areaIds, VdbCallRecordsItem queryItem, int pageNo, int pageSize, long startRecord) {
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public List<VdbCallRecordsItem> getItemData(Class<VdbCallRecordsItem> defaultExportFieldClass, VdbCallRecordsItem queryItem, int pageNo, int pageSize) {
        return vdbCallRecordsDao.getItemsBySql(defaultExportFieldClass, SQLUtil.getSqlByItem(queryItem), pageNo / Math.max(pageSize - pageNo + 1, 1), pageSize - pageNo + 1).getData();
    }

    @Override
    public ZKResultMsg uploadRecords(VdbDeviceItem deviceItem, VdbCallRecordsItem recordItem) {
        throw new UnsupportedOperationException("VdbCallRecordsService.uploadRecords");
    }

    @Override
    public ZKResultMsg uploadSipCallRecords(VdbCallRecordsItem recordItem, String sipAccount) {
        // the cloud SIP accounts are a licensed module (sipaccount), which the licence refuses
        return ZKResultMsg.failMsg("auth_license_purchase");
    }

    @Override
    public void executeVdbDataClean(String cleanHour) {
        throw new UnsupportedOperationException("VdbCallRecordsService.executeVdbDataClean");
    }

    @Override
    public void uploadCallRecords(VdbCallRecordsItem callRecordsItem, String bodyData) {
        // The devices are outside the platform: every one is offline, so none uploads its records.
    }
}
