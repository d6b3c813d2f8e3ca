/*
 * Serves elevator access levels over a JSON API. It covers paged listing, lookup by id or by name,
 * removing and syncing a person's levels, syncing a level to devices, and bulk assignment of
 * levels to persons. Listing and lookups map EleLevelItem records through
 * EleApiLevelItem.createApiLevel. Every write endpoint passes its parameters to an EleLevelService
 * method that returns the ApiResultMessage itself. All handlers except the two add endpoints catch
 * any exception, log it and answer -1; the add endpoints only check presence and count, and let
 * service exceptions leave the handler.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiLevelItem;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/eleLevel")
@Api(tags = "EleLevel", description = "ele level")
public class EleApiLevelController {

    private static final Logger log = LoggerFactory.getLogger(EleApiLevelController.class);

    @Autowired
    private EleLevelService eleLevelService;

    @ApiOperation(value = "Get Ele Level List", notes = "Return Ele Level List", response = ApiResultMessage.class)
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getEleLevelList(@RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // Zero or negative paging values return -90 before any service call.
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }
            List<EleApiLevelItem> eleApiLevelItemList = Lists.newArrayList();
            // The 1-based pageNo becomes a 0-based index, so pageNo 1 with pageSize 10 requests
            // index 0 with 10 rows.
            List<EleLevelItem> eleLevelItemList = eleLevelService.getItemsByPage(new EleLevelItem(), pageNo - 1, pageSize).getData();

            if (!eleLevelItemList.isEmpty()) {
                eleLevelItemList.forEach(eleLevelItem -> {
                    EleApiLevelItem eleApiLevelItem = EleApiLevelItem.createApiLevel(eleLevelItem);
                    // Items that createApiLevel maps to null are left out, so a page may hold
                    // fewer than pageSize entries.
                    if (eleApiLevelItem != null) {
                        eleApiLevelItemList.add(eleApiLevelItem);
                    }
                });
            }
            rs.setData(eleApiLevelItemList);
        } catch (Exception e) {
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            log.error("api eleLevel/getEleLevelList error ", e);
        }
        return rs;
    }

    /**
     * id is optional at binding time, so a missing parameter arrives as null and yields -204 from
     * the blank check instead of a framework binding error.
     */
    @ApiOperation(value = "Get Ele Level By LevelId", notes = "Return Ele Level", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getEleLevelByLevelId(@RequestParam(value = "id", required = false) String id) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            //校验 id 是否符合规则
            if (StringUtils.isBlank(id)) {
                return ApiResultMessage.message(-204, I18nUtil.i18nCode("ele_api_levelIdNotNull"));
            }

            EleLevelItem eleLevelItem = eleLevelService.getItemById(id);
            if (eleLevelItem == null) {
                // A level the service cannot find is reported as -24, distinct from -204 for a
                // blank id.
                return ApiResultMessage.message(-24, I18nUtil.i18nCode("ele_api_levelNotExist"));
            }
            rs.setData(EleApiLevelItem.createApiLevel(eleLevelItem));

        } catch (Exception e) {
            log.error("api eleLevel/getEleLevelByLevelId error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    /**
     * Follows the same shape as the id lookup: a blank name shares code -204 but uses its own
     * message key, and an unknown name gives -24.
     */
    @ApiOperation(value = "Get Ele Level By LevelName", notes = "Return Ele Level", response = ApiResultMessage.class)
    @RequestMapping(value = "/getByName", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"name"})
    public ApiResultMessage getEleLevelByLevelName(@RequestParam(value = "name", required = false) String name) {
        ApiResultMessage rm = ApiResultMessage.successMessage();
        try {
            //校验 name 是否符合规则
            if (StringUtils.isBlank(name)) {
                return ApiResultMessage.message(-204, I18nUtil.i18nCode("ele_api_levelNameNotNull"));
            }
            EleLevelItem eleLevelItem = eleLevelService.getItemByName(name);
            if (eleLevelItem == null) {
                return ApiResultMessage.message(-24, I18nUtil.i18nCode("ele_api_levelNotExist"));
            }
            rm.setData(EleApiLevelItem.createApiLevel(eleLevelItem));
        } catch (Exception e) {
            log.error("api eleLevel/getEleLevelByLevelName error ", e);
            // Built with the constructor rather than ApiResultMessage.message, using the same code
            // and message key as the other handlers.
            rm = new ApiResultMessage(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rm;
    }

    @ApiOperation(value = "Del Ele Level", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/deleteLevel", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "levelIds"})
    public ApiResultMessage deleteLevel(@RequestParam String pin, @RequestParam String levelIds) {
        ApiResultMessage rs = null;
        try {

            // No input checks happen here; pin and levelIds go to the service unchanged, and
            // delApiPersonLevel decides any validation and the returned code.
            rs = eleLevelService.delApiPersonLevel(pin, levelIds);

        } catch (Exception e) {
            log.error("api eleLevel/deleteLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Sync Ele Level To Dev", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/syncLevel", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"levelId"})
    public ApiResultMessage syncEleLevelToDev(@RequestParam String levelId) {
        ApiResultMessage rm = null;
        try {
            // As in deleteLevel, checking levelId is left to syncApiLevel; only exceptions are
            // mapped here.
            rm = eleLevelService.syncApiLevel(levelId);
        } catch (Exception e) {
            log.error("api eleLevel/syncEleLevelToDev error", e);
            rm = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rm;
    }

    @ApiOperation(value = "Sync Ele Person Level", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/syncPerson", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "levelIds"})
    public ApiResultMessage syncElePersonToDev(@RequestParam String pin, @RequestParam String levelIds) {
        ApiResultMessage rm = null;
        try {
            // pin and the levelIds string go straight to syncApiPersonLevel, which decides the
            // returned code.
            rm = eleLevelService.syncApiPersonLevel(pin, levelIds);
        } catch (Exception e) {
            log.error("api eleLevel/syncElePerson error ", e);
            rm = new ApiResultMessage(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rm;
    }

    @ApiOperation(value = "Add Person Level By Person", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/addPersonLevelByPerson", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "levelIds"})
    public ApiResultMessage addPersonLevelByPerson(@RequestParam String pin, @RequestParam List<String> levelIds){

        // Runs outside any try block, so an exception from the service reaches the framework
        // rather than becoming -1.
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }

        // An empty or missing list returns -204. More than 100 ids returns -79 with the actual
        // size and the limit as message arguments, so 101 ids are refused while exactly 100 pass.
        if (CollectionUtils.isEmpty(levelIds)) {
            return ApiResultMessage.message(-204, I18nUtil.i18nCode("ele_api_levelIdNotNull"));
        } else if (levelIds.size() > 100) {
            return ApiResultMessage.message(-79, I18nUtil.i18nCode("pers_api_dataLimit", levelIds.size(), 100));
        }

        return eleLevelService.addApiPersonLevelByPerson(pin, levelIds);
    }

    @ApiOperation(value = "Add Person Level By Level", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/addPersonLevelByLevel", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"levelId", "pins"})
    public ApiResultMessage addPersonLevelByLevel(@RequestParam String levelId, @RequestParam List<String> pins){

        // Checks run in the order pins-empty, levelId-blank, then pin count. A request with a
        // blank levelId and 150 pins therefore reports -204 rather than -79.
        if (CollectionUtils.isEmpty(pins)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }

        if (StringUtils.isBlank(levelId)) {
            return ApiResultMessage.message(-204, I18nUtil.i18nCode("ele_api_levelIdNotNull"));
        } else if (pins.size() > 100) {
            return ApiResultMessage.message(-79, I18nUtil.i18nCode("pers_api_dataLimit", pins.size(), 100));
        }

        // As in addPersonLevelByPerson, service exceptions are not caught here and the service's
        // message is returned as is.
        return eleLevelService.addApiPersonLevelByLevel(levelId, pins);
    }
}
