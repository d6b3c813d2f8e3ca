/*
 * Push logs for cars are shown under /defenceCarPushVcmLog.do: index and indexByLibrary render
 * views, and list returns a DxGrid body.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarPushVcmLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc: 车辆推VCM日志操作
 */
@RequestMapping("/defenceCarPushVcmLog.do")
public interface DefenceCarPushVcmLogRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefenceCarPushVcmLogItem item);

    /**
     * libraryId is unannotated, so it is optional and null when the request omits it.
     */
    @RequestMapping(params = "indexByLibrary")
    ModelAndView indexByLibrary(String libraryId);
}
