/*
 * Exposes department create-or-update, delete and lookup by code as JSON endpoints under
 * /api/department. Each handler delegates to PersApiDepartmentService and returns its
 * ApiResultMessage. Each handler catches exceptions and turns them into a result message instead
 * of letting them propagate to Spring. Unexpected failures are logged and mapped to result code
 * -1, and deletion also maps business exceptions to code -15 with a localized text.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersApiDepartmentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/department")
@Api(tags = "PersDepartment ",description = "person department")
public class PersApiDepartmentController {

    private static final Logger log = LoggerFactory.getLogger(PersApiDepartmentController.class);

    @Autowired
    private PersApiDepartmentService persApiDepartmentService;

    @ApiOperation(value = "Add Department", notes = "Create Or Update Department", response = ApiResultMessage.class)
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage add(@RequestBody PersApiDepartmentItem department){
        ApiResultMessage rs = null;
        try {
              // One endpoint serves both creation and update; updateDepartment decides which
              // applies to the submitted item.
              rs = persApiDepartmentService.updateDepartment(department);
        }catch (Exception  e){
            log.error("api department/add error ",e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ApiOperation(value = "Delete Department", notes = "Delete Department By Code", response = ApiResultMessage.class)
    @RequestMapping(value = "/delete/{code}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage deleteByCode(@PathVariable String code){
        ApiResultMessage rs = null;
        try {
            rs = persApiDepartmentService.deleteDeptByCode(code);
        } catch (ZKBusinessException e) {
            // The exception message is used as an i18n key. Its getObjects() values fill the {0},
            // {1} placeholders of the translated pattern through MessageFormat. For example, a
            // pattern "Department {0} has children" with objects ["D1"] yields "Department D1 has
            // children".
            rs = ApiResultMessage.message(-15, MessageFormat.format(I18nUtil.i18nCode(e.getMessage()), e.getObjects()));
        }catch(Exception e){
            // Business exceptions are caught by the earlier clause, so only other failures are
            // logged here and answered with the generic -1 result.
            log.error("api department/delete error ",e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    @ApiOperation(value = "Get Department", notes = "Get Department By Code", response = ApiResultMessage.class)
    @RequestMapping(value = "/get/{code}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getByCode(@PathVariable String code){
        ApiResultMessage rs = null;
        try {
            // There is no blank-code check before the call, so whatever path value arrives is
            // passed straight to the service.
            rs = persApiDepartmentService.getDeptByCode(code);
        }catch(Exception e){
            log.error("api department/get error ",e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

}
