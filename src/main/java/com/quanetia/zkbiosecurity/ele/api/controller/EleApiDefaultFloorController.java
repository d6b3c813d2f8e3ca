/*
 * Exposes three JSON endpoints under /api/eleDefaultFloor for adding people to a default floor,
 * removing them and listing them. Each endpoint hands the request values to
 * EleApiDefaultFloorService and returns that service's ApiResultMessage unchanged. Any exception
 * is caught, logged, and turned into a generic error result, so callers always receive a result
 * body rather than an error page.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.dto.EleApiDefaultFloorDTO;
import com.quanetia.zkbiosecurity.ele.service.EleApiDefaultFloorService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>note：ele default floor
 */
@Controller
@RequestMapping("/api/eleDefaultFloor")
@Api(tags = "EleDefaultFloor",description = "ele default floor")
public class EleApiDefaultFloorController {

    private static final Logger log = LoggerFactory.getLogger(EleApiDefaultFloorController.class);

    @Autowired
    private EleApiDefaultFloorService eleApiDefaultFloorService;

    @ThirdPartyLog
    @ApiOperation(value = "Add Ele Default Floor Person", notes = "Return Result Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/addPerson", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage addPerson(@RequestBody EleApiDefaultFloorDTO floorDTO) {
        ApiResultMessage rs;
        try {
            // The floor id and the pin list come straight from the JSON body. The service's
            // result, whether success or a business error, is returned to the caller without
            // changes.
            rs = eleApiDefaultFloorService.setDefaultFloor(floorDTO.getFloorId(),floorDTO.getPins());
        } catch (Exception e) {
            // Any exception from the service, including a body without the expected fields,
            // becomes code -1 with the localized generic program-error text. The full stack trace
            // goes only to the log.
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            log.error("api eleDefaultFloor/addPerson error ", e);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Delete Ele Default Floor Person", notes = "Return Result Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/delPerson", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage delPerson(@RequestBody EleApiDefaultFloorDTO floorDTO) {
        ApiResultMessage rs;
        try {
            // Removal mirrors addPerson: same DTO shape, same pass-through of the service result,
            // same catch-all error handling.
            rs = eleApiDefaultFloorService.delPerson(floorDTO.getFloorId(),floorDTO.getPins());
        } catch (Exception e) {
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            log.error("api eleDefaultFloor/delPerson error ", e);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Get Ele Default Floor Person List", notes = "Return Result Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/personList", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage getPersonList(@RequestParam("floorId") String floorId) {
        ApiResultMessage rs;
        try {
            // floorId is a required query parameter, so a request without it is rejected by Spring
            // before this method runs. Any value that is present, even an empty one, reaches the
            // service as is.
            rs = eleApiDefaultFloorService.getPersonList(floorId);
        } catch (Exception e) {
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            log.error("api eleDefaultFloor/personList error ", e);
        }
        return rs;
    }

}
