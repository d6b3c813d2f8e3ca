/*
 * Exposes JSON endpoints under /api/attributes to add, update, page through and delete person
 * attributes, passing each call straight to PersAttributeService. Every handler has the same
 * shape: call the service and return its ApiResultMessage unchanged. On any exception it logs the
 * error and returns failedMessage(-1) instead, so callers get a message body rather than a
 * propagated error. The handlers keep no state of their own; the injected service is their only
 * shared collaborator.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeItem;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;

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
 * api 人员属性
 */
@Controller
@RequestMapping({"/api/attributes"})
@Api(tags = "PersAttributes", description = "person attributes")
public class PersApiAttributeController {

    // Shared by all handlers to record the exception behind a failed response.
    private static final Logger log = LoggerFactory.getLogger(PersApiAttributeController.class);
    @Autowired
    private PersAttributeService persAttributeService;

    @ThirdPartyLog
    @ApiOperation(value = "Add Attributes", notes = "Create Attributes", response = ApiResultMessage.class)
    @RequestMapping(value = {"/add"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage add(@RequestBody PersApiAttributeItem attributes) {
        // The empty message is always replaced, either by the service result or by the failure
        // message in the catch block.
        ApiResultMessage rs = new ApiResultMessage();
        try {
            rs = this.persAttributeService.addPersApiAttribute(attributes);
        } catch (Exception e) {
            log.error("api attributes/add error ", e);
            // Any exception, runtime ones included, becomes the same failure code -1, so the real
            // cause shows only in the log.
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Update Attributes", notes = "Update Attributes", response = ApiResultMessage.class)
    @RequestMapping(value = {"/update"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage edit(@RequestBody PersApiAttributeItem attributes) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            rs = this.persAttributeService.updatePersApiAttribute(attributes);
        } catch (Exception e) {
            log.error("api attributes/add error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Get Attributes List", notes = "Get Attributes List", response = ApiResultMessage.class)
    @RequestMapping(value = {"/list"}, method = {RequestMethod.GET}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage getList(@RequestParam(defaultValue = "1") Integer pageNo, @RequestParam(defaultValue = "10") Integer pageSize) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            // The API counts pages from 1 and the service counts them from 0. With the defaults
            // pageNo=1 and pageSize=10, the service is asked for page 0 of 10 items.
            rs = this.persAttributeService.getAttributesList(pageNo - 1, pageSize);
        } catch (Exception e) {
            log.error("api Attributes/get error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Delete Attributes", notes = "Delete Attributes By ids", response = ApiResultMessage.class)
    @RequestMapping(value = {"/deleteByIds"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage deleteByIds(@RequestBody String ids) {
        ApiResultMessage rs = null;
        try {
            // The raw request body is forwarded unparsed, and the service decides how the id
            // string is split.
            rs = this.persAttributeService.delAttributesByIds(ids);
        } catch (Exception e) {
            log.error("api Attributes/delete error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

}
