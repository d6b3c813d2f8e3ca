/*
 * Declares the reader endpoints under one path, each chosen by the request parameter named in its
 * mapping. index and edit return pages, and save, list and del handle EleReaderItem records. Two
 * boolean checks and a Wiegand format list answer form lookups.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleReader.do")
public interface EleReaderRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleReaderItem eleReaderItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleReaderItem eleReaderItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String id);

    /**
     * Both isExist checks return a bare boolean as the response body instead of a ZKResultMsg, so
     * callers read true or false directly.
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    boolean isExist(EleReaderItem eleReaderItem);

    @RequestMapping(params = "isExistIp")
    @ResponseBody
    boolean isExistIp(EleReaderItem eleReaderItem);

    @ResponseBody
    @RequestMapping(params = "getWiegandFmtList")
    ZKResultMsg getWiegandFmtList();
}
