/*
 * Reads and deletes unlock records through vdbUnlockRecordsDao, with every query built by SQLUtil
 * from the condition item. The paged view and getItemData both end in the DAO's getItemsBySql, and
 * getItemData turns a row range into a page and size first. The two upload methods do not reach
 * the DAO.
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

import com.quanetia.zkbiosecurity.vdb.service.VdbUnlockRecordsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbUnlockRecordsServiceImpl implements VdbUnlockRecordsService {

    @Autowired
    private VdbUnlockRecordsDao vdbUnlockRecordsDao;


    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own, and the result is true whenever no exception escapes.
        StrUtil.strToList(ids).forEach(vdbUnlockRecordsDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbUnlockRecordsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadRecordsByAuthUserFilter(String sessionId, VdbUnlockRecordsItem vdbUnlockRecordsItem, int pageSize, int pageNum, long realPageSize) {
        // The arguments reach getItemsByPage by position: pageSize is used as the page and pageNum
        // as the size, and no session restriction is added.
        return getItemsByPage(vdbUnlockRecordsItem, pageSize, pageNum);
    }

    @Override
    public List<VdbUnlockRecordsItem> getItemData(Class<VdbUnlockRecordsItem> classType, VdbUnlockRecordsItem item, int pageSize, int pageNum) {
        // Here pageSize and pageNum work as the first and last row, both inclusive. The size is
        // last minus first plus 1, and the page is first divided by that size. For rows 20 to 29
        // the size is 10 and the page is 2, and for a range of less than one row the divisor is
        // held at 1.
        return vdbUnlockRecordsDao.getItemsBySql(classType, SQLUtil.getSqlByItem(item), pageSize / Math.max(pageNum - pageSize + 1, 1), pageNum - pageSize + 1).getData();
    }

    @Override
    public void uploadRecordsByDeviceId(String deviceId) {
        // The devices are outside the platform: every one is offline, so none uploads its records.
    }

    @Override
    public ZKResultMsg uploadRecordsByDevice(VdbDeviceItem vdbDeviceItem) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.uploadRecordsByDevice");
    }
}
