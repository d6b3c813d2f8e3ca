/*
 * Exposes REST endpoints under /api/hotel/Lock for querying locks and unlock records and for
 * sending lock commands. Each endpoint delegates to the lock or unlock-record service and wraps
 * the outcome in an ApiResultMessage. The paged queries share one pattern: pageNo is 1-based, both
 * values must be positive, page size is capped at 1000, and the service receives a 0-based index.
 * Command endpoints treat a service reply of exactly "0" as success and turn exceptions into code
 * -1 with the exception message. Status, delete, disable and enable first require every listed
 * lock to share one lock MAC address. A local handler turns body validation errors into a JSON map
 * of field messages.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelLockInfoApiBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRemoteWriteCardApiBean;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.service.HotelUnlockRecordService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiLockItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelUnlockRecordItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/hotel/Lock")
@Api(tags = "HotelLock",description = "hotel lock")
public class HotelApiLockController {

    private final static Logger log = LoggerFactory.getLogger(HotelApiLockController.class);

    /**
     * Supplies lock items and receives every lock command. getItemById also provides the MAC
     * addresses used in the grouping check.
     */
    @Autowired
    private HotelLockService hotelLockService;

    /**
     * Used only by getUnlockRecord.
     */
    @Autowired
    private HotelUnlockRecordService hotelUnlockRecordService;

    @ResponseBody
    @RequestMapping(value = "/lockList", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Hotel Lock", notes = "Return Hotel Lock List", response = ApiResultMessage.class)
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
        @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiResponses({
        @ApiResponse(code = 200, message = "OK", response = HotelApiLockItem.class)
    })
    public ApiResultMessage list(@RequestParam(name = "pageNo")Integer pageNo,
                                 @RequestParam(name = "pageSize")Integer pageSize,
                                 @RequestParam(name = "ids",required = false)String ids,
                                 @RequestParam(name = "name",required = false)String name) {
        //返回数据
        if (pageNo > 0 && pageSize > 0) {
            // The limits match the other paged endpoints: sizes up to 1000 pass and larger ones
            // get -91, while a zero or negative pageNo or pageSize falls through to -90.
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // Both optional request values go into the query condition, and either may be null
            // when it is omitted.
            HotelLockItem condition = new HotelLockItem();
            condition.setInId(ids);
            condition.setLockName(name);
            // pageNo is 1-based here and 0-based in the service, so pageNo 1 asks for index 0.
            // This Pager supplies the paging data, and its list is replaced below.
            Pager pager = hotelLockService.getItemsByPage(condition, pageNo - 1, pageSize);
            // The raw data is read as an untyped list. ModelUtil.copyProperties copies each
            // element into a new HotelLockItem, and HotelApiLockItem.createLockDevice then turns
            // it into its API form.
            List<HotelApiLockItem> hotelApiLockItemList = ((List<?>) hotelLockService.getItemsByPage(condition, pageNo - 1, pageSize).getData()).stream()
                    .map(d -> HotelApiLockItem.createLockDevice(ModelUtil.copyProperties(d,new HotelLockItem()))).collect(Collectors.toList());
            pager.setData(hotelApiLockItemList);
            return ApiResultMessage.successMessage(pager);
        }
        return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    }

    @ResponseBody
    @RequestMapping(value = "/setLockInfo", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Set Hotel Lock Info", notes = "Return Set Hotel Lock Info Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "params", value = "request params (JSON String)", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage setLockInfo(@RequestBody HotelLockInfoApiBean params) {
        try {
            // setLockInfo takes a string, so the bound body is serialized back to JSON with
            // fastjson. A reply of "0" is success; anything else, including null, is -1.
            String res = hotelLockService.setLockInfo(JSON.toJSONString(params));
            return StringUtils.equals("0",res) ? ApiResultMessage.successMessage() : ApiResultMessage.failedMessage(-1);
        }catch (Exception e){
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }

    @ResponseBody
    @RequestMapping(value = "/updateLockStatus", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Set Hotel Lock Status", notes = "Return Set Hotel Lock Status Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "lock ids , split by \",\"", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "command", value = "lock status,4:normal open;5:normal status;6:normal close;", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage updateLockStatus(@RequestParam(name = "ids")String ids,
                                             @RequestParam(name = "command")Short command) {
        // Valid commands are the short values 4, 5 and 6. contains compares boxed Shorts with
        // equals, so command 5 matches, and 7 is rejected with -1 before any lock lookup.
        List<Short> commandList = Stream.of((short)4,(short)5,(short)6).collect(Collectors.toList());
        if(!commandList.contains(command)){
            return ApiResultMessage.failedMessage(-1);
        }
        try {
            // Each id from strToList is loaded and mapped to its lock MAC address, and the set
            // keeps each distinct address once. For example, ids "a,b" whose locks share one
            // address give a set of size 1.
            Set<String> hotelLockSet = CollectionUtil.strToList(ids).stream().map(hotelLockService::getItemById).map(HotelLockItem::getLockMacAddress).collect(Collectors.toSet());
            // Only one distinct address lets the command through with the original ids string. Two
            // or more addresses, or none, return the hotel_lock_sameGateway message with code -1.
            if(CollectionUtils.size(hotelLockSet) == 1){
                // No result is checked here, so success only means that no exception was thrown.
                hotelLockService.updateLockStatus(ids,command,true);
                return ApiResultMessage.successMessage();
            }else{
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_lock_sameGateway"));
            }

        }catch (Exception e){
            // Failures during lookup or update, such as an exception from getItemById, end here
            // with code -1 and the exception message.
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    @ResponseBody
    @RequestMapping(value = "/del", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Delete Hotel Lock", notes = "Return Hotel Lock Delete Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "lock ids , split by ',' ", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage del(@RequestParam(name = "ids") String ids) {
        try {
            // The same single-address check as in updateLockStatus applies, so deleteByIds runs
            // only when all listed locks share one lock MAC address.
            Set<String> hotelLockSet = CollectionUtil.strToList(ids).stream().map(hotelLockService::getItemById).map(HotelLockItem::getLockMacAddress).collect(Collectors.toSet());
            if(CollectionUtils.size(hotelLockSet) == 1){
                hotelLockService.deleteByIds(ids);
                return ApiResultMessage.successMessage();
            }else{
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_lock_sameGateway"));
            }
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    @ResponseBody
    @RequestMapping(value = "/disable", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Disable Hotel Lock", notes = "Return Disable Hotel Lock Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "lock ids , split by ',' ", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage disable(@RequestParam(name = "ids") String ids) {
        try {
            // The grouping rule is the same as above; passing false to setLockEnableOrDisable is
            // the only difference from enable.
            Set<String> hotelLockSet = CollectionUtil.strToList(ids).stream().map(hotelLockService::getItemById).map(HotelLockItem::getLockMacAddress).collect(Collectors.toSet());
            if(CollectionUtils.size(hotelLockSet) == 1){
                hotelLockService.setLockEnableOrDisable(ids,false);
                return ApiResultMessage.successMessage();
            }else{
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_lock_sameGateway"));
            }
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }

    @ResponseBody
    @RequestMapping(value = "/enable", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Enable Hotel Lock", notes = "Return Enable Hotel Lock Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "lock ids , split by ',' ", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage enable(@RequestParam(name = "ids") String ids) {
        try {
            // The grouping rule is the same as in disable, with true passed instead of false.
            Set<String> hotelLockSet = CollectionUtil.strToList(ids).stream().map(hotelLockService::getItemById).map(HotelLockItem::getLockMacAddress).collect(Collectors.toSet());
            if(CollectionUtils.size(hotelLockSet) == 1){
                hotelLockService.setLockEnableOrDisable(ids,true);
                return ApiResultMessage.successMessage();
            }else{
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_lock_sameGateway"));
            }
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    @ResponseBody
    @RequestMapping(value = "/unlockRecords", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Hotel UnlockRecord", notes = "Return Hotel UnlockRecord", response = ApiResultMessage.class)
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
        @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiResponses({
        @ApiResponse(code = 200, message = "OK", response = ApiResultMessage.class)
    })
    public  ApiResultMessage getUnlockRecord(@RequestParam(name = "pageNo")Integer pageNo,
                                              @RequestParam(name = "pageSize")Integer pageSize) {

        // The paging checks match the lock list: -90 for non-positive values and -91 for page
        // sizes over 1000.
        if (pageNo > 0 && pageSize > 0) {
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // The service's Pager for an empty condition is returned as it is, with no per-item
            // conversion.
            return ApiResultMessage.successMessage(hotelUnlockRecordService.getItemsByPage(new HotelUnlockRecordItem(), pageNo - 1, pageSize));
        }
        return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    }

    @ResponseBody
    @RequestMapping(value = "/syncTime", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "sync lock time", notes = "syncTime", response = ApiResultMessage.class)
    @ApiImplicitParams(@ApiImplicitParam(name = "lockIds", value = "lockIds", required = true, dataType = "String", paramType = "query"))
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK",response = ApiResultMessage.class)
    })
    public ApiResultMessage syncLockTime(@RequestParam(name = "lockIds") String lockIds){
        try {
            // lockIds is passed without the single-address check used by the other commands; only
            // a reply of "0" is success.
            String res = hotelLockService.syncTime(lockIds,false);
            return StringUtils.equals("0", res) ? ApiResultMessage.successMessage() : ApiResultMessage.failedMessage(-1);
        }catch (Exception e){
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }


    @ResponseBody
    @RequestMapping(value = "/openLock", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Open Hotel Lock", notes = "Return Open Hotel Lock Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "single lock id", required = true, dataType = "String", paramType = "query"),
    })
    public ApiResultMessage openLock(@RequestParam(name = "id") String id) {
        try {
            // Only one id is accepted: blank input or a list such as "a,b" is refused with
            // hotel_lock_oneUnlock. String.split drops trailing empty parts, so "a," counts as one
            // part and reaches the service unchanged.
            if(StringUtils.isBlank(id) || id.split(",").length > 1){
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_lock_oneUnlock"));
            }
            String res = hotelLockService.openLock(id);
            // Reply "0" is success; anything else, including null, is -1.
            return StringUtils.equals("0",res) ? ApiResultMessage.successMessage() : ApiResultMessage.failedMessage(-1);
        }catch (Exception e){
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }



    @ResponseBody
    @RequestMapping(value = "/setCardInfo", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Set Hotel Card Info", notes = "Return Set Hotel Card Info Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "params", value = "request params (JSON String)", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage setCardInfo(@RequestBody HotelRemoteWriteCardApiBean params) {
        try {
            // As in setLockInfo, the bound bean is serialized to JSON for the service, and "0" is
            // the only success reply.
            String res = hotelLockService.setCardInfo(JSON.toJSONString(params));
            return StringUtils.equals("0",res) ? ApiResultMessage.successMessage() : ApiResultMessage.failedMessage(-1);
        }catch (Exception e){
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }


    @ResponseBody
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ApiResultMessage validationBodyException(MethodArgumentNotValidException exception) {
        BindingResult result = exception.getBindingResult();
        Map<String, Object> errMap = new HashMap<>();
        // With no errors the map stays empty, so the reply text is "{}". A field error without a
        // default message gets the common_op_failed text instead.
        if (result.hasErrors()) {
            // a field may fail several constraints; keep the last message
            errMap = result.getFieldErrors().stream().collect(Collectors.toMap(FieldError::getField, fieldError -> Optional.ofNullable(fieldError.getDefaultMessage()).orElse(I18nUtil.i18nCode("common_op_failed")), (key1, key2) -> key2));
        }
        // For example, one failing field produces reply text shaped like {"field":"message"}.
        return ApiResultMessage.message(-1, JSON.toJSONString(errMap));
    }


}
