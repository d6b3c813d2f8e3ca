/*
 * Lookups under /defencePlaceAllowPerson.do return ZKResultMsg bodies: the allowed persons for an
 * area control, and persons or visitors by ids.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/defencePlaceAllowPerson.do")
public interface DefencePlaceAllowPersonRemote {
    @ResponseBody
    @RequestMapping(params = "getAllowPersonByAreaControlId")
    ZKResultMsg getAllowPersonByAreaControlId(String areaControlId);

    @ResponseBody
    @RequestMapping(params = "getPersonByIds")
    ZKResultMsg getPersonByIds(String ids);

    @ResponseBody
    @RequestMapping(params = "getVisitorByIds")
    ZKResultMsg getVisitorByIds(String ids);
}
