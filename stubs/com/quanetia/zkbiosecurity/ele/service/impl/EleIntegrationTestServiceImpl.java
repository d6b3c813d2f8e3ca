package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationTestService;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the lift makers' destination-control systems (the outside servers that the
 * integration connects to): none can be reached from here, so connecting, the heartbeat and
 * disconnecting all answer that the server does not answer; nothing is changed.
 */
@Service
public class EleIntegrationTestServiceImpl implements EleIntegrationTestService {

    @Override
    public ZKResultMsg connect(EleServiceConfigItem eleConfigItem) {
        return noAnswer();
    }

    @Override
    public ZKResultMsg heartBeat(EleServiceConfigItem eleConfigItem) {
        return noAnswer();
    }

    @Override
    public ZKResultMsg disconnect(EleServiceConfigItem eleConfigItem) {
        return noAnswer();
    }

    private static ZKResultMsg noAnswer() {
        return ZKResultMsg.failMsg("common_op_failed");
    }
}
