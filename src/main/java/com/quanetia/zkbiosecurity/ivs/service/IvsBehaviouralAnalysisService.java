/*
 * Declares behavioural analysis for channels: reading and writing a channel's analysis settings
 * and a separate configuration object, and listing audio; every operation returns a ZKResultMsg
 * result wrapper.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisInfoItem;

public interface IvsBehaviouralAnalysisService extends BaseService {

    ZKResultMsg getBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem);

    /**
     * Takes the same info item as the analysis getter, so one request object serves both lookups.
     */
    ZKResultMsg getAudioList(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem);

    ZKResultMsg setBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem);

    ZKResultMsg getBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem);

    ZKResultMsg setBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem);
}
