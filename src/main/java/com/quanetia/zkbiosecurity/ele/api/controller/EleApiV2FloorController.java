/*
 * Serves one page of elevator floors as JSON, in the same way as the device list. The handler
 * rejects non-positive paging values, then reads a Pager of EleFloorItem from EleFloorService,
 * using a new EleFloorItem as criteria. It maps each row to EleApiFloorItem and writes the mapped
 * list back into that Pager, which becomes the data of a success ApiResultMessage. An exception
 * anywhere in the try is logged and the reply becomes code -1 with a localized program-error
 * message.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiFloorItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
@RequestMapping("/api/v2/floor")
@Api(tags = "EleFloor", description = "ele floor")
public class EleApiV2FloorController {
    private static final Logger log = LoggerFactory.getLogger(EleApiV2FloorController.class);

    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleDeviceService eleDeviceService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Ele Floors", notes = "Return Ele Floor List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = { "pageNo", "pageSize"})
    public ApiResultMessage floorList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // This early return sits inside the try, so it skips both the service call and the
            // error logging; the response carries -90 only.
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }

            List<EleApiFloorItem> eleApiFloorItemList = Lists.newArrayList();

            // The pageNo of 1 or more is shifted to the zero-based index the service takes: for
            // example, pageNo 2 with pageSize 20 requests index 1.
            Pager pager = eleFloorService.getItemsByPage(new EleFloorItem(), pageNo - 1, pageSize);
            List<EleFloorItem> eleFloorItemList = pager.getData();
            if (!eleFloorItemList.isEmpty()) {
                eleFloorItemList.forEach(eleFloorItem -> {
                    EleApiFloorItem eleApiFloorItem = EleApiFloorItem.createApiFloor(eleFloorItem);
                    // A floor that createApiFloor maps to null is left out rather than sent as a
                    // null entry.
                    if (eleApiFloorItem != null)
                        eleApiFloorItemList.add(eleApiFloorItem);
                });
            }

            // The paging fields from the service stay as they were; only the rows are replaced by
            // their API form.
            pager.setData(eleApiFloorItemList);
            rs.setData(pager);
        } catch (Exception e) {
            // The stack trace goes to the log, while the caller sees only the generic -1 message.
            log.error("api floor/list error", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }
}
