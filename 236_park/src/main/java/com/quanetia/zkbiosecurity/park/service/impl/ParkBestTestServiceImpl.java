package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkBestTestService;
import org.springframework.stereotype.Service;

@Service
public class ParkBestTestServiceImpl implements ParkBestTestService {

    @Override
    public Long cmdControlOutput(String openGate) {
        throw new UnsupportedOperationException("ParkBestTestService.cmdControlOutput");
    }

    @Override
    public String sendBestCmd(String cmd, String isSync) {
        throw new UnsupportedOperationException("ParkBestTestService.sendBestCmd");
    }
}
