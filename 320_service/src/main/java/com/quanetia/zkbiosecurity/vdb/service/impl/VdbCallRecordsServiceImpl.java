package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbCallRecordsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbCallRecordsServiceImpl implements VdbCallRecordsService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbCallRecordsService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbCallRecordsService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadRecordsByAuthUserFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg1, int arg2, int arg3, long arg4) {
        throw new UnsupportedOperationException("VdbCallRecordsService.loadRecordsByAuthUserFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem> arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbCallRecordsService.getItemData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg uploadRecords(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg1) {
        throw new UnsupportedOperationException("VdbCallRecordsService.uploadRecords");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg uploadSipCallRecords(com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbCallRecordsService.uploadSipCallRecords");
    }

    @Override
    public void executeVdbDataClean(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbCallRecordsService.executeVdbDataClean");
    }

    @Override
    public void uploadCallRecords(com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbCallRecordsService.uploadCallRecords");
    }
}
