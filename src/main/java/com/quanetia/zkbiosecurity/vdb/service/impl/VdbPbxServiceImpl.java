package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.Map;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.service.VdbPbxService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbPbxServiceImpl implements VdbPbxService {

    @Override
    public ZKResultMsg login(VdbDeviceItem vdbDeviceItem, Map<String, Object> params) {
        throw new UnsupportedOperationException("VdbPbxService.login");
    }
}
