/*
 * Exposes JSON endpoints under /api/attributeExt to store, list and delete attribute values
 * attached to personnel, passing each call to PersAttributeExtService. Values are written in bulk
 * from a JSON array. They are read either page by page or for a body of personnel ids, and deleted
 * either by their own ids or by personnel ids. Each handler returns the service result as is, or
 * logs the exception and returns failedMessage(-1).
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
@RequestMapping({"/api/attributeExt"})
@Api(tags = "PersAttributeExt", description = "personnel attributes value")
public class PersApiAttributeExtController {

    private static final Logger log = LoggerFactory.getLogger(PersApiAttributeExtController.class);
    @Autowired
    private PersAttributeExtService persAttributeExtService;

    // Mapped to /update although the method is named add. This one endpoint covers both create and
    // update, and the service makes the choice.
    @ThirdPartyLog
    @ApiOperation(value = "Create or Update Personnel Attributes Value", notes = "Create or Update Personnel Attributes Value", response = ApiResultMessage.class)
    @RequestMapping(value = {"/update"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage add(@RequestBody List<PersApiAttributeExtItem> attributeExtList) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            rs = this.persAttributeExtService.updatePersApiAttributeExtList(attributeExtList);
        } catch (Exception e) {
            log.error("api Personnel AttributeExt/update error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Get Personnel Attribute Value List", notes = "Get Personnel Attribute Value List", response = ApiResultMessage.class)
    @RequestMapping(value = {"/list"}, method = {RequestMethod.GET}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage getList(@RequestParam(defaultValue = "1") Integer pageNo, @RequestParam(defaultValue = "10") Integer pageSize) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            // Turns the 1-based pageNo into the service's 0-based index, so pageNo=3 with
            // pageSize=10 asks the service for page 2.
            rs = this.persAttributeExtService.getAttributeExtList(pageNo - 1, pageSize);
        } catch (Exception e) {
            log.error("api Personnel Attribute Value/get error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Get Personnel Attribute Value List", notes = "Get Personnel Attribute Value List By PersonnelIds", response = ApiResultMessage.class)
    @RequestMapping(value = {"/listByPersonnelIds"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage getListByPersonnelIds(@RequestBody String personnelIds) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            rs = this.persAttributeExtService.getAttributeExtListByPersonnelIds(personnelIds);
        } catch (Exception e) {
            log.error("api Get Personnel Attribute Value List By PersonnelIds/get error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Delete Personnel Attribute Value", notes = "Delete Personnel Attribute Value By ids", response = ApiResultMessage.class)
    @RequestMapping(value = {"/deleteByIds"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage deleteByIds(@RequestBody String ids) {
        // Starting from null is harmless, because both the try and the catch assign rs before it
        // is returned.
        ApiResultMessage rs = null;
        try {
            rs = this.persAttributeExtService.delAttributeExtByIds(ids);
        } catch (Exception e) {
            log.error("api Personnel Attribute Value By ids/delete error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ThirdPartyLog
    @ApiOperation(value = "Delete Personnel Attribute Value", notes = "Delete Personnel Attribute Value By personnelIds", response = ApiResultMessage.class)
    @RequestMapping(value = {"/deleteByPersonnelIds"}, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    public ApiResultMessage deleteByPersonnelIds(@RequestBody String personnelIds) {
        // Deletes values by their owning personnel rather than by value id; the id string passes
        // through untouched, as in deleteByIds.
        ApiResultMessage rs = null;
        try {
            rs = this.persAttributeExtService.delAttributeExtByPersonnelIds(personnelIds);
        } catch (Exception e) {
            log.error("api Personnel Attribute Value By personnelIds/delete error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }
}
