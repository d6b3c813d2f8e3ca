/*
 * Handles app and cloud requests under /api/door to run a door operation (open door, cancel
 * alarm), pin a door to the top, or unpin it. Each request carries a ZKMessage whose content map
 * holds the operator and door numbers keyed by device serial. Each handler resolves, per serial,
 * the door ids through the door service and then calls the matching operation. The result starts
 * as success and is replaced according to each method's rule; it passes through I18nUtil.i18nMsg
 * before it is returned.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 门
 */
@Controller
@RequestMapping("/api/door")
public class AccCloudApiDoorController {

    private static final Logger log = LoggerFactory.getLogger(AccCloudApiDoorController.class);

    @Autowired
    private AccDoorService accDoorService;

    /**
     * App远程开门、取消报警
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc",moduleName = "acc_module")
    @RequestMapping(value = "/operateDoorByApp", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Operate Door By App", notes = "Operate Door By App", response = ApiResultMessage.class)
    public ZKResultMsg operateDoorByApp(@RequestBody ZKMessage message) {
        // Stays the starting success when no device yields door ids, for example an empty or
        // missing "doors" map.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // Raw content map. The values below are read by key, and "isAdmin" defaults to false when
        // absent.
        Map map = message.getContent();
        String messageId = message.getMessageId();
        // 参数处理
        // 门开启时长
        String openInterval = MapUtils.getString(map, "openInterval");
        // 操作者
        String operator = MapUtils.getString(map, "operator");
        //是否是管理员
        boolean isAdmin = MapUtils.getBoolean(map, "isAdmin", false);
        //门编号
        Map<String, List<Short>> doorMap = (Map) map.get("doors");
        // The "doors" value maps each device serial to a list of door numbers. Serials with a null
        // or empty list are skipped.
        if (doorMap != null && !doorMap.isEmpty()) {
            for (String sn : doorMap.keySet()) {
                if (doorMap.get(sn) != null && !doorMap.get(sn).isEmpty()) {
                    String doorNos = StringUtils.join(doorMap.get(sn), ",");
                    // The door numbers are joined with commas, then split and parsed back into
                    // shorts. A list [1, 2] becomes "1,2" and then [1, 2].
                    List<Short> doorNoList = Arrays.stream(doorNos.split(",")).map(s -> Short.parseShort(s.trim())).collect(Collectors.toList());
                    // 通过设备sn和门编号数组查询出门的id
                    String doorIds = accDoorService.getDoorByDevSnAndDoorNos(sn, doorNoList);
                    // Serials whose door numbers match no doors give a blank id string and are
                    // skipped. Otherwise the operation type is the text after the first '#' in the
                    // message id.
                    if (StringUtils.isNotBlank(doorIds)) {
                        // 解析操作类型
                        String opType = messageId.split("#", 2)[1];
                        //开门
                        if ("cloudOpenDoor".equals(opType)) {
                            // The cloud names are mapped to the names operateDoor takes; any other
                            // type after '#' is passed on unchanged.
                            opType = "openDoor";
                            //报警取消
                        } else if("cloudCancelAlarm".equals(opType)) {
                            opType = "cancelAlarm";
                        }
                        ZKResultMsg devResult = accDoorService.operateDoor(opType, openInterval, doorIds, operator, isAdmin);
                        // Only the first failure is kept. With devices A ok, B failed, C ok, the
                        // result becomes A's, then B's failure, and C's result is ignored.
                        if (resultMsg.isSuccess()) {
                            resultMsg = devResult;
                        }
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 置顶门
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc",moduleName = "acc_module")
    @RequestMapping(value = "/topDoor", method = RequestMethod.POST, produces="application/json")
    @ApiOperation(value = "Top Door By App", notes = "Top Door By App", response = ApiResultMessage.class)
    public ZKResultMsg topDoor(@RequestBody ZKMessage message) {
        // Unlike operateDoorByApp, each resolved device's result overwrites the previous one, so
        // the last resolved device decides the response.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        Map map = message.getContent();
        // 操作者
        String operator = (String) map.get("operator");
        // 门编号
        Map<String, Short> devDoorMap = (Map) map.get("devDoorMap");
        if(devDoorMap != null && !devDoorMap.isEmpty()) {
            for(String sn : devDoorMap.keySet()) {
                if(devDoorMap.get(sn) != null) {
                    String doorNos = StringUtils.join(devDoorMap.get(sn), ",");
                    // The door number stored for each serial is turned into a list of shorts for
                    // the id lookup.
                    List<Short> doorNoList = Arrays.stream(doorNos.split(",")).map(s -> Short.parseShort(s.trim())).collect(Collectors.toList());
                    // 查询出门的id,云端传过来的是一个
                    String doorId = accDoorService.getDoorByDevSnAndDoorNos(sn, doorNoList);
                    if (StringUtils.isNotBlank(doorId)) {
                        // Skipped when the lookup gives a blank id; resultMsg then keeps the
                        // previous value.
                        resultMsg = accDoorService.topDoor(operator, doorId);
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 取消置顶门
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc",moduleName = "acc_module")
    @RequestMapping(value = "/cancleTopDoor", method = RequestMethod.POST, produces="application/json")
    @ApiOperation(value = "Cancle Top Door By App", notes = "Cancle Top Door By App", response = ApiResultMessage.class)
    public ZKResultMsg cancleTopDoor(@RequestBody ZKMessage message) {
        // Same flow as topDoor, calling cancleTopDoor; the last resolved device's result is
        // returned.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        Map map = message.getContent();
        // 操作者
        String operator = (String) map.get("operator");
        // 门编号
        Map<String, Short> devDoorMap = (Map) map.get("devDoorMap");
        if(devDoorMap != null && !devDoorMap.isEmpty()) {
            for(String sn : devDoorMap.keySet()) {
                if(devDoorMap.get(sn) != null) {
                    String doorNos = StringUtils.join(devDoorMap.get(sn), ",");
                    List<Short> doorNoList = Arrays.stream(doorNos.split(",")).map(s -> Short.parseShort(s.trim())).collect(Collectors.toList());
                    // 通过设备sn和门编号数组查询出门的id,云端传过来的是一个
                    String doorId = accDoorService.getDoorByDevSnAndDoorNos(sn, doorNoList);
                    if (StringUtils.isNotBlank(doorId)) {
                        resultMsg = accDoorService.cancleTopDoor(operator, doorId);
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }
}
