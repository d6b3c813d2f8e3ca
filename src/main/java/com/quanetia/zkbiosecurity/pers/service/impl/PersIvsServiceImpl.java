package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.PersIvsService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The 1:N identification of faces in the video platform's face libraries, which is reached
 * through the client of the integration module; while that module is not in the program there is
 * no library to identify in.
 */
@Service
public class PersIvsServiceImpl implements PersIvsService {

    @Override
    public ZKResultMsg facerepositoriesIdentify(List<Object> repositoriesIdentifyList) {
        return ZKResultMsg.failMsg("common_prompt_serverConnectError");
    }
}
