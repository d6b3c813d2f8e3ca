/*
 * Push logs are shown under /defencePushVcmLog.do through two views, index and indexByLibrary, and
 * a list endpoint that returns a DxGrid body.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.defence.vo.DefencePushVcmLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc: 人员推VCM日志操作
 */
@RequestMapping("/defencePushVcmLog.do")
public interface DefencePushVcmLogRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefencePushVcmLogItem item);

    /**
     * libraryId is unannotated, so it is null when the request omits it.
     */
    @RequestMapping(params = "indexByLibrary")
    ModelAndView indexByLibrary(String libraryId);
}
