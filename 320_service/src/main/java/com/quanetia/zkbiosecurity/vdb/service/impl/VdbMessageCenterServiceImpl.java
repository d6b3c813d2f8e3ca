package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbMessageCenterService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbMessageCenterServiceImpl implements VdbMessageCenterService {

    @Override
    public void sendCallingMessageToApp(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbMessageCenterService.sendCallingMessageToApp");
    }
}
