/*
 * Exposes elevator floors over a JSON API: a paged floor listing, plus remote close and timed open
 * commands for one floor. The two command endpoints validate their input and hand an operation
 * name, an optional interval and the floor id to EleRTMonitorService.operateFloor. They then pass
 * the returned status map to dealResultData, which turns its keys into one response code. Before
 * reporting success, dealResultData checks each issued device command through
 * EleDeviceService.getCmdResultById. Exceptions anywhere in a handler are logged and reported as
 * -1.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiFloorItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Objects;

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
@RequestMapping(value = "/api/floor")
@Api(tags = "EleFloor", description = "ele floor")
public class EleApiFloorController {

    private static final Logger log = LoggerFactory.getLogger(EleApiFloorController.class);

    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private EleDeviceService eleDeviceService;

    @ResponseBody
    @RequestMapping(value = "/list",method = RequestMethod.GET,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Ele Floors",notes = "Return Ele Floor List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage floorList(@RequestParam Integer pageNo, @RequestParam Integer pageSize){
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }

            List<EleApiFloorItem> eleApiFloorItemList = Lists.newArrayList();
            // pageNo is converted to the 0-based index the service takes, so pageNo 2 requests
            // index 1.
            List<EleFloorItem> eleFloorItemList = eleFloorService.getItemsByPage(new EleFloorItem(), pageNo - 1, pageSize).getData();

            if (!eleFloorItemList.isEmpty()) {
                eleFloorItemList.forEach(eleFloorItem ->{
                    EleApiFloorItem eleApiFloorItem = EleApiFloorItem.createApiFloor(eleFloorItem);
                    // Floors whose mapping gives null are skipped, so the page may hold fewer
                    // entries than pageSize.
                    if (eleApiFloorItem != null) {
                        eleApiFloorItemList.add(eleApiFloorItem);
                    }
                });
            }
            rs.setData(eleApiFloorItemList);
        } catch (Exception e) {
            log.error("api floor/list error", e);
            rs = ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/remoteCloseById",method = RequestMethod.POST,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Close Ele Floor By Id",notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = "floorId")
    public ApiResultMessage lockingEleFloor(@RequestParam String floorId) {
        // Starts null, but every path below either returns early or assigns it, including the
        // catch block.
        ApiResultMessage rs = null;
        try {
            if (StringUtils.isBlank(floorId)) {
                return ApiResultMessage.message(-201, I18nUtil.i18nCode("ele_api_floodIdNotNull"));
            }

            // Closing takes no interval, so null is passed in its place.
            Map<String, String> dataMap = eleRTMonitorService.operateFloor("closeFloor", null, floorId);
            // A null map from the monitor service is reported as a program error rather than
            // passed to dealResultData.
            if (dataMap == null) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
            rs = dealResultData(dataMap);
        } catch (Exception e) {
            log.error("api floor/remoteCloseById error",e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/remoteOpenById",method = RequestMethod.POST,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Open Ele Floor By Id",notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"floorId", "interval"})
    public ApiResultMessage openEleFloor(@RequestParam String floorId, @RequestParam String interval) {
        ApiResultMessage rs = null;
        try {
            if (StringUtils.isBlank(floorId)) {
                return ApiResultMessage.message(-201, I18nUtil.i18nCode("ele_api_floodIdNotNull"));
            }

            if (StringUtils.isBlank(interval)) {
                return ApiResultMessage.message(-202, I18nUtil.i18nCode("ele_api_intervalNotNull"));
            }

            // The interval must parse as an integer in 1..254, so "0" or "255" yields -203. A
            // non-numeric value such as "5s" throws NumberFormatException and ends in the catch
            // block as -1.
            if (Integer.parseInt(interval) <= 0 || Integer.parseInt(interval) > 254) {
                return ApiResultMessage.message(-203, I18nUtil.i18nCode("ele_api_intervalSize"));
            }

            // The interval is passed on as the original string, not the parsed number.
            Map<String, String> dataMap = eleRTMonitorService.operateFloor("openFloor", interval, floorId);
            if (dataMap == null) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
            rs = dealResultData(dataMap);
        } catch (Exception e) {
            log.error("api floor/remoteOpenById error",e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    /**
     * Checks the status map in a fixed order and returns on the first match. The order is a
     * missing device, then any failed command, then the offline, notSupport and faile markers.
     * Only a map that clears all of them yields success.
     */
    private ApiResultMessage dealResultData(Map<String, String> dataMap){
        String cmdIdData = dataMap.get("cmdId");

        // notExistDev must hold exactly the string "true"; any other value falls through to the
        // later checks.
        if ("true".equals(dataMap.get("notExistDev"))) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_dev_notExistDev"));
        }

        if (StringUtils.isNotBlank(cmdIdData)) {

            // cmdId is a comma-separated list of entries whose part before "=" is the numeric
            // command id. For example, "12=a,13=b" queries commands 12 and 13 in turn and stops at
            // the first failure.
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=")[0];
                // Long.valueOf throws on a non-numeric id, and the calling handler's catch turns
                // that into -1.
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                // A null result map or a negative result value fails the whole request with -1. A
                // missing or non-numeric result string throws instead and ends up in the caller's
                // catch block.
                if (Objects.isNull(resultMap) || Objects.isNull(Integer.parseInt(resultMap.get("result"))) || Integer.parseInt(resultMap.get("result")) < 0) {
                    return ApiResultMessage.failedMessage(-1);
                }
            }

        }

        // These three markers count whenever they are non-blank, unlike notExistDev, which needs
        // the literal "true".
        if (StringUtils.isNotBlank(dataMap.get("offline"))) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ele_api_devOffline"));
        }

        if (StringUtils.isNotBlank(dataMap.get("notSupport"))) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ele_dev_devNotSupportFunction"));
        }

        if (StringUtils.isNotBlank(dataMap.get("faile"))) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_op_failed"));
        }

        return ApiResultMessage.successMessage();
    }

}
