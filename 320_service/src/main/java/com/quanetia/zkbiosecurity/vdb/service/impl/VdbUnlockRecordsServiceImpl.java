package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbUnlockRecordsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbUnlockRecordsServiceImpl implements VdbUnlockRecordsService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadRecordsByAuthUserFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem arg1, int arg2, int arg3, long arg4) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.loadRecordsByAuthUserFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem> arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.getItemData");
    }

    @Override
    public void uploadRecordsByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.uploadRecordsByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg uploadRecordsByDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbUnlockRecordsService.uploadRecordsByDevice");
    }
}
