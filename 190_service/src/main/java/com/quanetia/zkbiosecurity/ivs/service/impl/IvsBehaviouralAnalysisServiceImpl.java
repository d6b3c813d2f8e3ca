package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsBehaviouralAnalysisService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisInfoItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsBehaviouralAnalysisService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsBehaviouralAnalysisServiceImpl implements IvsBehaviouralAnalysisService {

    @Override
    public ZKResultMsg getBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.getBehaviouralAnalysis");
    }

    @Override
    public ZKResultMsg getAudioList(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.getAudioList");
    }

    @Override
    public ZKResultMsg setBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.setBehaviouralAnalysis");
    }

    @Override
    public ZKResultMsg getBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.getBehaviouralAnalysisConfig");
    }

    @Override
    public ZKResultMsg setBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.setBehaviouralAnalysisConfig");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.getItemsByPage");
    }
}
