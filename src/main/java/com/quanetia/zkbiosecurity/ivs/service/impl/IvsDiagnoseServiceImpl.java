package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.service.IvsDiagnoseService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsDiagnoseService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsDiagnoseServiceImpl implements IvsDiagnoseService {

    @Override
    public void networkDiagnose(HttpServletRequest request, String ip) {
        throw new ZKBusinessException("cu_device_not_return");
    }

    @Override
    public void apiDiagnose(HttpServletRequest request, String ip, String port) {
        throw new ZKBusinessException("cu_device_not_return");
    }
}
