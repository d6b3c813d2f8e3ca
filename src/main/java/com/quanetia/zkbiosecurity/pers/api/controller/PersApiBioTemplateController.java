/*
 * Exposes REST endpoints under /api/bioTemplate that read, add and delete a person's biometric
 * templates, mostly addressed by the person's pin. Each pin-based lookup or delete first resolves
 * the pin through PersPersonService. When no person matches, it answers with -22 and the localized
 * person-not-exist message, so the template services are reached only for known persons. Lookups
 * convert service items into API items, and listBioTemplate also merges stored biometric photos,
 * decrypted to Base64, into the matching templates. The add handlers pass the request body
 * straight to the template service and turn its negative result codes into localized messages.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ResultMessage;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioDataCountItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiFaceTemplateItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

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
@RequestMapping(value = "/api/bioTemplate")
@Api(tags = "PersBioTemplate", description = "person bioTemplate")
public class PersApiBioTemplateController {
    private static final Logger log = LoggerFactory.getLogger(PersApiBioTemplateController.class);
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersBioPhotoService persBioPhotoService;

    @ApiOperation(value = "Get BioTemplate List", notes = "Get BioTemplate List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getFgListByPin/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage list(@ApiParam(name = "pin", value = "pin", required = true) @PathVariable("pin") String pin) {
        // The response starts as success, and the error branch replaces the whole message object
        // rather than changing its code.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        List<PersApiBioTemplateItem> apiBioTemplateList = new ArrayList<>();
        // getItemByPin is the only existence check, and the templates are then fetched by the
        // person's id rather than by the pin.
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            List<PersBioTemplateItem> persBioTemplateList = persBioTemplateService.getItemByPersonId(persPersonItem.getId());
            for (PersBioTemplateItem persBioTemplate : persBioTemplateList) {
                // Each template becomes one API item through createBioTemplate, in the order the
                // service lists them. A known person with no templates gets success with an empty
                // list.
                apiBioTemplateList.add(PersApiBioTemplateItem.createBioTemplate(persBioTemplate));
            }
            rs.setData(apiBioTemplateList);
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Get BioTemplate List", notes = "Get BioTemplate List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getBioTemplateByPin/{pin}/{bioType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage listBioTemplate(@ApiParam(name = "pin", value = "pin", required = true) @PathVariable("pin") String pin,
                                            @ApiParam(name = "bioType", value = "bioType", required = true) @PathVariable("bioType") Short bioType) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        // Keys are the bio type and number joined by an underscore. A template of type 1, number 3
        // and a photo of type 1, number 3 both land on "1_3" and share one API item.
        Map<String, PersApiBioTemplateItem> bioTemplateItemMap = new HashMap<>();
        List<PersApiBioTemplateItem> apiBioTemplateList = new ArrayList<>();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            List<PersBioTemplateItem> persBioTemplateList = persBioTemplateService.getItemByPersonIdAndBioType(persPersonItem.getId(), bioType);
            for (PersBioTemplateItem persBioTemplate : persBioTemplateList) {
                bioTemplateItemMap.put(persBioTemplate.getBioType() + "_" + persBioTemplate.getTemplateNo(), PersApiBioTemplateItem.createBioTemplate(persBioTemplate));
            }
            // Photos are read after templates so that each photo can attach to the template entry
            // already in the map. A photo with no matching template becomes an entry of its own,
            // built by createBioPhoto.
            List<PersBioPhotoItem> itemByPersonIdAndBioType = persBioPhotoService.getItemByPersonIdAndBioType(persPersonItem.getId(), bioType);
            for (PersBioPhotoItem persBioPhotoItem : itemByPersonIdAndBioType) {
                // Each photo path is resolved to a local file and decrypted to Base64 before the
                // key check, so every photo of the type is read whether or not a template matches
                // it.
                String decPhotoBase64 = AesPhotoUtil.getDecPhotoBase64(FileUtil.getLocalFullPath(persBioPhotoItem.getPhotoPath()));
                String bioKey = persBioPhotoItem.getBioType() + "_" + persBioPhotoItem.getBioNo();
                if (bioTemplateItemMap.containsKey(bioKey)) {
                    PersApiBioTemplateItem apiBioTemplateItem = bioTemplateItemMap.get(bioKey);
                    apiBioTemplateItem.setBioPhoto(decPhotoBase64);
                    bioTemplateItemMap.put(bioKey, apiBioTemplateItem);
                } else {
                    bioTemplateItemMap.put(bioKey, PersApiBioTemplateItem.createBioPhoto(persBioPhotoItem, decPhotoBase64));
                }
            }
            // The list follows HashMap iteration order, not the order the services returned, so
            // callers cannot rely on item order.
            apiBioTemplateList.addAll(bioTemplateItemMap.values());
            rs.setData(apiBioTemplateList);
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Delete BioTemplate By pin And templateNo", notes = "Delete BioTemplate By pin And templateNo", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/delete/{pin}/{templateNo}", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage delete(@PathVariable("pin") String pin, @PathVariable("templateNo") Short templateNo) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // Deletes by pin and template number without a bio type. A zero count from the service
            // yields -34 with the data-not-exist message, distinct from -22 for an unknown pin.
            int result = persBioTemplateService.deleteBioTemplateByPinAndTemplateNo(pin, templateNo);
            if (result == 0) {
                rs = ApiResultMessage.message(-34, I18nUtil.i18nCode("pers_api_dataNotExist"));
            }
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Delete BioTemplate By pin And templateNo", notes = "Delete BioTemplate By pin And templateNo", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/delete/{pin}/{bioType}/{templateNo}", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage deleteBioTemplate(@PathVariable("pin") String pin,
                                              @PathVariable("bioType") Short bioType,
                                              @PathVariable("templateNo") Short templateNo) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // Works like delete but narrowed by bio type, so only the template with this type and
            // number is targeted. Zero removed rows again gives -34.
            int result = persBioTemplateService.deleteBioTemplateByPinAndBioTypeAndTemplateNo(pin, bioType, templateNo);
            if (result == 0) {
                rs = ApiResultMessage.message(-34, I18nUtil.i18nCode("pers_api_dataNotExist"));
            }
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Add BioTemplate", notes = "Add BioTemplate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage add(@RequestBody PersApiBioTemplateItem apiBioTemplate, HttpServletResponse response) {
        ApiResultMessage rs = new ApiResultMessage();
        // The service both validates and stores. The codes -31, -22, -32 and -33 are mapped to
        // localized messages, and any other result leaves the default-constructed message in
        // place.
        int result = persBioTemplateService.addBioTemplate(apiBioTemplate);
        if (result == -31) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_fingerprintExisted"));
        } else if (result == -22) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_personNotExist"));
        } else if (result == -32) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_validtypeIncorrect"));
        } else if (result == -33) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_templateNoRang"));
        }
        return rs;
    }

    @ApiOperation(value = "Add BioTemplate", notes = "Add BioTemplate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/addBioTemplate", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage addBioTemplate(@RequestBody PersApiBioTemplateItem apiBioTemplate, HttpServletResponse response) {
        ApiResultMessage rs = new ApiResultMessage();
        // A null or blank template is sent on as an empty string, so "   " becomes "" and the
        // service never receives null for this field from here.
        apiBioTemplate.setTemplate(StringUtils.isNotBlank(apiBioTemplate.getTemplate()) ? apiBioTemplate.getTemplate() : "");
        int result = persBioTemplateService.addBioTemplateService(apiBioTemplate);
        if (result == -31) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_fingerprintExisted"));
        } else if (result == -22) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_personNotExist"));
        } else if (result == -32) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_validtypeIncorrect"));
        } else if (result == -33) {
            rs = ApiResultMessage.message(result, I18nUtil.i18nCode("pers_api_templateNoRang"));
        } else if (result == -35) {
            // -35 is reported as the literal "bioType" followed by the localized field-not-null
            // text.
            rs = ApiResultMessage.message(result, "bioType" + I18nUtil.i18nCode("acc_common_fieldNotNull"));
        } else {
            // Every other result, success included, is echoed back as the code with an empty
            // message.
            rs = ApiResultMessage.message(result, "");
        }
        return rs;
    }

    @ApiOperation(value = "deleteByPin BioTemplate", notes = "deleteById BioTemplate", response = ResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/deleteByPin/{pin}", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage deleteAll(@ApiParam(name = "pin", value = "pin") @PathVariable("pin") String pin) {
        ApiResultMessage rs = new ApiResultMessage();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // The service call returns nothing used here, so the response is the default message
            // whether or not any template existed for the pin.
            persBioTemplateService.deleteByPersonPin(pin);
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Get FaceTemplate List", notes = "Get FaceTemplate List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getFaceListByPin/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage faceList(@ApiParam(name = "pin", value = "pin", required = true) @PathVariable("pin") String pin) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        List<PersApiFaceTemplateItem> apiFaceTemplateList = new ArrayList<>();
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem != null) {
            // The service builds the face items from the whole person item rather than from its
            // id, and they replace the empty list created above.
            apiFaceTemplateList = persBioTemplateService.getFaceItemByPersonId(persPersonItem);
            rs.setData(apiFaceTemplateList);
        } else {
            rs = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return rs;
    }

    @ApiOperation(value = "Get BioTemplate Count", notes = "Get BioTemplate Count", response = ApiResultMessage.class)
    @RequestMapping(value = "/getBioDataCount", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getBioDataCount() {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        PersApiBioDataCountItem bioDataCountItem = new PersApiBioDataCountItem();
        // This endpoint takes no pin, and the service's count item is returned as is under a
        // success message.
        bioDataCountItem = persBioTemplateService.getBioDataCount();
        rs.setData(bioDataCountItem);
        return rs;
    }
}
