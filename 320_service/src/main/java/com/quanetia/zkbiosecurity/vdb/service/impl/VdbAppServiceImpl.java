package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbAppService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbAppServiceImpl implements VdbAppService {

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getSipAccount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbAppService.getSipAccount");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getContacts(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, int arg4, int arg5) {
        throw new UnsupportedOperationException("VdbAppService.getContacts");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getCallRecords(java.lang.String arg0, java.lang.String arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbAppService.getCallRecords");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getBindTypeBySipAccount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbAppService.getBindTypeBySipAccount");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getExtensionByPersonName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbAppService.getExtensionByPersonName");
    }
}
