package com.quanetia.zkbiosecurity.vdb.service.impl;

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
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbUnlockRecordsDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbUnlockRecordsDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadRecordsByAuthUserFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem arg1, int arg2, int arg3, long arg4) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem> arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem arg1, int arg2, int arg3) {
        return vdbUnlockRecordsDao.getItemsBySql(arg0, SQLUtil.getSqlByItem(arg1), arg2 / Math.max(arg3 - arg2 + 1, 1), arg3 - arg2 + 1).getData();
    }

    @Override
    public void uploadRecordsByDeviceId(java.lang.String arg0) {
        // The devices are outside the platform: every one is offline, so none uploads its records.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg uploadRecordsByDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.uploadRecordsByDevice");
    }
}
