package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsGeneralIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGeneralIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSoundDetectItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrMotionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrOcclusionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrVideoLostItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsGeneralIntelligenceService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsGeneralIntelligenceServiceImpl implements IvsGeneralIntelligenceService {

    @Override
    public ZKResultMsg getGeneralIntelligence(IvsGeneralIntelligenceInfoItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getGeneralIntelligence");
    }

    @Override
    public ZKResultMsg setGeneralIntelligence(IvsGeneralIntelligenceInfoItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setGeneralIntelligence");
    }

    @Override
    public ZKResultMsg getSoundDetect(IvsSoundDetectItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getSoundDetect");
    }

    @Override
    public ZKResultMsg setSoundDetect(IvsSoundDetectItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setSoundDetect");
    }

    @Override
    public ZKResultMsg getZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getZKNvrMotionDetect");
    }

    @Override
    public ZKResultMsg getZKNvrSmartMotion(String devSn, String channelAId) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getZKNvrSmartMotion");
    }

    @Override
    public ZKResultMsg setZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setZKNvrMotionDetect");
    }

    @Override
    public ZKResultMsg setZKNvrSmartMotion(String devSn) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setZKNvrSmartMotion");
    }

    @Override
    public ZKResultMsg getZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getZKNvrOcclusion");
    }

    @Override
    public ZKResultMsg setZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setZKNvrOcclusion");
    }

    @Override
    public ZKResultMsg getVideoLost(IvsZKNvrVideoLostItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getVideoLost");
    }

    @Override
    public ZKResultMsg setVideoLost(IvsZKNvrVideoLostItem item) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.setVideoLost");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getItemsByPage");
    }
}
