/*
 * Serves the exit-record pages of the parking module. It renders the record and exception-exit
 * views, lists and exports exit records, and forwards checkout, charging, correction and gate
 * commands to ParkRecordoutService. Queries and exports first ask ParkParkingLotService, keyed by
 * the session id, for the lot ids the current session may see, and put them on the filter item.
 * setCodition then rewrites the car-number filter into an exact or partial match and, for
 * exception exits, pins the event types. Most command endpoints return an empty ZKResultMsg after
 * the service call, while a few pass back the service's own message.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkRecordoutRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 出场记录 Controller
 *
 * @Title: ParkRecordoutController.java
 */
@Controller
public class ParkRecordoutController extends ExportController implements ParkRecordoutRemote {

    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkParkingMeterService parkParkingMeterService;
    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkParkingLotService parkParkingLotService;

    /**
     * Optional injection: Spring leaves it null when no such bean exists. Both export methods call
     * it without a check, so they need the dictionary service to be present.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Also optional. removeOnSiteCar dereferences it directly, so that endpoint needs the auth
     * session bean.
     */
    @Autowired(required = false)
    private AuthSessionServcie authSessionServcie;

    /*
     * (non-Javadoc)
     *
     * @see com.quanetia.zkbiosecurity.base.controller.BaseController#index()
     */
    @Override
    @RequiresPermissions("park:recordout")
    public ModelAndView index() {
        // The column list starts with a leading ! followed by comma-separated field names, which
        // the comments mark as hidden, and each condition below appends one more. For example, an
        // LPR camera with Chinese language and a non-matching comm mode gives
        // "!photoPathIn,dutyName,cardNumber,parkingLotInfName".
        StringBuffer showColumns = new StringBuffer();
        /** 隐藏入场拍照,责任人字段 **/
        showColumns.append("!photoPathIn,dutyName");

        /** 车牌识别相机模式下隐藏卡号字段 **/
        if (parkParamsService.isLprCamera() && parkParamsService.isChineseLanguage()) {
            // Card number is hidden only when both settings hold; with an LPR camera but another
            // language the column stays visible.
            showColumns.append(",cardNumber");
        }
        /** 非zkteco-park模式，隐藏车场名称 **/
        String isShowLotInfName = "true";
        // Any mode other than the compared literal, including null, hides the lot-name column and
        // flags the page with "false". Calling equals on the constant keeps a null mode from
        // throwing.
        if (!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())) {
            isShowLotInfName = "false";
            showColumns.append(",parkingLotInfName");
        }
        // Passed to the view as the string "true" or "false", not as a boolean.
        request.setAttribute("isShowLotInfName", isShowLotInfName);

        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/recordout/parkRecordout");
    }

    @Override
    @RequiresPermissions("park:recordout:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or absent id opens the form without an item, which is the path for creating a
        // new record.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkRecordoutService.getItemById(id));
        }
        return new ModelAndView("park/recordout/editParkRecordout");
    }

    @Override
    @RequiresPermissions("park:recordout:edit")
    public ZKResultMsg save(ParkRecordoutItem item) {
        ZKResultMsg res = new ZKResultMsg();
        parkRecordoutService.saveItem(item);
        // Reports success only; a failing save throws out of the service before this message is
        // built and localised.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(ParkRecordoutItem codition) {

        // 获取停车场权限过滤器
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // A blank result leaves any lot filter sent by the client untouched, while a non-blank one
        // overwrites it with the permitted lot ids.
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }

        // Passing false keeps all event types, so only the car-number rewrite applies before
        // paging with the inherited page number and size.
        Pager pager = parkRecordoutService.getItemsByPage(setCodition(false, codition), getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_recordoutReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("park:recordout:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Export builds its own filter item instead of receiving a bound one, so the lot
        // restriction, setConditionValue and setCodition fill this fresh object in that order.
        ParkRecordoutItem parkRecordoutItem = new ParkRecordoutItem();

        /** 获取停车场权限过滤器 **/
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            parkRecordoutItem.setParkingLotInfIdIn(parkingLotIds);
        }
        setConditionValue(parkRecordoutItem);
        // The return value is ignored because setCodition mutates and returns the same instance.
        setCodition(false, parkRecordoutItem);

        // Rows are bounded by the inherited begin and end indexes rather than by page number and
        // size.
        List<ParkRecordoutItem> itemList = parkRecordoutService.getItemData(parkRecordoutItem, getBeginIndex(),
                getEndIndex());
        // Keyed by item field name; each entry is a raw-value-to-label table handed to excelExport
        // together with the rows.
        Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
        /** 出场闸机状态 **/
        map.put("channelState", baseDictionaryValueService.getDictionaryValuesMap("parkChannelState"));
        /** 事件类型 **/
        map.put("eventType", baseDictionaryValueService.getDictionaryValuesMap("parkEventType"));
        /** 出场图片 **/
        map.put("photoPathOut", parkRecordinService.converPhotoMap());

        excelExport(itemList, ParkRecordoutItem.class, map);
    }

    @Override
    @RequiresPermissions("park:recordout:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string is passed as received, and the service interprets its format.
        parkRecordoutService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getPhotoByRecordoutId(@RequestParam("recordoutId") String recordoutId,
            @RequestParam("columnName") String columnName) {
        // The session id and column name go to the service with the record id, and the returned
        // photo string is turned into a data URL for the page.
        String photo = parkRecordoutService.getPhotoByRecordoutId(request.getSession().getId(), recordoutId,columnName);
        return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
    }

    @Override
    public ZKResultMsg manualReleaseOut(ParkCheckOutInfo parkCheckOutInfo) {
        // The second argument is a constant fixed here, never taken from the request.
        parkRecordoutService.manualReleaseOut(parkCheckOutInfo, ParkConstants.PAVILIO_WEB);
        // The empty message means only that the call finished without throwing; no result from the
        // service is passed back.
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg fixCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.fixCheckoutConfirm(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg tempCheckoutConfirm(ParkCheckOutInfo parkCheckOutInfo,
                                           ParkTicketRecordItem parkTicketRecordItem) {
        parkRecordoutService.tempCheckoutConfirm(parkCheckOutInfo, parkTicketRecordItem);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg tempCheckoutFree(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.tempCheckoutFree(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg checkoutClose(@RequestParam(value = "parkingMeterId", required = false) String parkingMeterId) {
        // parkingMeterId may be absent, and whatever getItemById returns for it decides the
        // branch.
        ParkParkingMeterItem parkingMeterItem = parkParkingMeterService.getItemById(parkingMeterId);
        // When no meter is found nothing is restored, yet the caller still gets an empty success
        // message.
        if (!Objects.isNull(parkingMeterItem)) {
            parkRecordoutService.restoreData(parkingMeterItem);
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg manualCorrect(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.manualCorrect(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg licenseCorrection(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.licenseCorrection(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg unMatch(ParkCheckOutInfo parkCheckOutInfo) {
        // Unlike the plain commands around it, this endpoint returns the service's message
        // unchanged, so its content comes from the service.
        ZKResultMsg resultMsg = parkRecordoutService.unMatch(parkCheckOutInfo);
        return resultMsg;
    }

    @Override
    public ZKResultMsg unMatchCharge(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.unMatchCharge(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg changeCarTypeCharge(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordoutService.changeCarTypeCharge(parkCheckOutInfo);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg freeMinutesCharge(ParkCheckOutInfo parkCheckOutInfo, String deductibleHours) {
        // deductibleHours stays a string here; parsing it is left to the service.
        ZKResultMsg resultMsg = parkRecordoutService.freeMinutesCharge(parkCheckOutInfo, deductibleHours);
        return resultMsg;
    }

    @Override
    public ZKResultMsg centerCharge(ParkCheckOutInfo parkCheckOutInfo) {
        ZKResultMsg resultMsg = parkRecordoutService.centerCharge(parkCheckOutInfo);
        return resultMsg;
    }

    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_floorVehicleReport", opType = "park_terminalManagement_remove", requestParams = "names", opContent = "park_terminalManagement_eveOut")
    @RequiresPermissions("park:recordin:remove")
    public ZKResultMsg removeOnSiteCar(@RequestParam("ids") String ids) {
        // Looks up the acting subject by session id so the service receives who removed the cars.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        parkRecordoutService.removeOnSiteCar(ids, securitySubject);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView exceptionOutIndex() {
        /** 隐藏入场拍照 **/
        StringBuffer showColumns = new StringBuffer();
        // Unlike index, only the entry photo is hidden, so dutyName stays visible.
        showColumns.append("!photoPathIn");

        /** 车牌识别相机模式下隐藏卡号字段 **/
        if (parkParamsService.isLprCamera()) {
            showColumns.append(",cardNumber");
        }
        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/exceptionOutReport/parkExceptionOutReport");
    }

    @Override
    public DxGrid exceptionOutList(ParkRecordoutItem codition) {
        // 获取停车场权限过滤器
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        // Passing true restricts the page to the three exception event types set in setCodition.
        Pager pager = parkRecordoutService.getItemsByPage(setCodition(true, codition), getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_exceptionOutReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("park:exceptionOutReport:export")
    public void exportExceptionOut(HttpServletRequest request,  HttpServletResponse response) {
        ParkRecordoutItem parkRecordoutItem = new ParkRecordoutItem();

        /** 获取停车场权限过滤器 **/
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            parkRecordoutItem.setParkingLotInfIdIn(parkingLotIds);
        }
        setConditionValue(parkRecordoutItem);
        // Same steps as export, but the true flag adds the exception event-type filter.
        setCodition(true, parkRecordoutItem);

        List<ParkRecordoutItem> itemList = parkRecordoutService.getItemData(parkRecordoutItem, getBeginIndex(),
                getEndIndex());
        Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();

        /** 出场闸机状态 **/
        map.put("channelState", baseDictionaryValueService.getDictionaryValuesMap("parkChannelState"));

        /** 事件类型 **/
        map.put("eventType", baseDictionaryValueService.getDictionaryValuesMap("parkEventType"));

        /** 出场拍照 **/
        map.put("photoPathOut", parkRecordinService.converPhotoMap());

        excelExport(itemList, ParkRecordoutItem.class, map);
    }

    /**
     * Normalises a filter item in place and returns it. For example, carNumber "A123" with
     * getEquals() true becomes equalCarNumber "A123", and otherwise likeCarNumber "A123".
     * carNumber is then reset to empty so the value lives only in the match field. With
     * isExceptionOut true, eventTypeIn is overwritten with the three exception constants joined by
     * commas, replacing any value the client sent.
     */
    private ParkRecordoutItem setCodition(boolean isExceptionOut, ParkRecordoutItem parkRecordoutItem) {
        // With one argument, isNoneBlank is true only for a non-null value that has a
        // non-whitespace character, so blank input skips the rewrite.
        if (StringUtils.isNoneBlank(parkRecordoutItem.getCarNumber())) {
            if (parkRecordoutItem.getEquals()) {
                parkRecordoutItem.setEqualCarNumber(parkRecordoutItem.getCarNumber());
            } else {
                parkRecordoutItem.setLikeCarNumber(parkRecordoutItem.getCarNumber());
            }
            parkRecordoutItem.setCarNumber("");
        }

        if (isExceptionOut) {
            parkRecordoutItem.setEventTypeIn(
                    ParkConstants.EVENT_ARTIFICIAL_GATE + "," + ParkConstants.EVENT_LICENSE_CORRECTION + ","
                            + ParkConstants.EVENT_LICENSE_UNMATCH);
        }
        return parkRecordoutItem;
    }

    /**
     * 人工放行获取详情
     */
    @Override
    public ZKResultMsg viewInfo(@RequestParam("license") String license,
            @RequestParam(value = "ipAddress", required = false) String ipAddress,
            @RequestParam("amountReceiveble") String amountReceiveble) {
        // The service's work is not returned; the caller gets an empty message once it completes.
        parkRecordoutService.viewInfo(license, ipAddress, amountReceiveble);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg whetherPay(@RequestParam("license") String license) {
        boolean msg = parkRecordoutService.whetherPay(license);
        // The boolean is wrapped by ZKResultMsg.msg for the client.
        return ZKResultMsg.msg(msg);
    }

    @Override
    public ZKResultMsg openGateByChannelId(ParkCheckOutInfo parkCheckOutInfo) {
        // Gate open and close both return the service's message, so any outcome the service
        // reports reaches the client.
        ZKResultMsg resultMsg = parkRecordoutService.openGateByChannelId(parkCheckOutInfo);
        return resultMsg;
    }

    @Override
    public ZKResultMsg closeGateByChannelId(ParkCheckOutInfo parkCheckOutInfo) {
        ZKResultMsg zkResultMsg = parkRecordoutService.closeGateByChannelId(parkCheckOutInfo);
        return zkResultMsg;
    }
}
