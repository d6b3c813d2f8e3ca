/*
 * Gives an external client POST-only actions under "/tokenVisInsRegistration.do", each chosen by
 * the name of a request parameter. Each takes its input as a string map, except
 * saveVisReservation, which binds a VisInsReservationItem. The first ten actions answer with
 * VisApiResultMessage and the last four with ZKResultMsg, so a caller must read two result
 * formats. Apart from the first four, each action also declares produces "application/json".
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.vis.api.vo.VisApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisInsReservationItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/tokenVisInsRegistration.do")
public interface VisInsRegistrationRemote {

    /**
     * Only POST matches, so a GET that carries the same parameter name is refused.
     */
    @RequestMapping(params = "getEmpByNameAndDept", method = RequestMethod.POST)
    @ResponseBody
    VisApiResultMessage getEmpByNameAndDept(Map<String,String> map);

    /**
     * Binds a VisInsReservationItem from the request parameters instead of a map, so the fields
     * must be named to match that item.
     */
    @RequestMapping(params = "saveVisReservation", method = RequestMethod.POST)
    @ResponseBody
    VisApiResultMessage saveVisReservation(VisInsReservationItem visInsReservationItem);

    @RequestMapping(params = "visReservationAudit", method = RequestMethod.POST)
    @ResponseBody
    VisApiResultMessage visReservationAudit(Map<String,String> map);

    @RequestMapping(params = "exitVisVisitor", method = RequestMethod.POST)
    @ResponseBody
    VisApiResultMessage exitVisVisitor(Map<String,String> map);

    /**
     * produces limits the match to requests that accept JSON and marks the response as JSON; the
     * "getVisInfo" parameter selects this method, which is named insGetVisInfo.
     */
    @RequestMapping(params = "getVisInfo", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage insGetVisInfo(Map<String,String> map);

    @RequestMapping(params = "getVisReason", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage insGetVisReason(Map<String,String> map);

    @RequestMapping(params = "firstVisVisitor", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage firstVisVisitor(Map<String,String> params);

    @RequestMapping(params = "testServiceIsConnected", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage testServiceIsConnected(Map<String,String> params);

    /**
     * The parameter name "isReservation" selects this method, named enableReservation, so callers
     * must send that name.
     */
    @RequestMapping(params = "isReservation", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage enableReservation(Map<String,String> params);

    @RequestMapping(params = "queryReservationAudit", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    VisApiResultMessage queryReservationAudit(Map<String,String> params);


    @RequestMapping(params = "getDeptByName", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ZKResultMsg getDeptByName(Map<String,String> params);

    @RequestMapping(params = "saveInfoLoad", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ZKResultMsg saveInfoLoad(Map<String,String> params);

    @RequestMapping(params = "getEnableAuditFromIns", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ZKResultMsg getEnableAuditFromIns(Map<String,String> params);

    @RequestMapping(params = "getEmpByDeptName", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ZKResultMsg getEmpByDeptName(Map<String,String> params);
}
