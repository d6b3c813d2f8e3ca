/*
 * Two JSON lookups live under /defenceAreaControlRecord.do. Spring chooses between them by which
 * request parameter is present, and each result is serialized into the body as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/defenceAreaControlRecord.do")
public interface DefenceAreaAccessRecordRemote {
    @ResponseBody
    @RequestMapping(params = "placeAreaControlInfo")
    ZKResultMsg getPlaceAreaControlInfo(String areaControlId);

    @ResponseBody
    @RequestMapping(params = "placeAreaPerson")
    ZKResultMsg getPlaceAreaPersonList(String placeId);
}
