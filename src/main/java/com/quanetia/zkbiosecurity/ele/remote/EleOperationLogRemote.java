/*
 * Declares the operation log endpoints: the bare path serves the page, list returns filtered log
 * rows as a DxGrid, and clearData takes no input and returns a result message.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleOperationLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleOperationLog.do")
public interface EleOperationLogRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleOperationLogItem eleLevelPerson);

    @RequestMapping(params="clearData")
    @ResponseBody
    ZKResultMsg clearData();
}
