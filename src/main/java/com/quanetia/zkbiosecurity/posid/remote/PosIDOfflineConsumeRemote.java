/*
 * Offline consumption endpoints share one URL, and a marker request parameter selects each one.
 * They cover grids of records and per-person records, a verification page and its confirming call,
 * an enable switch and a record upload. The action calls return ZKResultMsg bodies rather than
 * views.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOfflineConsume.do")
public interface PosIDOfflineConsumeRemote {

    @RequestMapping()
    ModelAndView index();

    /**
     * The argument is filled from request parameters whose names match its properties.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDOfflineConsumeItem posIDOfflineConsumeItem);

    @RequestMapping(params ="personList")
    @ResponseBody
    DxGrid personList(PosIDPersonOfflineConsumeItem posIDPersonOfflineConsumeItem);
    /**
     * 基本条件验证审核
     * @param id
     * @return
     */
    @RequestMapping(params ="verification")
    ModelAndView verification(String id);

    /**
     * id is an unannotated simple parameter, so a request without it binds null rather than
     * failing.
     */
    @RequestMapping(params ="passVerification")
    @ResponseBody
    ZKResultMsg  passVerification(String id);
    /**
     * 脱机刷卡
     */
    @RequestMapping(params ="enable")
    @ResponseBody
    ZKResultMsg enable();

    /**
     * The request must be multipart with a part named upload, or Spring rejects it before this
     * method runs; read errors surface as IOException.
     */
    @RequestMapping(params ="importUSBRecord")
    @ResponseBody
    ZKResultMsg  importUSBRecord(@RequestParam(value = "upload") MultipartFile file) throws IOException;
}
