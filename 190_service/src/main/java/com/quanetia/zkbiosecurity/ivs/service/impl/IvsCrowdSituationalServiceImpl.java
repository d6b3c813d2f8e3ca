package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsCrowdSituationalService;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsCrowdSituationalService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsCrowdSituationalServiceImpl implements IvsCrowdSituationalService {

    @Override
    public ZKResultMsg getCrossCounting(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getCrossCounting");
    }

    @Override
    public ZKResultMsg clearCrossCounting(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.clearCrossCounting");
    }

    @Override
    public ZKResultMsg getAlarmAudio(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getAlarmAudio");
    }

    @Override
    public ZKResultMsg setCrossCounting(String param) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.setCrossCounting");
    }

    @Override
    public ZKResultMsg getQueueLength(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getQueueLength");
    }

    @Override
    public ZKResultMsg setQueueLength(String param) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.setQueueLength");
    }

    @Override
    public ZKResultMsg getPopulationDensity(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getPopulationDensity");
    }

    @Override
    public ZKResultMsg setPopulationDensity(String param) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.setPopulationDensity");
    }

    @Override
    public ZKResultMsg getHeatMap(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getHeatMap");
    }

    @Override
    public ZKResultMsg setHeatMap(String param) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.setHeatMap");
    }

    @Override
    public ZKResultMsg getLeaveDetect(String devId, String channelCode) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.getLeaveDetect");
    }

    @Override
    public ZKResultMsg setLeaveDetect(String param) {
        throw new UnsupportedOperationException("IvsCrowdSituationalService.setLeaveDetect");
    }
}
