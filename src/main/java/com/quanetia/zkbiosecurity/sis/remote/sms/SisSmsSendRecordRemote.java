/*
 * Exposes SMS send records read-only: a bare request renders the index view, and a request with a
 * "list" parameter returns the grid, filtered by the bound item, as the response body.
 */
package com.quanetia.zkbiosecurity.sis.remote.sms;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsSendRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/smsSendRecord.do")
public interface SisSmsSendRecordRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SisSmsSendRecordItem item);

}
