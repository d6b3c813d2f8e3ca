package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.vms.service.VmsUtilService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsUtilService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsUtilServiceImpl implements VmsUtilService {

    @Override
    public String httpCapture(String url, int timeoutMs) {
        throw new UnsupportedOperationException("VmsUtilService.httpCapture");
    }
}
