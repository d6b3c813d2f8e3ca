package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceComparisonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceComparisonItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceComparisonService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceComparisonServiceImpl implements IvsFaceComparisonService {

    @Override
    public ZKResultMsg faceComparison(IvsFaceComparisonItem item) {
        throw new UnsupportedOperationException("IvsFaceComparisonService.faceComparison");
    }

    @Override
    public ZKResultMsg getAlgorithmCode(String parentDeviceId) {
        throw new UnsupportedOperationException("IvsFaceComparisonService.getAlgorithmCode");
    }
}
