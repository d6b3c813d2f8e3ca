/*
 * Exposes access-level operations as JSON endpoints under /api/accLevel, each answering with an
 * ApiResultMessage. Read endpoints fetch AccLevelItem records and convert them into API view
 * objects. Write endpoints hand their raw parameters or request body to AccLevelService or
 * AccApiLevelService and build no result of their own. Most write handlers catch every exception,
 * log it with the endpoint path, and answer code -1 with the localized common_api_programError
 * text. Paged endpoints take a one-based pageNo and pass pageNo - 1 to the service. The only state
 * is the injected services, so no endpoint depends on another having been called first.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiNewLevelItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTimeSegItem;
import com.quanetia.zkbiosecurity.acc.service.AccApiLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/accLevel")
@Api(tags = "AccLevel", description = "acc level")
public class AccApiLevelController {

    /**
     * Only the handlers that catch exceptions log; the read endpoints let exceptions propagate to
     * Spring.
     */
    private static final Logger log = LoggerFactory.getLogger(AccApiLevelController.class);

    /**
     * Handles level lookup, paging and the person-level sync, add and delete calls used by most
     * endpoints.
     */
    @Autowired
    private AccLevelService accLevelService;

    /**
     * Handles level creation and deletion, door linking and unlinking, and the door lookup for
     * levelDoorsList.
     */
    @Autowired
    private AccApiLevelService accApiLevelService;

    /**
     * Used only by getTimeSegList.
     */
    @Autowired
    private AccTimeSegService timeSegService;


    /**
     * Used only by batchAddLevelPersonnel, to resolve the requested pins to person records.
     */
    @Autowired
    private PersPersonService persPersonService;


    @ApiOperation(value = "Get AccLevel By Id", notes = "Return AccLevel Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById/{id}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getById(@PathVariable String id) {
        // The lookup result goes to createApiLevel with no null check, so the answer for an
        // unknown id is whatever that factory returns for it, wrapped as success.
        AccLevelItem accLevel = accLevelService.getItemById(id);
        AccApiLevelItem accApiLevelItem = AccApiLevelItem.createApiLevel(accLevel);
        return ApiResultMessage.successMessage(accApiLevelItem);
    }

    @ApiOperation(value = "Get AccLevel By Name", notes = "Return AccLevel Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getByName/{name}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getByName(@PathVariable String name) {
        // As in getById, a name that matches nothing is not rejected here; the factory result is
        // returned as success.
        AccLevelItem accLevelItem = accLevelService.getItemByName(name);
        AccApiLevelItem accApiLevelItem =AccApiLevelItem.createApiLevel(accLevelItem);
        return ApiResultMessage.successMessage(accApiLevelItem);
    }

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(
            value = "Get AccLevel List",
            notes = "Return AccLevel List",
            response = ApiResultMessage.class
    )
    public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage rs = new ApiResultMessage();
        // Both values must be positive, otherwise code -90 is returned without a message text.
        // There is no upper bound on pageSize here, unlike levelDoorsList.
        if (pageNo > 0 && pageSize > 0) {
            List<AccApiLevelItem> apiAccLevels = Lists.newArrayList();
            // The service page index is zero-based: pageNo 1 with pageSize 20 asks for page 0, the
            // first 20 levels.
            List<AccLevelItem> accLevelItemList = this.accLevelService.getItemsByPage(new AccLevelItem(), pageNo - 1, pageSize).getData();
            if (!accLevelItemList.isEmpty()) {
                accLevelItemList.forEach(accLevelItem -> {
                    AccApiLevelItem accApiLevelItem = AccApiLevelItem.createApiLevel(accLevelItem);
                    // Levels the factory cannot convert are dropped, so a page may hold fewer than
                    // pageSize entries.
                    if (accApiLevelItem != null) {
                        apiAccLevels.add(accApiLevelItem);
                    }
                });
            }

            // The response comes from the no-argument constructor rather than successMessage; only
            // its data is set here.
            rs.setData(apiAccLevels);
            return rs;
        } else {
            return ApiResultMessage.failedMessage(-90);
        }
    }

    @ResponseBody
    @RequestMapping(
            value = {"/syncPerson"},
            method = {RequestMethod.POST},
            produces = {"application/json"}
    )
    @ApiOperation(
            value = "Sync Person Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class
    )
    public ApiResultMessage syncPerson(@RequestParam(name = "pin") String pin, @RequestParam(name = "levelIds") String levelIds) {
        // The default success message is replaced by the service result, or by code -1 if the
        // service throws.
        ApiResultMessage message = ApiResultMessage.successMessage();
        try {
            // pin and levelIds are passed as raw strings; any splitting or validation happens in
            // the service.
            message = this.accLevelService.syncApiPersonLevel(pin, levelIds);
        } catch (Exception e) {
            log.error("api accLevel/syncPerson error ", e);
            message = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return message;
    }

    @ResponseBody
    @RequestMapping(
            value = {"/deleteLevel"},
            method = {RequestMethod.POST},
            produces = {"application/json"}
    )
    @ApiOperation(
            value = "Delete Person Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class
    )
    public ApiResultMessage deleteLevel(@RequestParam String pin, @RequestParam String levelIds) {
        ApiResultMessage rs = null;
        try {
            // The service builds the whole result; rs stays null only if the service returns null.
            rs = this.accLevelService.deleteApiPersonLevel(pin, levelIds);
        } catch (Exception e) {
            log.error("api accLevel/deleteLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(
            value = {"/syncLevel"},
            method = {RequestMethod.POST},
            produces = {"application/json"}
    )
    @ApiOperation(
            value = "Sync Level",
            notes = "Return Result Object",
            response = ApiResultMessage.class
    )
    public ApiResultMessage syncLevel(@RequestParam(name = "levelId") String levelId) {
        ApiResultMessage rs = null;
        try {
            // Only the level id is passed; the service decides what syncing the level involves and
            // what it reports.
            rs = this.accLevelService.syncApiLevel(levelId);
        } catch (Exception e) {
            log.error("api accLevel/syncLevel errorAcc ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/addAccLevel", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Add Access Levels",
            notes = "Create Or Update AccLevel",
            response = ApiResultMessage.class
    )
    public ApiResultMessage addLevel(@RequestBody AccApiNewLevelItem levelItem) {
        ApiResultMessage rs = null;
        try {
        	// The JSON request body is bound to AccApiNewLevelItem by Spring and forwarded whole;
        	// this method adds no validation.
        	rs = accApiLevelService.addAccApiLevel(levelItem);
        } catch (Exception ex) {
            log.error("api accLevel/addAccLevel errorAcc ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/delAccLevel", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Del Access Levels",
            notes = "Delete one or more AccLevel, and delete related personnel authorization automatically",
            response = ApiResultMessage.class
    )
    public ApiResultMessage delLevel(@RequestParam(name = "levelIds", required = true) String levelIds) {
        ApiResultMessage rs = null;
        try {
        	// levelIds is required, so Spring rejects a request without it before this method
        	// runs. The string is forwarded unsplit.
        	rs = accApiLevelService.delAccLevel(levelIds);
        } catch (Exception ex) {
            log.error("api accLevel/delAccLevel errorAcc ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }


    @ResponseBody
    @RequestMapping(value = "/linkLevelDoor", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Link level and door",
            notes = "Link level and door",
            response = ApiResultMessage.class
    )
    public ApiResultMessage linkLevelDoor(@RequestBody AccApiLevelDoorItem levelDoorItem) {
        ApiResultMessage rs = null;
        try {
        	// The bound request body goes to the service unchanged; any exception is logged and
        	// turned into code -1.
        	rs = accApiLevelService.linkLevelDoor(levelDoorItem);
        } catch (Exception ex) {
            log.error("api accLevel/addLevelDoor errorAcc ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/unlinkLevelDoor", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Unlink Level Door",
            notes = "Unlink level and door",
            response = ApiResultMessage.class
    )
    public ApiResultMessage unlinkLevelDoor(@RequestBody AccApiLevelDoorItem delItem) {
        ApiResultMessage rs = null;
        try {
            // Follows the same pattern as linkLevelDoor: service result on success, code -1 on any
            // exception.
            rs = accApiLevelService.unlinkLevelDoor(delItem);
        } catch (Exception ex) {
            log.error("api accLevel/delLevelDoor errorAcc ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ResponseBody
	@RequestMapping(value = "/levelDoorsList", method = RequestMethod.GET, produces = {"application/json"})
	@ApiOperation(value = "AccLevel and doorList", notes = "Return level and linked doorList information", response = ApiResultMessage.class)
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query") })
	public ApiResultMessage levelDoorsList(@RequestParam(name = "pageNo") Integer pageNo,
			@RequestParam(name = "pageSize") Integer pageSize) {
		// Positivity is checked before the size cap, so pageSize 0 gives -90, while pageSize 1000
		// is accepted and 1001 gives -91.
		if (pageNo <= 0 || pageSize <= 0) {
			return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
		}
		if(pageSize>1000) {
			return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
		}
		// Zero-based page index, as in list: pageNo 2 with pageSize 50 reads levels 51 to 100.
		List<AccLevelItem> itemList = accLevelService.getItemsByPage(new AccLevelItem(), pageNo-1, pageSize).getData();
		
		List<AccApiNewLevelItem> rsList = new ArrayList<AccApiNewLevelItem>();
		if(!CollectionUtils.isEmpty(itemList)) {
			// The ids on the page are collected so that one service call fetches the doors of
			// every level at once, instead of one call per level.
			List<String> levelIds = itemList.stream().map(AccLevelItem::getId).distinct().collect(Collectors.toList());
			List<AccApiNewDoorItem> levelDoorList = accApiLevelService.getDoorListByLevelIds(levelIds);
			itemList.stream().forEach(t->{
			AccApiNewLevelItem m = new AccApiNewLevelItem();
				// Only non-null properties of the level are copied into the API item; its door
				// list is set separately below.
				ModelUtil.copyPropertiesIgnoreNull(t, m);
				// The doors are grouped in memory by matching each door's levelId to the level id.
				// A level with no linked doors gets an empty list, not null.
				List<AccApiNewDoorItem> sList = levelDoorList.stream().filter(s->s.getLevelId().equals(t.getId())).collect(Collectors.toList());
				m.setAccDoorList(sList);
				rsList.add(m);
			});
		}

		// An empty page still returns success with an empty list.
		return ApiResultMessage.successMessage(rsList);
	}

	@ResponseBody
	@RequestMapping(value = "/getTimeSegList", method = RequestMethod.GET, produces = {"application/json"})
	@ApiOperation(value = "Get timeSeg list", notes = "Return timeSeg list", response = ApiResultMessage.class)
	public ApiResultMessage getTimeSegList() {
		// A fresh AccTimeSegItem is passed as the condition, with no paging. Only the id and the
		// name of each segment are exposed.
		List<AccTimeSegItem> list = timeSegService.getByCondition(new AccTimeSegItem());
		
		List<AccApiTimeSegItem> rsList = new ArrayList<AccApiTimeSegItem>();
		list.stream().forEach(t->{
			AccApiTimeSegItem m = new AccApiTimeSegItem();
			m.setId(t.getId());
			m.setName(t.getName());
			rsList.add(m);
		});

		return ApiResultMessage.successMessage(rsList);
	}


    @ApiOperation(value = "Get Person List", notes = "Return Person List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getPersonListByLevelId/{id}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getPersonListByLevelId(@PathVariable String id) {

        ApiResultMessage rs = null;
        try {
            // The level is checked first, so an unknown id yields -24 instead of an empty person
            // list.
            AccLevelItem accLevel = this.accLevelService.getItemById(id);
            if (Objects.nonNull(accLevel)) {
                rs = ApiResultMessage.successMessage(accLevelService.getAccApiPersonItems(id));
            } else {
                rs = ApiResultMessage.message(-24, I18nUtil.i18nCode("api_acc_levelNotExist"));
            }
        } catch (Exception e) {
            log.error("api accLevel/getPersonListByLevelId/{id} error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }


    @ResponseBody
    @RequestMapping(value = "/batchAddLevelPersonnel", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Batch Add Level Personnel",
            notes = "Return Result Object",
            response = ApiResultMessage.class
    )
    public ApiResultMessage batchAddLevelPersonnel(@RequestParam(name = "levelIds") String levelIds, @RequestParam(name = "pins") String pins) {
        ApiResultMessage message = ApiResultMessage.successMessage();
        try {
            // Checks run in a fixed order: empty levelIds gives -43, then empty pins gives -42,
            // then unknown levels, then unknown persons. StringUtils.isEmpty treats null and ""
            // alike.
            if (StringUtils.isEmpty(levelIds)) {
                message = ApiResultMessage.message(-43, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
                return message;
            }
            if (StringUtils.isEmpty(pins)) {
                message = ApiResultMessage.message(-42, I18nUtil.i18nCode("acc_api_pinNotNull"));
                return message;
            }
            // The split does not trim, so "1, 2" yields the ids "1" and " 2", and " 2" will not
            // match a stored id.
            List<String> ids = Arrays.asList(levelIds.split(","));
            List<AccLevelItem> accLevelList = this.accLevelService.getItemsByIdList(ids);
            // When none of the requested levels exist, a generic -24 is returned without listing
            // the ids.
            if (accLevelList.size() == 0) {
                message = ApiResultMessage.message(-24, I18nUtil.i18nCode("api_acc_levelNotExist"));
                return message;
            } else {
                // The found levels are keyed by id so each requested id can be checked. For
                // example, levelIds "1,2,9" with only 1 and 2 found returns -24 naming "9".
                // Nothing is granted unless every level exists.
                Map<String, AccLevelItem> accLevelMap = accLevelList.stream().collect(Collectors.toMap(AccLevelItem::getId, a -> a));
                List<String> accLevelIdNotIntList = new ArrayList<String>();
                for (String id : ids) {
                    if (!accLevelMap.containsKey(id)) {
                        accLevelIdNotIntList.add(id);
                    }
                }
                if (accLevelIdNotIntList.size() > 0) {
                    return ApiResultMessage.message(-24, I18nUtil.i18nCode("acc_api_authGroupNotExist", new Object[]{accLevelIdNotIntList.stream().collect(Collectors.joining(","))}));
                }
            }

            // The service receives the raw comma-separated pins string.
            List<PersPersonItem> personItemList = persPersonService.getItemsByPins(pins);
            // When no pin matches any person, the -22 message has the requested pins appended to
            // it.
            if (personItemList.size() == 0) {
                message = ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist") + " Pins =" + pins);
                return message;
            } else {
                List<String> pinList = Arrays.asList(pins.split(","));
                List<String> existPersonIds = personItemList.stream().map(a -> a.getId()).collect(Collectors.toList());
                List<String> existPins = personItemList.stream().map(a -> a.getPin()).collect(Collectors.toList());
                // Levels are granted only to the persons that were found. The original levelIds
                // string and the found person ids, joined by commas, are passed on. Unknown pins
                // therefore do not block the grant; they are only reported afterwards.
                accLevelService.addPersonLevel(levelIds, existPersonIds.stream().collect(Collectors.joining(",")));

                // Counts decide whether to report. For pins "A,B,C" with only A and B found, 3 >
                // 2, so C is listed. If every pin is found, the default empty success message is
                // kept.
                if (pinList.size() > existPins.size()) {
                    // report the requested pins that match no person
                    List<String> personPinNotInList = new ArrayList<String>();
                    for (String pin : pinList) {
                        if (!existPins.contains(pin)) {
                            personPinNotInList.add(pin);
                        }
                    }
                    // Clients see the unmatched pins in the data under the key NoExistPins.
                    Map<String, List<String>> noExistPinMap = new HashMap<String, List<String>>();
                    noExistPinMap.put("NoExistPins", personPinNotInList);
                    message = ApiResultMessage.successMessage(noExistPinMap);
                }
            }

        } catch (Exception ex) {
            // Any exception, including one raised inside addPersonLevel, replaces the result with
            // code -1.
            log.error("api accLevel/batchAddLevelPersonnel error ", ex);
            message = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return message;
    }


    @ResponseBody
    @RequestMapping(value = "/batchDelLevelPersonnel", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(
            value = "Batch Delete Level Personnel",
            notes = "Return Result Object",
            response = ApiResultMessage.class
    )
    public ApiResultMessage batchDelLevelPersonnel(@RequestParam(name = "levelIds") String levelIds, @RequestParam(name = "pins") String pins) {
        ApiResultMessage message = ApiResultMessage.successMessage();
        try {
            // Uses the same validation codes and order as batchAddLevelPersonnel.
            if (StringUtils.isEmpty(levelIds)) {
                message = ApiResultMessage.message(-43, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
                return message;
            }
            if (StringUtils.isEmpty(pins)) {
                message = ApiResultMessage.message(-42, I18nUtil.i18nCode("acc_api_pinNotNull"));
                return message;
            }
            List<String> ids = Arrays.asList(levelIds.split(","));
            List<AccLevelItem> accLevelList = this.accLevelService.getItemsByIdList(ids);
            // Unlike the add endpoint, one existing level is enough to proceed, and unknown ids
            // are not reported here. The pins are not resolved in this method; the service
            // receives the id list and the raw pins string.
            if (accLevelList.size() > 0) {
                message = this.accLevelService.batchDelLevelPersonnel(ids, pins);
            } else {
                message = ApiResultMessage.message(-24, I18nUtil.i18nCode("api_acc_levelNotExist"));
            }
        } catch (Exception ex) {
            log.error("api accLevel/batchDelLevelPersonnel error ", ex);
            message = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return message;
    }

}
