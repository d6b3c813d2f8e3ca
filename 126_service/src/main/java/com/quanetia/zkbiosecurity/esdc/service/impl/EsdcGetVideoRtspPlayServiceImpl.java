package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcGetVideoRtspPlayService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcGetVideoRtspPlayServiceImpl implements EsdcGetVideoRtspPlayService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem getVideoPlayRtsp(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcGetVideoRtspPlayService.getVideoPlayRtsp");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem getVideoRePlayRtsp(com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem arg0) {
        throw new UnsupportedOperationException("EsdcGetVideoRtspPlayService.getVideoRePlayRtsp");
    }
}
