/*
 * Serves the web pages, grid data, Excel export and vehicle actions for records of vehicles that
 * are currently parked in. The grid, stay-timeout grid and export all pass through the private
 * setCondition. It fixes the status to the in-lot value and moves any car-number search into an
 * exact or a partial field. Before the record service is queried, these requests are also narrowed
 * to the parking lots the session may see. Page handlers put column settings on the request field
 * from the base class. Action handlers pass their work to ParkRecordinService and wrap the outcome
 * in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkRecordinRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName ParkRecordinController
 * @Description 已进场记录模块相关controller
 */
@Controller
public class ParkRecordinController extends ExportController implements ParkRecordinRemote {

    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    @RequiresPermissions("park:recordin")
    public ModelAndView index() {
        // The column list starts as "!releaseReason" and gains comma-separated names. For example,
        // with an LPR camera, Chinese language and a comm mode other than "quanetia-park", it ends
        // as "!releaseReason,cardNumber,parkingLotInfName".
        StringBuffer showColumns = new StringBuffer("!releaseReason");
        if (parkParamsService.isLprCamera() && parkParamsService.isChineseLanguage()) {
            showColumns.append(",cardNumber");
        }
        String isShowLotInfName = "true";
        // Any comm mode other than the exact string "quanetia-park", including null, sets the flag
        // to "false" and adds parkingLotInfName to the column list.
        if (!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())) {
            isShowLotInfName = "false";
            showColumns.append(",parkingLotInfName");
        }
        request.setAttribute("isShowLotInfName", isShowLotInfName);

        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/recordin/parkRecordin");
    }

    @Override
    @RequiresPermissions("park:recordin:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id renders the form with no item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkRecordinService.getItemById(id));
        }
        return new ModelAndView("park/recordin/editParkRecordin");
    }

    @Override
    @RequiresPermissions("park:recordin:edit")
    public ZKResultMsg save(ParkRecordinItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The result carries no data, and an exception thrown by saveItem leaves this method
        // without a result message.
        parkRecordinService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(ParkRecordinItem codition) {
        // These are the lot ids allowed for this session. When they are blank, no lot restriction
        // is added to the condition.
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        // This runs after the lot filter, but the two set different fields, so their order does
        // not change the condition.
        setCondition(codition);
        Pager pager = parkRecordinService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("park:recordin:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkRecordinService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * 手动放行入场
     *
     * @param parkCheckOutInfo
     * @return
     */
    @Override
    public ZKResultMsg manualReleaseIn(ParkCheckOutInfo parkCheckOutInfo) {
        // The release is passed to the service tagged with ParkConstants.PAVILIO_WEB, and the
        // reply holds only the i18n result.
        parkRecordinService.manualReleaseIn(parkCheckOutInfo, ParkConstants.PAVILIO_WEB);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 确认收费
     *
     * @param parkCheckOutInfo
     * @return
     */
    @Override
    public ZKResultMsg confirmIn(ParkCheckOutInfo parkCheckOutInfo) {
        parkRecordinService.confirmIn(parkCheckOutInfo);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getPhotoByRecordinId(@RequestParam("recordinId") String recordinId) {
        // The session id goes to the service along with the record id. The stored photo string is
        // turned into a data URL by ParkWebCommonUtil before it is returned.
        String photo = parkRecordinService.getPhotoByRecordinId(request.getSession().getId(), recordinId);
        return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
    }

    @Override
    public ZKResultMsg getPhotoByParkingMeterId(@RequestParam(value = "parkingMeterId", required = false) String parkingMeterId) {
        // parkingMeterId is optional, so a missing parameter reaches the service as null.
        String photo = parkRecordinService.getPhotoByParkingMeterId(request.getSession().getId(), parkingMeterId);
        return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
    }

    @Override
    public ZKResultMsg searchRecordinInfo(ParkCheckOutInfo parkCheckOutInfo) {
        List<ParkRecordinItem> parkRecordinItemList = parkRecordinService.searchRecordinInfo(parkCheckOutInfo);
        return new ZKResultMsg(parkRecordinItemList);
    }

    /**
     * 已入场记录导出功能
     *
     * @param request
     * @param response
     */
    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_floorVehicleReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions(value = "park:recordin:export")
    public void parkRecordinExport(HttpServletRequest request, HttpServletResponse response) {
        // The export starts from an empty item rather than a bound parameter, and the filters are
        // added in order: lot ids, then setConditionValue, then setCondition. Because setCondition
        // runs last, its car-number handling works on whatever values setConditionValue filled in.
        ParkRecordinItem parkRecordinItem = new ParkRecordinItem();
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            parkRecordinItem.setParkingLotInfIdIn(parkingLotIds);
        }
        setConditionValue(parkRecordinItem);
        setCondition(parkRecordinItem);
        // Only rows between getBeginIndex and getEndIndex are fetched.
        List<ParkRecordinItem> itemList = parkRecordinService.getItemData(parkRecordinItem, getBeginIndex(), getEndIndex());
        // Each entry maps a field name of the item to a value map, and excelExport receives these
        // maps together with the rows.
        Map<String, Map<String, String>> map = new HashMap<>();
        map.put("channelState", baseDictionaryValueService.getDictionaryValuesMap("parkChannelState"));
        map.put("eventType", baseDictionaryValueService.getDictionaryValuesMap("parkEventType"));
        map.put("photoPathIn", parkRecordinService.converPhotoMap());
        excelExport(itemList, ParkRecordinItem.class, map);
    }

    /**
     * Fixes status to CAR_STATUS_IN for every query built through it. A non-blank carNumber is
     * copied to equalCarNumber when getEquals() is true and to likeCarNumber otherwise, and then
     * carNumber is blanked so the value travels only in that one field. For example, carNumber
     * "AB12" with equals false ends as likeCarNumber "AB12" and carNumber "".
     */
    private void setCondition(ParkRecordinItem parkRecordinItem) {
        parkRecordinItem.setStatus(ParkConstants.CAR_STATUS_IN);
        if (StringUtils.isNoneBlank(parkRecordinItem.getCarNumber())) {
            if (parkRecordinItem.getEquals()) {
                parkRecordinItem.setEqualCarNumber(parkRecordinItem.getCarNumber());
            } else {
                parkRecordinItem.setLikeCarNumber(parkRecordinItem.getCarNumber());
            }
            parkRecordinItem.setCarNumber("");
        }
    }

    @Override
    public ZKResultMsg getByCardNumber(@RequestParam("cardNumber") String cardNumber) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // No result flag is set here; whatever the service returns for the card goes into data as
        // it is.
        ParkRecordinItem parkRecordinItem = parkRecordinService.getByCardNumber(cardNumber);
        zkResultMsg.setData(parkRecordinItem);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg isExistPass(String cardNumber,String channelState){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Both arguments go to the service unchecked, and the boolean answer becomes the message
        // data.
        boolean isExistPass = parkRecordinService.isExistPass(cardNumber,channelState);
        zkResultMsg.setData(isExistPass);
        return zkResultMsg;
    }

    /**
     * 查询手动导入和车牌识别导入的车辆
     *
     * @param carNumber
     * @return
     */
    @Override
    public ZKResultMsg searchManualInfo(String carNumber) {
        List<ParkRecordinItem> parkRecordinItemList = parkRecordinService.searchManualInfo(carNumber);
        return new ZKResultMsg(parkRecordinItemList);
    }

    /**
     * 手工输入车牌录入
     *
     * @param carNumber
     * @return
     */
    @LogRequest(module = "park_module", object = "park_leftMenu_floorVehicleReport", opType = "park_recordin_carNumberManual", requestParams = "carNumber", opContent = "park_recordin_carNumberManual")
    @RequiresPermissions(value = "park:recordin:parkManual")
    @Override
    public ZKResultMsg manual(String carNumber, String recordinId) {
        // The service returns null on success and a message string on failure, and that string
        // becomes the fail message.
        String result = parkRecordinService.manual(carNumber, recordinId);
        if (result != null) {
            return ZKResultMsg.getFailMsg(result);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("park:stayTimeout")
    public ModelAndView stayTimeout() {
        // Unlike index, cardNumber is added whenever an LPR camera is used, whatever the language.
        StringBuffer showColumns = new StringBuffer("!releaseReason");
        if (parkParamsService.isLprCamera()) {
            showColumns.append(",cardNumber");
        }
        String isShowLotInfName = "true";
        if (!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())) {
            isShowLotInfName = "false";
            showColumns.append(",parkingLotInfName");
        }
        request.setAttribute("isShowLotInfName", isShowLotInfName);

        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/recordin/parkRecordinStayTimeout");
    }

    @Override
    public DxGrid stayTimeoutList(ParkRecordinItem codition) {
        // setCondition sets only status and the car-number fields, so timeEnd, which is set below,
        // is not touched by it.
        setCondition(codition);
        // The cutoff works like this: with dayOrHour "day" and a notAppearDay of 3, timeEnd
        // becomes getDateBefore(now, 3). With any other value, including null, timeEnd becomes now
        // minus 3 hours through addHour.
        String dayOrHour = parkParamsService.getDayOrHour();
        int longTime = parkParamsService.getNotAppearDay();

        if ("day".equals(dayOrHour)) {
            Date delayDate = DateUtil.getDateBefore(new Date(), longTime);
            codition.setTimeEnd(delayDate);
        } else {
            Date delayDate = DateUtil.addHour(new Date(), -longTime);
            codition.setTimeEnd(delayDate);
        }

        // The lot filter is applied last here, but it sets its own field, so it combines with the
        // conditions above.
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        Pager pager = parkRecordinService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

}
