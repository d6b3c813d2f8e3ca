/*
 * Declares the endpoints under /behaviouralAnalysis.do for behavioural analysis settings. It
 * offers a page view plus get and set pairs for two item types, one for analysis info and one for
 * its configuration, and an audio list lookup. Each get and set of a pair binds the same item type
 * from request parameters, so the same field names serve both reading and writing.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/behaviouralAnalysis.do")
public interface IvsBehaviouralAnalysisRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The info item is bound from request parameters by property name, and fields left out of the
     * request keep their defaults.
     */
    @RequestMapping(params = "getBehaviouralAnalysis")
    @ResponseBody
    ZKResultMsg getBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem item);

    @RequestMapping(params = "setBehaviouralAnalysis")
    @ResponseBody
    ZKResultMsg setBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem item);

    /**
     * Uses the configuration item type, kept apart from the info item that the first pair binds.
     */
    @RequestMapping(params = "getBehaviouralAnalysisConfig")
    @ResponseBody
    ZKResultMsg getBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem item);

    @RequestMapping(params = "setBehaviouralAnalysisConfig")
    @ResponseBody
    ZKResultMsg setBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem item);

    /**
     * Binds the info item rather than a dedicated type, so the audio list lookup takes its inputs
     * from info item fields.
     */
    @RequestMapping(params = "getAudioList")
    @ResponseBody
    ZKResultMsg getAudioList(IvsBehaviouralAnalysisInfoItem item);


}
