/*
 * Mobile-app JSON endpoints under /app/v1/vdb, each accepting only POST and reading its inputs
 * from the JSON request body before handing them to VdbAppService, or to VdbPersonService for lift
 * calls. Some handlers take the caller's identity from the "user_name" request parameter instead
 * of the body. The paged endpoints accept a 1-based page number from the client and pass a 0-based
 * one on to the service.
 */
package com.quanetia.zkbiosecurity.vdb.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vdb.service.VdbAppService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore()
@RequestMapping("/app/v1/vdb")
public class VdbAppController {
    private static final Logger log = LoggerFactory.getLogger(VdbAppController.class);

    /**
     * Spring injects a proxy here that resolves to the request currently being handled, so reading
     * it from this shared controller instance gets the caller's own parameters.
     */
    @Autowired
    protected HttpServletRequest request;
    @Autowired
    protected VdbAppService vdbAppService;

    @Autowired
    private VdbPersonService vdbPersonService;

    @RequestMapping(value = "/getSipAccount", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage getSipAccount(@RequestBody JSONObject data){
        // A missing "extension" key yields null, which is passed to the service unchanged.
        String extension = data.getString("extension");
        return vdbAppService.getSipAccount(extension);
    }

    @RequestMapping(value = "/getContacts", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage getContacts(@RequestBody JSONObject data){
        // The user comes from the request parameters, not the JSON body, so a client that sends
        // "user_name" only in the body reaches the service with null.
        String userName = request.getParameter("user_name");
        String loginType  = data.getString("loginType");
        String type  = data.getString("type");
        String filters = data.getString("filters");
        // Defaults apply only when the key is absent: with neither key sent the service receives
        // page 0 and size 20, and with pageNo 3 it receives page 2.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;

        // The subtraction turns the client's 1-based page into the 0-based index the service is
        // given.
        return vdbAppService.getContacts(userName, loginType, type, filters, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getCallRecords", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage getCallRecords(@RequestBody JSONObject data){
        String filters = data.getString("filters");
        String extension = data.getString("extension");
        // Paging follows the same rule as getContacts: absent keys give page 1 and size 20, then
        // the page is shifted to 0-based below.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;

        return vdbAppService.getCallRecords(extension, filters, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getBindTypeBySipAccount", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage getBindTypeBySipAccount(@RequestBody JSONObject data){
        String sipAccount = data.getString("sipAccount");

        return vdbAppService.getBindTypeBySipAccount(sipAccount);
    }

    @RequestMapping(value = "/getExtensionByPersonName", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage getExtensionByPersonName(@RequestBody JSONObject data){
        String persName = data.getString("persName");
        // A null, empty or whitespace-only name is rejected here with a translated message, so the
        // service never receives a blank name.
        if (StringUtils.isBlank(persName)) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_import_nameNotEmpty"));
        }
        return vdbAppService.getExtensionByPersonName(persName);
    }

    @RequestMapping(value = "/callLift", method = {RequestMethod.POST}, produces = "application/json")
    @ResponseBody
    public AppResultMessage callLift(@RequestBody JSONObject data){
        String loginType = data.getString("loginType");
        // Only the "PERS" login type triggers a call; any other value, or none, skips the service.
        if ("PERS".equals(loginType)) {
            // The person pin is the "user_name" request parameter, and the device extension is the
            // body's "caller" field.
            String persPin = request.getParameter("user_name");
            String devExtension = data.getString("caller");
            vdbPersonService.callLift(persPin, devExtension);
        }
        // Success is returned whether or not a call was made.
        return AppResultMessage.successMessage();
    }
}
