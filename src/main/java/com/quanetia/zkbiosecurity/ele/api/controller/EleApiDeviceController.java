/*
 * Serves a read-only JSON API over elevator-control devices: one endpoint pages through all
 * devices, and one looks up a single device by serial number. Both map service records into
 * EleApiDeviceItem objects through createApiDevice and wrap the outcome in an ApiResultMessage.
 * Any exception is logged and turned into code -1 instead of escaping the handler. The controller
 * keeps no state of its own beyond the injected device service.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiDeviceItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleQueryDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/eleDevice")
@Api(tags = "EleDevice", description = "ele device")
public class EleApiDeviceController {

    private static final Logger log = LoggerFactory.getLogger(EleApiDeviceController.class);

    @Autowired
    private EleDeviceService eleDeviceService;

    @ResponseBody
    @RequestMapping(value = "/eleList",method = RequestMethod.GET,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Ele Devices",notes = "Return Ele Devices List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage eleList(@RequestParam Integer pageNo, @RequestParam Integer pageSize){
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // Page numbers are 1-based here; a zero or negative value for either argument returns
            // -90 before the service is called.
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }

            List<EleApiDeviceItem> eleApiDeviceItemList = Lists.newArrayList();
            // An empty EleDeviceItem is passed as the filter, and pageNo is shifted to a 0-based
            // index, so pageNo 1 with pageSize 20 asks the service for index 0 with 20 rows.
            List<EleDeviceItem> eleDeviceItemList = eleDeviceService.getItemsByPage(new EleDeviceItem(), pageNo - 1,
                    pageSize).getData();

            if (!eleDeviceItemList.isEmpty()) {
                eleDeviceItemList.forEach(eleDeviceItem ->{
                    EleApiDeviceItem eleApiDeviceItem = EleApiDeviceItem.createApiDevice(eleDeviceItem);
                    // Devices for which createApiDevice yields null are dropped, so the returned
                    // list can be shorter than pageSize.
                    if (eleApiDeviceItem != null) {
                        eleApiDeviceItemList.add(eleApiDeviceItem);
                    }
                });
            }
            rs.setData(eleApiDeviceItemList);
        } catch (Exception e) {
            log.error("api eleDevice/eleList error", e);
            // Any failure, whether in the service call or in the mapping, replaces the success
            // message built at the start.
            rs = ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/getEle",method = RequestMethod.GET,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Ele Devices By Sn",notes = "Return Ele Device List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = "sn")
    public ApiResultMessage getEleListBySn(@RequestParam String sn){
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // A null, empty or whitespace-only serial number is rejected with -200 without calling
            // the service.
            if (StringUtils.isBlank(sn)) {
                return ApiResultMessage.message(-200, I18nUtil.i18nCode("ele_api_snNotNull"));

            }
            EleQueryDeviceItem eleDeviceItem = eleDeviceService.getQueryItemBySn(sn);
            // Whatever the lookup returns is handed to createApiDevice as is, and the mapped item
            // becomes the response data.
            rs.setData(EleApiDeviceItem.createApiDevice(eleDeviceItem));
        } catch (Exception e) {
            log.error("api eleDevice/getEle error", e);
            rs = ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }
}
