/*
 * Exposes parking functions to an app client as POST endpoints under /app/v1. Each endpoint either
 * reads fields from a JSON body or binds the body to an item class, then hands the values to
 * ParkAppService and returns its AppResultMessage as-is. The controller keeps no state of its own;
 * anything beyond reading fields is left to the service. The paged endpoints share one parsing
 * pattern: pageNo defaults to 1 and pageSize to 20 when missing or blank, and most of them pass
 * pageNo minus one. @ApiIgnore keeps these endpoints out of the Springfox-generated API
 * documentation.
 */
package com.quanetia.zkbiosecurity.park.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.park.app.service.ParkAppService;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppChannelItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppFixCarLienceItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppPavilioItem;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping(value = {"/app/v1"})
public class ParkAppController {

    // This is the only collaborator, and each endpoint below delegates to it.
    @Autowired
    private ParkAppService parkAppService;

    // Takes no request body; the service alone builds the parameter result.
    @RequestMapping(value = {"/getParkParams"},method = {RequestMethod.POST})
    public AppResultMessage getParams(){
        return parkAppService.getParkParam();
    }

    @RequestMapping(value = {"/setParkParams"},method = {RequestMethod.POST})
    public AppResultMessage setParams(@RequestBody Map<String,String> message){
        return parkAppService.setParkParam(message);
    }

    @RequestMapping(value = {"/getParkCarType"},method = {RequestMethod.POST})
    public AppResultMessage getParkCarType(){
        return parkAppService.getParkCarType();
    }

    @RequestMapping(value = {"/getParkCarLicensePlate"},method = {RequestMethod.POST})
    public AppResultMessage getParkCarLicensePlate(){
        return parkAppService.getParkCarLicensePlate();
    }

    @RequestMapping(value = {"/getParkChargeDetail"},method = {RequestMethod.POST})
    public AppResultMessage getParkChargeDetail(@RequestBody JSONObject message){
        // A blank or missing pageNo falls back to 1. A non-numeric value makes Integer.parseInt
        // throw NumberFormatException, which is not caught in this controller.
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        // pageSize falls back to 20 under the same rules as pageNo.
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // A missing or blank search term becomes the empty string, so the service never gets null
        // for this argument.
        String carNoOrOperator = StringUtils.isNotBlank(message.getString("carNoOrOperator"))?message.getString("carNoOrOperator"):"";
        // The start and end times are passed as raw strings and may be null when absent; they are
        // not parsed here.
        String startTimeStr = message.getString("startTime");
        String endTimeStr = message.getString("endTime");
        // pageNo becomes a zero-based index here, so pageNo 1 becomes 0 and pageNo 4 becomes 3.
        return parkAppService.getParkChargeDetail(carNoOrOperator,startTimeStr,endTimeStr,pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkChargeDetailById"},method = {RequestMethod.POST})
    public AppResultMessage getParkChargeDetailById(@RequestBody JSONObject message){
        // fastjson's getString yields null for an absent key, and that null is passed straight to
        // the service.
        return parkAppService.getParkChargeDetailById(message.getString("id"));
    }

    @RequestMapping(value = {"/getParkRecordin"},method = {RequestMethod.POST})
    public AppResultMessage getParkRecordin(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // Uses the same defaults as getParkChargeDetail: page 1, size 20, and an empty plate
        // filter when blank.
        String carNumber = StringUtils.isNotBlank(message.getString("carNumber"))?message.getString("carNumber"):"";
        String startTimeStr = message.getString("startTime");
        String endTimeStr = message.getString("endTime");
        // The time strings go through unparsed, and the page index is zero-based.
        return parkAppService.getParkRecordin(carNumber,startTimeStr,endTimeStr,pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkRecordinById"},method = {RequestMethod.POST})
    public AppResultMessage getParkRecordinById(@RequestBody JSONObject message){
        return parkAppService.getParkRecordinById(message.getString("id"));
    }

    @RequestMapping(value = {"/getParkChannel"},method = {RequestMethod.POST})
    public AppResultMessage getParkChannel(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // Channel listing takes only paging, with no filter, and a zero-based page index.
        return parkAppService.getParkChannel(pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkChannelById"},method = {RequestMethod.POST})
    public AppResultMessage getParkChannelById(@RequestBody JSONObject message){
        return parkAppService.getParkChannelById(message.getString("id"));
    }

    @RequestMapping(value = {"/delParkChannel"},method = {RequestMethod.POST})
    public AppResultMessage delParkChannel(@RequestBody JSONObject message){
        // Deletion is keyed only by the id field of the body.
        return parkAppService.delParkChannel(message.getString("id"));
    }

    // Spring matches paths case-sensitively by default, so clients must call this capitalised
    // segment exactly as written.
    @RequestMapping(value = {"/ManualChannelOpening"},method = {RequestMethod.POST})
    public AppResultMessage manualChannelOpening(@RequestBody JSONObject message){
        return parkAppService.manualChannelOpening(message.getString("id"));
    }

    @RequestMapping(value = {"/editParkChannel"},method = {RequestMethod.POST})
    public AppResultMessage editParkChannel(@RequestBody ParkAppChannelItem parkAppChannelItem){
        return parkAppService.editParkChannel(parkAppChannelItem);
    }

    @RequestMapping(value = {"/getParkDeviceIps"},method = {RequestMethod.POST})
    public AppResultMessage getParkDeviceIps(@RequestBody JSONObject message){
        return parkAppService.getParkDeviceIps(message.getString("id"));
    }

    @RequestMapping(value = {"/getParkPavilio"},method = {RequestMethod.POST})
    public AppResultMessage getParkPavilio(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // Pavilion listing takes only paging and passes pageNo minus one.
        return parkAppService.getParkPavilio(pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkPavilioById"},method = {RequestMethod.POST})
    public AppResultMessage getParkPavilioById(@RequestBody JSONObject message){
        return parkAppService.getParkPavilioById(message.getString("id"));
    }

    @RequestMapping(value = {"/delParkPavilio"},method = {RequestMethod.POST})
    public AppResultMessage delParkPavilio(@RequestBody JSONObject message){
        return parkAppService.delParkPavilio(message.getString("id"));
    }

    @RequestMapping(value = {"/editParkPavilio"},method = {RequestMethod.POST})
    public AppResultMessage editParkPavilio(@RequestBody ParkAppPavilioItem parkAppPavilioItem){
        return parkAppService.editParkPavilio(parkAppPavilioItem);
    }

    @RequestMapping(value = {"/getParkEntranceArea"},method = {RequestMethod.POST})
    public AppResultMessage getParkEntranceArea(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // Each of the three filters becomes the empty string when blank. A body with none of them
        // set therefore passes three empty strings.
        String parkEntranceAreaName = StringUtils.isNotBlank(message.getString("parkEntranceAreaName"))?message.getString("parkEntranceAreaName"):"";
        String parkParkingAreaType = StringUtils.isNotBlank(message.getString("parkParkingAreaType"))?message.getString("parkParkingAreaType"):"";
        String parkSpaceId = StringUtils.isNotBlank(message.getString("parkSpaceId"))?message.getString("parkSpaceId"):"";
        return parkAppService.getParkEntranceArea(parkEntranceAreaName,parkParkingAreaType,parkSpaceId,pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkLotandAreaById"},method = {RequestMethod.POST})
    public AppResultMessage getParkLotandAreaById(@RequestBody JSONObject message){
        // Unlike the other by-id lookups in this controller, this one reads the key
        // parkEntranceAreaId, not id.
        return parkAppService.getParkLotandAreaById(message.getString("parkEntranceAreaId"));
    }

    @RequestMapping(value = {"/getParkCarDelay"},method = {RequestMethod.POST})
    public AppResultMessage getParkCarDelay(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // token is passed as read and may be null; the page index is zero-based as elsewhere.
        String token = message.getString("token");
        return parkAppService.getParkCarDelay(token,pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkCarDelayById"},method = {RequestMethod.POST})
    public AppResultMessage getParkCarDelayById(@RequestBody JSONObject message){
        return parkAppService.getParkCarDelayById(message.getString("id"));
    }

    @RequestMapping(value = {"/editParkCarDelay"},method = {RequestMethod.POST})
    public AppResultMessage editParkCarDelay(@RequestBody JSONObject message){
        String token = message.getString("token");
        // The body's id is passed as authorizeId. delayMoney and delayTime stay strings and are
        // not converted here.
        String authorizeId = message.getString("id");
        String delayMoney = message.getString("delayMoney");
        String delayTime = message.getString("delayTime");
        return parkAppService.editParkCarDelay(token,authorizeId,delayMoney,delayTime);
    }

    @RequestMapping(value = {"/FixCarCancel"},method = {RequestMethod.POST})
    public AppResultMessage fixCarCancel(@RequestBody JSONObject message){
        // Reads token and id. The same service call also backs /parkAuthorizeLogout.
        return parkAppService.fixCarCancel(message.getString("token"),message.getString("id"));
    }

    @RequestMapping(value = {"/getParkAuthorize"},method = {RequestMethod.POST})
    public AppResultMessage getParkAuthorize(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // Passes the body's token with a zero-based page index.
        return parkAppService.getParkAuthorize(message.getString("token"),pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkAuthorizeById"},method = {RequestMethod.POST})
    public AppResultMessage getParkAuthorizeById(@RequestBody JSONObject message){
        return parkAppService.getParkAuthorizeById(message.getString("id"));
    }

    @RequestMapping(value = {"/editFixCarLience"},method = {RequestMethod.POST})
    public AppResultMessage editFixCarLience(@RequestBody ParkAppFixCarLienceItem parkAppFixCarLienceItem){
        return parkAppService.editFixCarLience(parkAppFixCarLienceItem);
    }

    @RequestMapping(value = {"/editTempCarLience"},method = {RequestMethod.POST})
    public AppResultMessage editTempCarLience(@RequestBody JSONObject message){
        String entranceAreaId = message.getString("entranceAreaId");
        String token = message.getString("token");
        // Passes token first and entranceAreaId second, the reverse of the order in which they are
        // read.
        return parkAppService.editTempCarLience(token,entranceAreaId);
    }

    @RequestMapping(value = {"/isTempCarExist"},method = {RequestMethod.POST})
    public AppResultMessage isTempCarExist(){
        return parkAppService.isTempCarExist();
    }

    @RequestMapping(value = {"/getFixCarChargeByCarTypeId"},method = {RequestMethod.POST})
    public AppResultMessage getFixCarChargeByCarTypeId(@RequestBody JSONObject message){
        // The value of the carTypeName key is the only argument passed.
        return parkAppService.getFixCarChargeByCarTypeId(message.getString("carTypeName"));
    }

    @RequestMapping(value = {"/getParkPerson"},method = {RequestMethod.POST})
    public AppResultMessage getParkPerson(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        // The filter is read from the name key and becomes the empty string when blank.
        String nameOrPin = StringUtils.isNotBlank(message.getString("name"))?message.getString("name"):"";
        String token = message.getString("token");
        // pageNo is passed as read, so its default reaches the service as 1. The other paged
        // endpoints in this controller pass pageNo minus one.
        return parkAppService.getParkPerson(token,nameOrPin,pageNo,pageSize);
    }

    @RequestMapping(value = {"/getCarNumberByPersonPin"},method = {RequestMethod.POST})
    public AppResultMessage getCarNumberByPersonPin(@RequestBody JSONObject message){
        return parkAppService.getCarNumberByPersonPin(message.getString("personPin"));
    }

    @RequestMapping(value = {"/parkAuthorizeLogout"},method = {RequestMethod.POST})
    public AppResultMessage parkAuthorizeLogout(@RequestBody JSONObject message){
        // Makes the same fixCarCancel call with the same token and id fields as /FixCarCancel, so
        // the two paths run identical service logic.
        return parkAppService.fixCarCancel(message.getString("token"),message.getString("id"));
    }

    @RequestMapping(value = {"/getParkParkingSpace"},method = {RequestMethod.POST})
    public AppResultMessage getParkParkingSpace(@RequestBody JSONObject message){
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo"))?Integer.parseInt(message.getString("pageNo")):1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize"))?Integer.parseInt(message.getString("pageSize")):20;
        String condition = StringUtils.isNotBlank(message.getString("condition"))?message.getString("condition"):"";
        String id = message.getString("id");
        // id is passed as read and is null if absent, while condition falls back to the empty
        // string.
        return parkAppService.getParkParkingSpace(id,condition,pageNo-1,pageSize);
    }

    @RequestMapping(value = {"/getParkingLotModel"},method = {RequestMethod.POST})
    public AppResultMessage getParkingLotModel(){
        // Takes no body, and the service decides the content of the model result.
        return parkAppService.getParkingLotModel();
    }

    @RequestMapping(value = {"/isModelExist"},method = {RequestMethod.POST})
    public AppResultMessage isModelExist(){
        // Takes no body; the existence check is done entirely by the service.
        return parkAppService.isModelExist();
    }

    @RequestMapping(value = {"/getParkDoorFilterByChannel"},method = {RequestMethod.POST})
    public AppResultMessage getParkDoorFilterByChannel(@RequestBody JSONObject message){
        // A blank or absent parkAccDoorId is replaced by the string "-1", not the empty string, so
        // the service always gets a non-blank value.
        String parkAccDoorId = StringUtils.isNotBlank(message.getString("parkAccDoorId"))?message.getString("parkAccDoorId"):"-1";
        return parkAppService.getParkDoorFilterByChannel(parkAccDoorId);
    }

    @RequestMapping(value = {"/getChannelInfo"},method = {RequestMethod.POST})
    public AppResultMessage getChannelInfo(@RequestBody JSONObject message){
        // The id is read from the channelId key, and a blank value becomes the empty string.
        String parkChannelId = StringUtils.isNotBlank(message.getString("channelId"))?message.getString("channelId"):"";
        return parkAppService.getChannelInfo(parkChannelId);
    }
}
