/*
 * Maps /adImport.do requests to three handlers, chosen by which request parameter is present; each
 * returns a ZKResultMsg written directly into the response body.
 */
package com.quanetia.zkbiosecurity.ad.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ad导入的controller类
 */
@RequestMapping("/adImport.do")
public interface AdImportRemote {


    /**
     * Only the parameter's presence matters, so ?testConnect with any value or none matches.
     */
    @RequestMapping(params = "testConnect")
    @ResponseBody
    ZKResultMsg testConnect();

    @RequestMapping(params = "getAdProperties")
    @ResponseBody
    ZKResultMsg getAdProperties();

    @RequestMapping(params = "getDbFields")
    @ResponseBody
    ZKResultMsg getDbFields();
}
