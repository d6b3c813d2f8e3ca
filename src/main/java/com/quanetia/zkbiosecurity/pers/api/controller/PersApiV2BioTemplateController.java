/*
 * Serves three HTTP endpoints for a person's biometric templates. Each one first looks the person
 * up by pin through the person service and replies with code -22 and a localized message when no
 * person matches. The list endpoint maps every stored template of that person into an API item.
 * The two delete endpoints touch only fingerprint-type templates: one deletes by template number
 * and the other deletes them all. Only the delete-all endpoint also passes the person id and type
 * list on to the other-module service after the local delete.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/bioTemplate")
@Api(tags = "PersBioTemplate", description = "person bioTemplate")
public class PersApiV2BioTemplateController {
    private static final Logger log = LoggerFactory.getLogger(PersApiV2BioTemplateController.class);

    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private PersPersonService      persPersonService;
    @Autowired
    private Pers2OtherService      pers2OtherService;

    @ApiOperation(value = "Get BioTemplate List", notes = "Get BioTemplate List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getFgListByPin", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = { "pin" })
    public ApiResultMessage list(@ApiParam(name = "pin", value = "pin", required = true) @RequestParam String pin) {

        // Starts as success and is replaced only when the pin matches no person, so a known person
        // with no templates still gets success with an empty data list.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        List<PersApiBioTemplateItem> apiBioTemplateList = new ArrayList<PersApiBioTemplateItem>();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // Templates are fetched by the person's id, not by pin, so the person lookup above
            // must succeed first.
            List<PersBioTemplateItem> persBioTemplateList = persBioTemplateService.getItemByPersonId(persPersonItem.getId());
            for (Iterator<PersBioTemplateItem> iterator = persBioTemplateList.iterator(); iterator.hasNext();) {
                PersBioTemplateItem persBioTemplate = iterator.next();
                // Each stored template becomes exactly one API item via createBioTemplate; this
                // loop does no filtering by bio type.
                apiBioTemplateList.add(PersApiBioTemplateItem.createBioTemplate(persBioTemplate));
            }
            rs.setData(apiBioTemplateList);
        } else {
            // Code -22 is the same unknown-person reply used by both delete endpoints and the card
            // endpoint.
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Delete BioTemplate By pin And templateNo", notes = "Delete BioTemplate By pin And templateNo", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/delete", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = { "pin", "templateNo" })
    public ApiResultMessage delete(@ApiParam(name = "pin", value = "pin") @RequestParam String pin,
                                   @ApiParam(name = "templateNo", value = "templateNo") @RequestParam Short templateNo) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        //  验证用户是否存在
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // Limited to fingerprint-type templates of this person with the given number. Unlike
            // deleteAll, this method does not notify the other-module service itself.
            int result = persBioTemplateService.deleteBioTemplateByCondition(persPersonItem, BaseConstants.BaseBioType.FP_BIO_TYPE, templateNo);
            // Any non-zero count keeps the success message; only zero is mapped to -34.
            if (result == 0) {
                //删除受影响行数为0
                rs = ApiResultMessage.message(-34, I18nUtil.i18nCode("pers_api_dataNotExist"));
            }
        } else {
            //人员不存在
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }

        return rs;

    }


    @ApiOperation(value = "deleteByPin BioTemplate", notes = "deleteById BioTemplate", response = ResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/deleteByPin", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = { "pin" })
    public ApiResultMessage deleteAll(@ApiParam(name = "pin", value = "pin") @RequestParam String pin) {
        // Unlike the other two endpoints, a found person gets a default-constructed message
        // instead of successMessage(). No deleted count is checked, so deleting a person with no
        // fingerprints still returns this message.
        ApiResultMessage rs = new ApiResultMessage();
        //  验证用户是否存在
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // The delete is keyed by pin and fingerprint type, while the notification below is
            // keyed by the person's id.
            persBioTemplateService.deleteByPersonPinAndBioType(pin, BaseConstants.BaseBioType.FP_BIO_TYPE);
            //人员删除指纹数据,向设备下发数据
            List<Short> bioType = new ArrayList<>();
            bioType.add(BaseConstants.BaseBioType.FP_BIO_TYPE);
            // The id is turned into a list by StrUtil.strToList, and the type goes in a
            // single-entry list, to match the service's list arguments. This runs after the local
            // delete, so if it throws, that delete has already been issued.
            pers2OtherService.deletePersonBioTemplate(StrUtil.strToList(persPersonItem.getId()), bioType);

        } else {
            //人员不存在
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

}
