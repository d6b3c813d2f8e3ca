package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbApiExtensionService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbApiExtensionServiceImpl implements VdbApiExtensionService {

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ApiResultMessage getSipAccount(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbApiExtensionService.getSipAccount");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.api.vo.VdbApiExtensionItem> getApiExtensionList(java.lang.String arg0, java.lang.String arg1, java.lang.Integer arg2, java.lang.Integer arg3) {
        throw new UnsupportedOperationException("VdbApiExtensionService.getApiExtensionList");
    }
}
