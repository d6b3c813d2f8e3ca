/*
 * Provides one POST endpoint that hands a person pin and a reader id to
 * AccApiThirdPartyService.openDoorAndCreateEvent and returns its result unchanged. The service
 * does the door opening and event creation. Nothing is caught here, so exceptions reach Spring.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.service.AccApiThirdPartyService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/third")
public class AccApiThirdPartyController {

    private static final Logger log = LoggerFactory.getLogger(AccApiThirdPartyController.class);

    @Autowired
    private AccApiThirdPartyService accApiThirdPartyService;

    @RequestMapping(value = "/openDoorAndCreateEvent", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage openDoorAndCreateEvent(@RequestParam(name = "pin") String pin, @RequestParam(name = "readerId") String readerId) {
        // Both parameters are required, so Spring rejects a request missing either one before this
        // method runs.
        return accApiThirdPartyService.openDoorAndCreateEvent(pin, readerId);
    }
}
