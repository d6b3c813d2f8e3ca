/*
 * Serves paged JSON listings of vehicle entry and exit records, filtered by plate and time range,
 * and returns a record's photo as Base64. Both list endpoints follow the same path. Parameters go
 * through parkApiService.checkParams, then a filter item is built and one page is fetched from the
 * record service. Each row is converted to an API item, and rows that convert to null are dropped.
 * Exceptions in the list endpoints are logged and mapped to ProgramError_Error through
 * getApiMessage from ParkApiController. The picture endpoint catches nothing.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRecordInItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRecordOutItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "ParkTransaction", description = "park transaction")
@Controller
@RequestMapping({"/api/parkTransaction"})
public class ParkApiTransactionController implements ParkApiController {

    private static final Logger log = LoggerFactory.getLogger(ParkApiTransactionController.class);

    @Autowired
    private ParkRecordinSideService parkRecordinSideService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkApiService parkApiService;

    @ApiIgnore
    @ApiOperation(value = "Plate RecordIn", notes = "Plate RecordIn", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"carNumber", "startDate", "endDate", "pageNo", "pageSize"})
    @ResponseBody
    @RequestMapping(value = {"/listParkRecordin"}, method = {RequestMethod.GET}, produces = {"application/json"})
    public ApiResultMessage listParkRecordin(@RequestParam(name = "carNumber", required = false) String carNumber,
                                           @ApiParam(value = "yyyy-MM-dd HH:mm:ss") @RequestParam(name = "startDate", required = false) String startDate,
                                           @ApiParam(value = "yyyy-MM-dd HH:mm:ss") @RequestParam(name = "endDate", required = false) String endDate,
                                           @ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                           @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        // checkParams returns a ready error message when validation fails and null when it passes,
        // so a non-null value is returned as-is.
        ApiResultMessage rs = null;
        try {
            rs = parkApiService.checkParams(pageNo, pageSize, startDate, endDate);
            if (Objects.nonNull(rs)) {
                return rs;
            }

            rs = new ApiResultMessage();
            ParkRecordinSideItem recordInSideItem = new ParkRecordinSideItem();
            // The time range is applied only when both bounds are given. With only startDate set,
            // for example, no time filter is used at all.
            if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                Date startTime = DateUtil.stringToDate(startDate);
                Date endTime = DateUtil.stringToDate(endDate);

                recordInSideItem.setTimeBegin(startTime);
                recordInSideItem.setTimeEnd(endTime);
            }
            // A blank plate leaves the filter's car number unset, so the page spans all plates.
            if(StringUtils.isNotBlank(carNumber)){
                recordInSideItem.setCarNumber(carNumber);
            }
            List<ParkApiRecordInItem> parkApiRecordInItemList = Lists.newArrayList();
            // Callers count pages from 1 and the service counts from 0, so pageNo 1 with pageSize
            // 10 asks the service for page 0 with 10 rows.
            List<ParkRecordinSideItem> parkRecordinSideItemList = parkRecordinSideService.getItemsByPage(recordInSideItem, pageNo - 1, pageSize).getData();
            if (CollectionUtils.isNotEmpty(parkRecordinSideItemList)) {
                parkRecordinSideItemList.forEach(parkRecordinSideItem -> {
                    // A row for which createParkRecordIn returns null is skipped. A page can
                    // therefore hold fewer items than pageSize even when more records exist.
                    ParkApiRecordInItem parkApiRecordInItem = ParkApiRecordInItem.createParkRecordIn(parkRecordinSideItem);

                    if (Objects.nonNull(parkApiRecordInItem)) {
                        parkApiRecordInItemList.add(parkApiRecordInItem);
                    }
                });
            }

            // When the page is empty the data is an empty list, not null.
            rs.setData(parkApiRecordInItemList);
        } catch (Exception e) {
            log.error("parkTransaction/listParkRecordin error", e);
            // Any failure, including one inside checkParams or date parsing, is logged with its
            // stack trace and replaced by the generic program error.
            rs = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rs;
    }

    @ApiIgnore
    @ApiOperation(value = "Plate Recordout", notes = "Plate Recordout", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"carNumber", "startDate", "endDate", "pageNo", "pageSize"})
    @ResponseBody
    @RequestMapping(value = {"/listParkRecordout"}, method = {RequestMethod.GET}, produces = {"application/json"})
    public ApiResultMessage listParkRecordout(@RequestParam(name = "carNumber", required = false) String carNumber,
                                              @ApiParam(value = "yyyy-MM-dd HH:mm:ss") @RequestParam(name = "startDate", required = false) String startDate,
                                              @ApiParam(value = "yyyy-MM-dd HH:mm:ss") @RequestParam(name = "endDate", required = false) String endDate,
                                              @ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                              @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage rs = null;
        try {
            rs = parkApiService.checkParams(pageNo, pageSize, startDate, endDate);
            if (Objects.nonNull(rs)) {
                return rs;
            }

            // Same flow as listParkRecordin, but the filter is a ParkRecordoutItem queried through
            // the exit record service.
            rs = new ApiResultMessage();
            ParkRecordoutItem recordOutItem = new ParkRecordoutItem();
            if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                Date startTime = DateUtil.stringToDate(startDate);
                Date endTime = DateUtil.stringToDate(endDate);

                recordOutItem.setTimeBegin(startTime);
                recordOutItem.setTimeEnd(endTime);
            }
            if(StringUtils.isNotBlank(carNumber)){
                recordOutItem.setCarNumber(carNumber);
            }
            // pageNo is shifted to the service's zero-based page index, exactly as in the entry
            // listing.
            List<ParkRecordoutItem> parkRecordoutList = parkRecordoutService.getItemsByPage(recordOutItem, pageNo - 1, pageSize).getData();
            List<ParkApiRecordOutItem> parkApiRecordOutItemList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(parkRecordoutList)) {
                parkRecordoutList.forEach(parkRecordoutItem -> {
                    // Exit rows that convert to null are dropped in the same way as entry rows.
                    ParkApiRecordOutItem parkApiRecordOutItem = ParkApiRecordOutItem.createParkRecordout(parkRecordoutItem);

                    if (Objects.nonNull(parkApiRecordOutItem)) {
                        parkApiRecordOutItemList.add(parkApiRecordOutItem);
                    }
                });
            }

            rs.setData(parkApiRecordOutItemList);
        } catch (Exception e) {
            log.error("parkTransaction/listParkRecordout error", e);
            rs = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rs;
    }

    // recordType is compared to the string form of ParkConstants.CAR_STATUS_IN. Any other value,
    // not just "2", reads the exit photo from the photoPathOut field.
    @ApiOperation(value = "Plate Record Picture", notes = "Plate Record Picture", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = {"/getParkRecordPicture"}, method = {RequestMethod.GET}, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"recordId", "recordType"})
    public ApiResultMessage getParkRecordPicture(@ApiParam(value = "Record Id") @RequestParam String recordId,
                                          @ApiParam(value = "1: checkin, 2:checkout") @RequestParam String recordType) {
        String photoBase64;
        if(ParkConstants.CAR_STATUS_IN.toString().equals(recordType)){
            photoBase64 = parkRecordinSideService.getPhotoByRecordinSideId("", recordId);
        }else{
            photoBase64 = parkRecordoutService.getPhotoByRecordoutId("", recordId, "photoPathOut");
        }

        ApiResultMessage rs;
        // There are three outcomes. A blank result gives RequestData_Error, the literal "fail"
        // returned by the service gives PictureParam_Error, and anything else is sent back as the
        // Base64 payload.
        if(StringUtils.isNotBlank(photoBase64)){
            if("fail".equals(photoBase64)){
                rs = getApiMessage(ParkApiCodeErrorEnum.PictureParam_Error);
            }else{
                rs = ApiResultMessage.successMessage(photoBase64);
            }
        }else{
            rs = getApiMessage(ParkApiCodeErrorEnum.RequestData_Error);
        }

        return rs;
    }

}
