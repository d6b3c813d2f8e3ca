/*
 * Exposes access levels as JSON through three GET endpoints: a paged list, a lookup by id and a
 * lookup by name. Each endpoint checks its input, passes the read to the level service, and
 * converts internal level items to their API form through createApiLevel. The list builds its own
 * result object and fills only its data, while the two lookups use successMessage. The error paths
 * return negative codes (-90, -43 and -49), all with localized messages except the non-positive
 * page case.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelItem;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v2/accLevel")
@Api(tags = "AccLevel", description = "acc level")
public class AccApiV2LevelController {

    private static final Logger log = LoggerFactory.getLogger(AccApiV2LevelController.class);

    /**
     * Shared by all three endpoints for paged and single-item reads.
     */
    @Autowired
    private AccLevelService accLevelService;

    /**
     * @Description: Get the information of all access levels
     * @param pageNo
     * @param pageSize
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get AccLevel List", notes = "Return AccLevel List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize) {
        // Built directly rather than through successMessage, so every field besides data keeps
        // whatever the no-argument constructor sets.
        ApiResultMessage rs = new ApiResultMessage();
        // These parameters use the default required binding, so Spring itself turns away a request
        // that leaves one out; this check covers a null that still reaches the method.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // Non-positive values return -90 through failedMessage, with no localized message
        // attached.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.failedMessage(-90);
        }

        List<AccApiLevelItem> apiAccLevels = Lists.newArrayList();
        // pageNo is decremented for the service, so pageNo=1 is passed as 0.
        Pager pager = accLevelService.getItemsByPage(new AccLevelItem(), pageNo - 1, pageSize);
        List<AccLevelItem> accLevelItemList = (List<AccLevelItem>) pager.getData();
        if (!accLevelItemList.isEmpty()) {
            accLevelItemList.forEach(accLevelItem -> {
                AccApiLevelItem accApiLevelItem = AccApiLevelItem.createApiLevel(accLevelItem);
                // Null conversions are dropped, so the page can carry fewer items than the service
                // returned.
                if (accApiLevelItem != null) {
                    apiAccLevels.add(accApiLevelItem);
                }
            });
        }
        pager.setData(apiAccLevels);
        // The pager, now carrying API items, becomes the result's data.
        rs.setData(pager);
        return rs;
    }

    /**
     * @Description: get AccLevel information by ID
     * @param id
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ApiOperation(value = "Get AccLevel By Id", notes = "Return AccLevel Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        // isBlank rejects null, empty and whitespace-only ids with -43 before any lookup.
        if (StringUtils.isBlank(id)){
            return ApiResultMessage.message(-43, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
        }
        AccLevelItem accLevel = accLevelService.getItemById(id);
        AccApiLevelItem accApiLevelItem = AccApiLevelItem.createApiLevel(accLevel);
        // The converted item is wrapped as a success without a null check, so the outcome for an
        // unknown id depends on the service and on createApiLevel.
        return ApiResultMessage.successMessage(accApiLevelItem);
    }

    /**
     *  get AccLevel information by name
     * @param name
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ApiOperation(value = "Get AccLevel By Name", notes = "Return AccLevel Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getByName", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"name"})
    public ApiResultMessage getByName(@RequestParam String name) {
        // name uses the default required binding, so Spring refuses a request without it; an empty
        // or whitespace-only value reaches this check and returns -49.
        if (StringUtils.isBlank(name)) {
            return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_levelImport_nameNotNull"));
        }
        // Looks the level up by the name string as given; the result is converted and returned in
        // the same way as in getById.
        AccLevelItem accLevelItem = accLevelService.getItemByName(name);
        AccApiLevelItem accApiLevelItem = AccApiLevelItem.createApiLevel(accLevelItem);
        return ApiResultMessage.successMessage(accApiLevelItem);
    }
}
