/*
 * Spring MVC endpoints for reading, listing, deleting and batch-adding persons, generating a QR
 * code for a person, and checking a face photo. Each handler checks its parameters first and
 * returns an ApiResultMessage with a negative code and a translated message when they fail.
 * Otherwise it hands the work to PersApiPersonService (paging, lookup by pin, QR code, adding) or
 * PersPersonService (lookup before delete, delete by id, face check). The two batch endpoints
 * accept at most 100 entries and process each one separately. They collect each failure as a
 * "name-pin:message" or "pin:message" string in a JSONArray and report success and error counts
 * through the pers_import_result message.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiFacePhotoItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersApiPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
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
 * Every handler returns its ApiResultMessage as the JSON response body. Error keys such as
 * common_api_programError are passed through I18nUtil.i18nCode before they reach the caller.
 */
@Controller
@RequestMapping("/api/v2/person")
@Api(tags = "Person", description = "person")
public class PersApiV2PersonController {

    /**
     * Written to only for unexpected exceptions, never for validation failures or business
     * exceptions.
     */
    private static final Logger log = LoggerFactory.getLogger(PersApiV2PersonController.class);

    /**
     * Used for the paged list, lookup by pin, the QR code and adding persons.
     */
    @Autowired
    private PersApiPersonService persApiPersonService;
    
    /**
     * Used to find a person's id by pin before deleting, for the delete itself, and for face
     * cropping validation.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * The page checks run in order: a null pageNo or pageSize gives -80, a value of zero or less
     * gives -67, and pageSize over 1000 gives -68. For example, pageNo=1 with pageSize=1001
     * returns -68, while pageNo=0 with pageSize=1001 returns -67 first.
     */
    @ResponseBody
    @RequestMapping(value = "/getPersonList", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Get Person List By PinList And DeptCode And Name", notes = "Return Persons List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pins", "deptCodes", "name", "pageNo", "pageSize"})
    public ApiResultMessage getPersonList(@RequestParam(name = "pins", required = false) String pins, @RequestParam(name = "deptCodes", required = false) String deptCodes,
                                          @RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize,
                                          @RequestParam(name = "name", required = false) String name, @RequestParam(name = "lastName", required = false) String lastName) {
        if(pageNo != null && pageSize != null) {
            if (pageNo > 0 && pageSize > 0) {
                if (pageSize > 1000) {
                    return ApiResultMessage.message(-68, I18nUtil.i18nCode("common_api_pageSizeOver"));
                }

                // Blank filters stay unset on the query item, so they do not narrow the result.
                PersPersonItem persPersonItem = new PersPersonItem();
                if (StringUtils.isNotBlank(pins)) {
                    persPersonItem.setInPin(pins);
                }

                if (StringUtils.isNotBlank(deptCodes)) {
                    persPersonItem.setInDeptCode(deptCodes);
                }

                // Name and lastName both set the same equals flag, so giving either one turns it
                // on for the whole query.
                if(StringUtils.isNotBlank(name)) {
                    persPersonItem.setName(name);
                    persPersonItem.setEquals(true);
                }

                if(StringUtils.isNotBlank(lastName)) {
                    persPersonItem.setLastName(lastName);
                    persPersonItem.setEquals(true);
                }

                // Whatever Pager the service builds is returned unchanged inside a success
                // message.
                Pager pager = persApiPersonService.getApiPersonByPage(persPersonItem, pageNo, pageSize);
                return ApiResultMessage.successMessage(pager);
            }
            return ApiResultMessage.message(-67, I18nUtil.i18nCode("common_api_pageValid"));

        }
        return ApiResultMessage.message(-80, I18nUtil.i18nCode("common_api_pageNotNull"));
    }

    @ApiOperation(value = "Delete Person", notes = "Delete Person By Pin", response = ApiResultMessage.class)
    @RequestMapping(value = "/delete", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin"})
    public ApiResultMessage deleteByPin(@RequestParam String pin) {
        // Used only on the catch paths or after a successful delete, where it goes back as built
        // by the default constructor.
        ApiResultMessage rs = new ApiResultMessage();
        // A blank pin returns -20 and a pin with no matching person returns -22, and neither path
        // touches the delete service.
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));

        } else {
            try {
            	PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
            	if(persPersonItem == null) {
            		return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            	}
            	// Deletion works by database id, so the pin lookup above must succeed first.
            	persPersonService.deleteByIds(persPersonItem.getId());
            }catch (ZKBusinessException e){
                // The exception message is used as an i18n key, and failures from deleteByIds
                // return -35.
                rs = ApiResultMessage.message(-35, I18nUtil.i18nCode(e.getMessage()));

            } catch (Exception e) {
                log.error("api person/delete error ", e);
                rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
        }
        return rs;
    }
    
    /**
     * The service builds the whole response, including any not-found result. This method only
     * turns a blank pin into -20 and unexpected exceptions into -1.
     */
    @ApiOperation(value = "Get Person", notes = "Get Person By Pin", response = ApiResultMessage.class)
    @RequestMapping(value = "/get", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin"})
    public ApiResultMessage getByPin(@RequestParam String pin) {
        ApiResultMessage rs = null;
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));

        } else {
            try {
            	rs = persApiPersonService.getApiPersonByPin(pin);
            } catch (Exception e) {
                log.error("api person/get error ", e);
                rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
        }
        return rs;
    }
    
    @ApiOperation(value = "Get Dynamic QR code", notes = "Get Dynamic QR code By Pin", response = ApiResultMessage.class)
    @RequestMapping(value = "/getQrCode", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin"})
    public ApiResultMessage getQrCodeByPin(@RequestParam String pin) {
        ApiResultMessage rs = new ApiResultMessage();
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));

        } else {
            try {
            	rs = persApiPersonService.getQrCodeByPin(pin);
            }catch (ZKBusinessException e){
                // Business exceptions map to -22 here, not to the -35 that the single delete uses.
                rs = ApiResultMessage.message(-22, I18nUtil.i18nCode(e.getMessage()));

            } catch (Exception e) {
                log.error("api person/getQrCode error ", e);
                rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
        }
        return rs;
    }
    
    /**
     * The pin string is split by StrUtil.strToList. The 100-entry limit is checked before any
     * deletion, so 101 pins delete nothing and return -79.
     */
    @ApiOperation(value = "Batch Delete Person", notes = "Delete Person By Pins", response = ApiResultMessage.class)
    @RequestMapping(value = "/deleteByPins", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pins"})
    public ApiResultMessage deleteByPins(@RequestParam String pins) {
        ApiResultMessage rs = new ApiResultMessage();
        int success = 0;
        int error = 0;
        if (StringUtils.isBlank(pins)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        } else {
        	JSONArray array = new JSONArray();
            // This instance is replaced on each loop pass by the lookup result.
            PersPersonItem persPersonItem = new PersPersonItem();
            List<String> pinList = StrUtil.strToList(pins);
			if(pinList.size() > 100) {
				return ApiResultMessage.message(-79, I18nUtil.i18nCode("pers_api_dataLimit", pinList.size(), 100));
			}            
            for (String pin : pinList) {
            	persPersonItem = persPersonService.getItemByPin(pin);
            	// A pin with no person counts as an error and is reported as "pin:message" without
            	// a name.
            	if(persPersonItem == null) {
            		error++;  
            		array.add(pin + ":" + I18nUtil.i18nCode("pers_api_personNotExist"));
            		continue;
            	}
            	try {        		
            		persPersonService.deleteByIds(persPersonItem.getId());
            	} catch (ZKBusinessException e) {
            		error++;
            		// First and last name are joined with a space and trimmed, so name "Ann" with
            		// no last name gives "Ann". Its entry reads "Ann-1001:" followed by the
            		// translated message when the pin is 1001.
            		String name = StringUtils.trim(StringUtils.defaultIfEmpty(persPersonItem.getName(), "") + " " + StringUtils.defaultIfEmpty(persPersonItem.getLastName(), ""));
            		array.add(name + "-" + persPersonItem.getPin() + ":" + I18nUtil.i18nCode(e.getMessage()));
            	} catch (Exception e) {
            		log.error("api person/delete error ", e);
            		// An unexpected exception ends the loop at once and returns -1 without the
            		// counts or the failure list. Pins handled earlier in the loop have already
            		// been deleted.
            		return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            	}   	
            }
            // Success is derived rather than counted. For example, 3 pins with 1 missing give
            // success 2 and error 1, and a repeated pin whose person was already deleted fails its
            // second lookup and counts as an error.
            success = pinList.size()-error;
            rs.setMessage(I18nUtil.i18nCode("pers_import_result", new Object[] {success, error}));
            rs.setData(array);
        }
        return rs;
    }
    
    @ApiOperation(value = "Batch Add Person", notes = "Batch Create Or Update Person", response = ApiResultMessage.class)
    @RequestMapping(value = "/addPersons", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"persApiPersonItemList[pin, deptCode]"})
    public ApiResultMessage addPersons(@RequestBody List<PersApiPersonItem> persApiPersonItemList) {
        // This is the message that is returned. rs holds only the per-person result from the
        // service.
        ApiResultMessage ars = new ApiResultMessage();
        ApiResultMessage rs = null;
        int success = 0;
        int error = 0;
        // A null or empty body skips all processing and returns the default-built message with no
        // counts or data.
        if (persApiPersonItemList != null && !persApiPersonItemList.isEmpty()) {
			if (persApiPersonItemList.size() > 100) {
				return ApiResultMessage.message(-79, I18nUtil.i18nCode("pers_api_dataLimit", persApiPersonItemList.size(), 100));
			}
			JSONArray array = new JSONArray();
			for (PersApiPersonItem person :persApiPersonItemList) {
            	try{
            		rs = persApiPersonService.addApiPerson(person);
            		// Any non-zero code from the service counts as a failure, and the service's
            		// own message is reported without translation.
            		if(0 != rs.getCode()) {
            			error++;
            			String name = StringUtils.trim(StringUtils.defaultIfEmpty(person.getName(), "") + " " + StringUtils.defaultIfEmpty(person.getLastName(), ""));
            			array.add(name + "-" + person.getPin() + ":" + rs.getMessage());
            		}
            	} catch (ZKBusinessException e) {
            		error++;
            		String name = StringUtils.trim(StringUtils.defaultIfEmpty(person.getName(), "") + " " + StringUtils.defaultIfEmpty(person.getLastName(), ""));
            		array.add(name + "-" + person.getPin() + ":" + I18nUtil.i18nCode(e.getMessage()));
            	} catch (Exception e) {
            		log.error("api person/add error ", e);
            		error++;
            		String name = StringUtils.trim(StringUtils.defaultIfEmpty(person.getName(), "") + " " + StringUtils.defaultIfEmpty(person.getLastName(), ""));
            		array.add(name + "-" + person.getPin() + ":" + I18nUtil.i18nCode("common_api_programError"));
            		// The loop carries on after this. The -1 code stays on the final response, but
            		// its message is overwritten below by the counts, so the raw exception text
            		// does not reach the caller.
            		ars = ApiResultMessage.message(-1, e.getMessage());
            	}	
            }
            // Every person is counted exactly once, in the success count or the error count. For
            // example, 10 persons with 2 failures report 8 and 2.
            success = persApiPersonItemList.size()-error;
            ars.setMessage(I18nUtil.i18nCode("pers_import_result", new Object[] {success, error}));
            ars.setData(array);
      }
      return ars;
    }

    @ApiOperation(value = "Detecting faces", notes = "Detecting faces", response = ApiResultMessage.class)
    @RequestMapping(value = "/detectFace", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest
    public ApiResultMessage detectFace(@RequestBody PersApiFacePhotoItem persApiFacePhotoItem) {
        ApiResultMessage rs = new ApiResultMessage();
        // The photo content is written as it arrives by FileUtil.saveFile. This handler does not
        // decode or check its format.
        String personPhoto = persApiFacePhotoItem.getPersonPhoto();
        String photoPath = "";

        // The upload directory is resolved before the blank-photo check, but nothing is written
        // when the photo is blank.
        String filePath = FileUtil.createUploadFileRootPath("pers", "user/avatar");
        // The file name comes from the current time in milliseconds plus a random suffix. The
        // photo is only needed while it is being checked.
        String photoName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        if (StringUtils.isNotBlank(personPhoto)) {
            FileUtil.saveFile(filePath, photoName, personPhoto, false);
        } else {
            // A blank photo returns -27 without calling the face check.
            return ApiResultMessage.message(-27, I18nUtil.i18nCode("pers_api_selectPhotoInvalid"));
        }
        // For example, filePath "upload/pers/user/avatar/" gives
        // "/upload/pers/user/avatar/" followed by photoName. getLocalFullPath below resolves that
        // path again.
        photoPath = "/" + filePath + photoName;

        if (StringUtils.isNotBlank(photoPath)) {
            try {
                // validCropFace takes the leading-slash path built above, not the local file
                // system path.
                ZKResultMsg zkResultMsg = persPersonService.validCropFace(photoPath);
                if (zkResultMsg.isSuccess()) {
                    rs.setData(zkResultMsg.getData());
                } else {
                    // The failure code comes from parsing ret as an integer, so ret must hold
                    // digits. If it does not, parseInt throws, and the finally block still removes
                    // the file.
                    rs.setCode(Integer.parseInt(zkResultMsg.getRet()));
                    rs.setMessage(zkResultMsg.getMsg());
                }
            } finally {
                // remove temp photo
                File tempFile = new File(FileUtil.getLocalFullPath(photoPath));
                // The file is removed whether the check succeeds, fails or throws. The boolean
                // returned by delete is ignored.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }
        return rs;
    }
    
}
