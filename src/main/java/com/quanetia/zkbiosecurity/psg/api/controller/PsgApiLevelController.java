/*
 * Exposes access-level lookups and person-level changes over HTTP under /api/psgLevel, and wraps
 * every answer in an ApiResultMessage. The read endpoints fetch PsgLevelItem records from
 * PsgLevelService and convert each one through PsgApiLevelItem.createApiLevel before wrapping it.
 * The list endpoint turns the 1-based page number it receives into the 0-based index the service
 * takes. The write endpoints pass the raw pin and levelIds strings straight to the service, and
 * any exception they throw is logged and turned into result code -1. The only shared state is the
 * injected service.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/psgLevel")
@Api(tags = "psgLevel", description = "psg level")
public class PsgApiLevelController {

    /**
     * Used by the three write endpoints to record an exception before it is turned into a -1
     * result.
     */
    private static final Logger log = LoggerFactory.getLogger(PsgApiLevelController.class);

    @Autowired
    private PsgLevelService psgLevelService;

    @ApiOperation(value = "Get PsgLevel By Id",
            notes = "Return PsgLevel Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/getById/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@PathVariable(required = false) String id) {
        // The id goes to the service as received, and the converted value is wrapped as a success
        // with no null or existence check here.
        PsgLevelItem psgLevel = psgLevelService.getItemById(id);
        PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevel);
        return ApiResultMessage.successMessage(psgApiLevelItem);
    }

    @ApiOperation(value = "Get PsgLevel By Name",
            notes = "Return PsgLevel Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/getByName/{name}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"name"})
    public ApiResultMessage getByName(@PathVariable String name) {
        // Same path as getById but keyed by name, again with no check on what the lookup returns
        // before it is wrapped as a success.
        PsgLevelItem psgLevelItem = psgLevelService.getItemByName(name);
        PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevelItem);
        return ApiResultMessage.successMessage(psgApiLevelItem);
    }

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get PsgLevel List",
            notes = "Return PsgLevel List",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list( @RequestParam(name = "pageNo") Integer pageNo,
                                  @RequestParam(name = "pageSize") Integer pageSize) {

        // Built with the default constructor and only given data in the valid branch, so a success
        // here carries whatever code and message that constructor sets, not those of
        // successMessage as used by the lookups.
        ApiResultMessage rs = new ApiResultMessage();

        // Both values come from required parameters, so Spring rejects a missing one before this
        // method runs; a zero or negative value falls to code -90.
        if (pageNo > 0 && pageSize > 0) {

            List<PsgApiLevelItem> apiPsgLevels = new ArrayList<>();
            // The service page index is 0-based, so pageNo=3 with pageSize=20 asks for index 2
            // with 20 rows. Only the data is kept; the rest of the returned pager is dropped.
            List<PsgLevelItem> psgLevelItemList = psgLevelService.getItemsByPage(
                    new PsgLevelItem(),
                    pageNo - 1,
                    pageSize).getData();

            if (!psgLevelItemList.isEmpty()) {
                psgLevelItemList.forEach(psgLevelItem -> {
                    PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevelItem);
                    // Conversions that yield null are skipped, so the returned list can be shorter
                    // than the page.
                    if (psgApiLevelItem != null) {
                        apiPsgLevels.add(psgApiLevelItem);
                    }
                });
            }

            rs.setData(apiPsgLevels);
        } else {
            // A non-positive page number or page size gives code -90 with no data.
            rs = ApiResultMessage.failedMessage(-90);
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/syncPerson", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Sync Person Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pin", "levelIds"})
    public ApiResultMessage syncPerson(@RequestParam(name = "pin") String pin,
                            @RequestParam(name = "levelIds") String levelIds) {
        ApiResultMessage rs = null;

        try {
            // pin and levelIds are passed unparsed, and the service's own result message is
            // returned as is, so the success and error codes come from there.
            rs = psgLevelService.syncApiPersonLevel(pin, levelIds);
        } catch (Exception e) {
            log.error("api psgLevel/syncPerson error ", e);
            // Any exception, checked or runtime, is logged with its stack trace and reported as
            // code -1 with the localized program-error text, so the caller receives a normal
            // result instead of the exception.
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/deleteLevel", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Delete Person Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pin", "levelIds"})
    public ApiResultMessage deleteLevel(@RequestParam String pin,
                            @RequestParam String levelIds) {
        ApiResultMessage rs = null;

        try {
            // Same pattern as syncPerson, with the same two raw strings. Both are required
            // parameters, so Spring rejects a missing one before this method runs.
            rs = psgLevelService.deleteApiPersonLevel(pin, levelIds);
        } catch (Exception e) {
            log.error("api psgLevel/deleteLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }


    @ResponseBody
    @RequestMapping(value = "/syncLevel", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Sync Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"levelId"})
    public ApiResultMessage syncLevel(@RequestParam(name = "levelId") String levelId) {
        ApiResultMessage rs = null;

        try {
            // Only the level id is sent; what gets synchronized is decided by syncApiLevel, and
            // failures map to -1 as in the other write endpoints.
            rs = psgLevelService.syncApiLevel(levelId);
        } catch (Exception e) {
            log.error("api psgLevel/syncLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

}
