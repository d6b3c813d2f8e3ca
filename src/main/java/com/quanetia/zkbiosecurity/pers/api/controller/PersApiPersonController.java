/*
 * Exposes person endpoints under /api/person: create-or-update, delete and get by pin, batch save,
 * disabling access levels, and paged listing. Handlers check required request fields themselves
 * before calling PersApiPersonService or PersPersonService. A rejected input returns a localized
 * ApiResultMessage with its own negative code. Exceptions thrown inside the try blocks are logged
 * and converted to result code -1 with a program-error message, so service failures reach callers
 * as a result object rather than an exception.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDisableLevelItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiGetPersonListItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersApiPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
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
@RequestMapping("/api/person")
@Api(tags = "Person" ,description = "person")
public class PersApiPersonController {

    private static final Logger log = LoggerFactory.getLogger(PersApiPersonController.class);
    /**
     * Serves add, get, batch save, level disabling and listing; each of those calls passes its
     * result message through unchanged.
     */
    @Autowired
    private PersApiPersonService persApiPersonService;

    /**
     * Used only by deleteByPin, which resolves a pin to its stored record and then deletes it by
     * id.
     */
    @Autowired
    private PersPersonService persPersonService;

    @ApiOperation(value = "Add Person", notes = "Create Or Update Person", response = ApiResultMessage.class)
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage addPerson(@RequestBody PersApiPersonItem person) {
        ApiResultMessage rs = null;
        try {
            rs = persApiPersonService.addApiPerson(person);
        } catch (Exception e) {
            log.error("api person/add error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Delete Person", notes = "Delete Person By Pin", response = ApiResultMessage.class)
    @RequestMapping(value = "/delete/{pin}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage deleteByPin(@PathVariable String pin) {

        // Nothing reassigns this on the success path, so a successful delete answers with this
        // default-constructed message; only the catch branches replace it.
        ApiResultMessage rs = new ApiResultMessage();
        if (StringUtils.isBlank(pin)) {
            // isBlank rejects null, empty and whitespace-only pins with -20 before any lookup is
            // attempted.
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        try {
            // Deletion works on ids, so the pin is resolved first; an unknown pin is reported as
            // -22 instead of being ignored.
            PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
            if (persPersonItem == null) {
                return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            }
            persPersonService.deleteByIds(persPersonItem.getId());
        }catch (ZKBusinessException e){
            // Unlike the department delete, the translated business message here gets no
            // placeholder arguments filled in.
            rs = ApiResultMessage.message(-35, I18nUtil.i18nCode(e.getMessage()));
        } catch (Exception e) {
            log.error("api person/delete error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Get Person", notes = "Get Person By Pin", response = ApiResultMessage.class)
    @RequestMapping(value = "/get/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getByPin(@PathVariable String pin) {
        ApiResultMessage rs = null;
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        try {
            // Once the pin passes the blank check, the service builds the whole response,
            // including the case where no person matches.
            rs = persApiPersonService.getApiPersonByPin(pin);
        } catch (Exception e) {
            log.error("api person/delete error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Batch Save Personnel", notes = "Batch Save Personnel", response = ApiResultMessage.class)
    @RequestMapping(value = "/batchSavePersonnel", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage batchSavePersonnel(@RequestBody List<PersApiPersonItem> personList){
        ApiResultMessage rs = new ApiResultMessage();

        // An empty list is answered with -20 without reaching the service.
        if (personList.size() <= 0) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_listNotEmpty"));
        }
        try {
            rs = persApiPersonService.batchSavePersonnel(personList);
        } catch (Exception e) {
            log.error("api person/batchSavePersonnel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("pers_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Disable Person Level", notes = "Disable Person Level", response = ApiResultMessage.class)
    @RequestMapping(value = "/disablePersonLevel", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage disablePersonLevel(@RequestBody PersApiDisableLevelItem disableLevel){
        ApiResultMessage rs = new ApiResultMessage();

        try{
            // Only presence is checked: pins and level type must be non-empty strings, giving -20
            // and -63 respectively when missing. isEmpty lets whitespace-only values through to
            // the service.
            if(StringUtils.isEmpty(disableLevel.getPins())){
                return ApiResultMessage.message(-20, I18nUtil.i18nCode("auth_login_PinNotNull"));
            }

            if(StringUtils.isEmpty(disableLevel.getLevelType())){
                return ApiResultMessage.message(-63, I18nUtil.i18nCode("pers_levelTpye_error"));
            }

            rs =  persApiPersonService.disablePersonLevel(disableLevel);

        }catch (Exception e){
            log.error("api person/disablePersonLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("pers_api_programError"));
        }

        return rs;
    }

    @ApiOperation(value = "Get Person List", notes = "Get Person List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getPersonList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getPersonList(@RequestBody PersApiGetPersonListItem requestItem) {
        ApiResultMessage rs = null;

        // pageNo and pageSize must both be present and at least 1, and pageSize may be at most
        // 1000. For example, pageNo 2 with pageSize 50 passes, pageSize 0 returns -65, and
        // pageSize 1001 returns -66. The null test comes first because unboxing a null for the
        // comparison would throw.
        if(Objects.isNull(requestItem.getPageNo()) || requestItem.getPageNo() <= 0){
            return ApiResultMessage.message(-64, I18nUtil.i18nCode("pers_error_pageNoEmptOrError"));
        }

        if(Objects.isNull(requestItem.getPageSize()) || requestItem.getPageSize() <= 0){
            return ApiResultMessage.message(-65, I18nUtil.i18nCode("pers_error_pageSizeEmptOrError"));
        }

        if(requestItem.getPageSize() > 1000){
            return ApiResultMessage.message(-66, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        try {
            rs = persApiPersonService.getApiPersonList(requestItem);
        } catch (Exception e) {
            log.error("api person/getPersonList error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }
}
