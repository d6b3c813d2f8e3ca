package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbPbxService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbPbxServiceImpl implements VdbPbxService {

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg login(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, java.util.Map<java.lang.String, java.lang.Object> arg1) {
        throw new UnsupportedOperationException("VdbPbxService.login");
    }
}
