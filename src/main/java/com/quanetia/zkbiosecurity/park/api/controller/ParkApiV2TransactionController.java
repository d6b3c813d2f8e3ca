/*
 * Serves two read-only, paged GET queries over vehicle entry and exit records under
 * /api/v2/parkTransaction. Both methods take the same path. ParkApiService.checkParams validates
 * the parameters first. An optional time window and plate filter are then copied into a query
 * item, and the matching record service returns a Pager. Each entity in that Pager is converted to
 * an API view item, and these items replace the pager's data before it is wrapped in an
 * ApiResultMessage. The injected services are the only state the methods share, and any exception
 * ends as a ProgramError_Error result.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRecordInItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRecordOutItem;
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

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ParkTransaction", description = "park transaction")
@RequestMapping({"/api/v2/parkTransaction"})
@RestController
public class ParkApiV2TransactionController implements ParkApiController {
    private static final Logger log = LoggerFactory.getLogger(ParkApiV2TransactionController.class);
    // Holds the same path as the class-level @RequestMapping.
    public static final String LOCATION = "/api/v2/parkTransaction";
    @Autowired
    private ParkRecordinSideService parkRecordinSideService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkApiService parkApiService;

    @ApiOperation(
        value = "Plate RecordIn",
        notes = "Plate RecordIn",
        response = ApiResultMessage.class
    )
    @RequestMapping(
        value = {"/listParkRecordin"},
        method = {RequestMethod.GET},
        produces = {"application/json"}
    )
    @ApiLogRequest(requestParams = {"carNumber", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage listParkRecordin(@RequestParam(name = "carNumber",required = false) String carNumber,
                                             @ApiParam("yyyy-MM-dd HH:mm:ss") @RequestParam(name = "startDate",required = false) String startDate,
                                             @ApiParam("yyyy-MM-dd HH:mm:ss") @RequestParam(name = "endDate",required = false) String endDate,
                                             @ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                             @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        try {
            // checkParams receives the paging values and both raw date strings. A non-null result
            // means the request is rejected, and it goes back to the client unchanged; null lets
            // the query go ahead.
            ApiResultMessage rs = this.parkApiService.checkParams(pageNo, pageSize, startDate, endDate);
            if (Objects.nonNull(rs)) {
                return rs;
            } else {
                rs = new ApiResultMessage();
                ParkRecordinSideItem recordInSideItem = new ParkRecordinSideItem();
                // The time window is applied only when both bounds are non-blank. A request with
                // only startDate or only endDate gets no time filter at all.
                if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                    Date startTime = DateUtil.stringToDate(startDate);
                    Date endTime = DateUtil.stringToDate(endDate);
                    recordInSideItem.setTimeBegin(startTime);
                    recordInSideItem.setTimeEnd(endTime);
                }
                // A blank or absent carNumber leaves the plate filter unset, so records for every
                // plate match.
                if (StringUtils.isNotBlank(carNumber)) {
                    recordInSideItem.setCarNumber(carNumber);
                }
                List<ParkApiRecordInItem> parkApiRecordInItemList = Lists.newArrayList();
                // The public pageNo counts from 1 (its documented default), but the service gets
                // pageNo - 1. So pageNo 1 asks for index 0, and pageNo 3 with pageSize 10 asks for
                // index 2.
                Pager pager = this.parkRecordinSideService.getItemsByPage(recordInSideItem, pageNo - 1, pageSize);
                List<ParkRecordinSideItem> parkRecordinList = pager.getData();
                // Entities for which createParkRecordIn returns null are skipped, so the page sent
                // back may hold fewer items than the service returned.
                if (CollectionUtils.isNotEmpty(parkRecordinList)) {
                    parkRecordinList.forEach(parkRecordinSideItem -> {
                        ParkApiRecordInItem parkApiRecordInItem = ParkApiRecordInItem.createParkRecordIn(parkRecordinSideItem);
                        if (Objects.nonNull(parkApiRecordInItem)) {
                            parkApiRecordInItemList.add(parkApiRecordInItem);
                        }

                    });
                }
                // The same Pager object is reused. Its entity list is swapped for the converted
                // API items, and its other fields stay as the service set them.
                pager.setData(parkApiRecordInItemList);
                rs.setData(pager);
                return rs;
            }
        } catch (Exception e) {
            // Any exception from validation, date parsing, the query or the conversion is logged
            // with its stack trace. The client sees only the generic ProgramError_Error code.
            log.error("parkTransaction/listParkRecordin error", e);
            return this.getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }

    @ApiOperation(
        value = "Plate Recordout",
        notes = "Plate Recordout",
        response = ApiResultMessage.class
    )
    @RequestMapping(
        value = {"/listParkRecordout"},
        method = {RequestMethod.GET},
        produces = {"application/json"}
    )
    @ApiLogRequest(requestParams = {"carNumber", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage listParkRecordout(@RequestParam(name = "carNumber",required = false) String carNumber,
                                              @ApiParam("yyyy-MM-dd HH:mm:ss") @RequestParam(name = "startDate",required = false) String startDate,
                                              @ApiParam("yyyy-MM-dd HH:mm:ss") @RequestParam(name = "endDate",required = false) String endDate,
                                              @ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                              @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        try {
            // Follows the same contract as listParkRecordin: a non-null result from checkParams is
            // a rejection and is returned at once.
            ApiResultMessage rs = this.parkApiService.checkParams(pageNo, pageSize, startDate, endDate);
            if (Objects.nonNull(rs)) {
                return rs;
            } else {
                rs = new ApiResultMessage();
                ParkRecordoutItem recordOutItem = new ParkRecordoutItem();
                // Both bounds are needed for the time filter; a single bound is ignored.
                if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                    Date startTime = DateUtil.stringToDate(startDate);
                    Date endTime = DateUtil.stringToDate(endDate);
                    recordOutItem.setTimeBegin(startTime);
                    recordOutItem.setTimeEnd(endTime);
                }
                // A blank plate leaves the exit query unfiltered by vehicle.
                if (StringUtils.isNotBlank(carNumber)) {
                    recordOutItem.setCarNumber(carNumber);
                }
                List<ParkApiRecordOutItem> parkApiRecordOutItemList = Lists.newArrayList();
                // pageNo is shifted to a zero-based index here, so pageNo 1 becomes 0.
                Pager pager = this.parkRecordoutService.getItemsByPage(recordOutItem, pageNo - 1, pageSize);
                List<ParkRecordoutItem> parkRecordoutList = pager.getData();
                // Records for which createParkRecordout returns null are dropped rather than added
                // as null entries.
                if (CollectionUtils.isNotEmpty(parkRecordoutList)) {
                    parkRecordoutList.forEach(parkRecordoutItem -> {
                        ParkApiRecordOutItem parkApiRecordOutItem = ParkApiRecordOutItem.createParkRecordout(parkRecordoutItem);
                        if (Objects.nonNull(parkApiRecordOutItem)) {
                            parkApiRecordOutItemList.add(parkApiRecordOutItem);
                        }

                    });
                }
                // The converted exit items replace the entity list inside the service's own Pager.
                pager.setData(parkApiRecordOutItemList);
                rs.setData(pager);
                return rs;
            }
        } catch (Exception e) {
            // The failure is logged with the exception and reported only through the generic
            // ProgramError_Error code.
            log.error("parkTransaction/listParkRecordout error", e);
            return this.getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }

}
