/*
 * Serves the page, grid data, Excel export and photo lookup for the side-record list. The grid and
 * the export narrow results to the session's allowed parking lots and then pass through
 * setCondition. setCondition splits any car-number search into an exact or a partial field. It
 * also excludes records with the central-pay channel state, with status 0, or with one of three
 * online charge event types. For the export, dictionary maps for channel state and event type,
 * plus the photo map from ParkRecordinService, go to excelExport with the rows.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkRecordinSideRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName ParkRecordinSideController
 * @Description 旁单模块相关controller
 */
@Controller
public class ParkRecordinSideController extends ExportController implements ParkRecordinSideRemote {

    @Autowired
    private ParkRecordinSideService parkRecordinSideService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    @RequiresPermissions("park:recordinSide")
    public ModelAndView index() {
        // The column list starts with two entries, "!releaseReason,dutyName". cardNumber is added
        // only when there is both an LPR camera and Chinese language.
        StringBuffer showColumns = new StringBuffer("!releaseReason,dutyName");
        if (parkParamsService.isLprCamera() && parkParamsService.isChineseLanguage()) {
            showColumns.append(",cardNumber");
        }
        String isShowLotInfName = "true";
        // Any comm mode other than the exact string "quanetia-park" sets the flag to "false" and
        // adds parkingLotInfName to the columns.
        if (!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())) {
            isShowLotInfName = "false";
            showColumns.append(",parkingLotInfName");
        }
        request.setAttribute("isShowLotInfName", isShowLotInfName);

        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/recordinSide/parkRecordinSide");
    }

    @Override
    public DxGrid list(ParkRecordinSideItem codition) {
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        // setCondition returns the same item it changes, so the filtered condition goes straight
        // into the page query.
        Pager pager = parkRecordinSideService.getItemsByPage(setCondition(codition), getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 导出未收费信息
     *
     * @return
     */

    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_recordinReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions(value = "park:recordinSide:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // A fresh item is filled by the lot filter, then setConditionValue, then setCondition, so
        // the fixed exclusions are set last.
        ParkRecordinSideItem parkRecordinSideItem = new ParkRecordinSideItem();
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(parkingLotIds)) {
            parkRecordinSideItem.setParkingLotInfIdIn(parkingLotIds);
        }
        setConditionValue(parkRecordinSideItem);
        setCondition(parkRecordinSideItem);
        // Rows between getBeginIndex and getEndIndex are fetched through the service's SQL-based
        // query.
        List<ParkRecordinSideItem> parkRecordinSideItemList = parkRecordinSideService.getItemsDataBySql(parkRecordinSideItem, getBeginIndex(), getEndIndex());
        Map<String, Map<String, String>> map = new HashMap<>();
        map.put("channelState", baseDictionaryValueService.getDictionaryValuesMap("parkChannelState"));
        map.put("eventType", baseDictionaryValueService.getDictionaryValuesMap("parkEventType"));
        // The photo map comes from ParkRecordinService, the same call its own export uses.
        map.put("photoPathIn", parkRecordinService.converPhotoMap());
        excelExport(parkRecordinSideItemList, ParkRecordinSideItem.class, map);
    }

    /**
     * 查询条件设置
     *
     * @param parkRecordinSideItem
     */
    private ParkRecordinSideItem setCondition(ParkRecordinSideItem parkRecordinSideItem) {
        if (StringUtils.isNoneBlank(parkRecordinSideItem.getCarNumber())) {
            if (parkRecordinSideItem.getEquals()) {
                parkRecordinSideItem.setEqualCarNumber(parkRecordinSideItem.getCarNumber());
            } else {
                parkRecordinSideItem.setLikeCarNumber(parkRecordinSideItem.getCarNumber());
            }
            parkRecordinSideItem.setCarNumber("");
        }
        parkRecordinSideItem.setChannelStateNot(ParkConstants.CHANNEL_STATE_CENT_PAY);
        parkRecordinSideItem.setStatusNot((short) 0);
        // The three online event constants are joined with commas into a single not-in string.
        parkRecordinSideItem.setEventTypeNotIn(ParkConstants.EVENT_ONLINE_CHARGE + "," + ParkConstants.EVENT_ONLINE_WXPAY + "," + ParkConstants.EVENT_ONLINE_ALIPAY);
        return parkRecordinSideItem;
    }


    @Override
    @RequiresPermissions(value = "park:recordinSide:photo")
    public ZKResultMsg getPhotoByRecordinSideId(String recordinSideId) {
        // The session id goes to the service along with the record id. The photo string is turned
        // into a data URL before it is returned.
        String photo = parkRecordinSideService.getPhotoByRecordinSideId(request.getSession().getId(), recordinSideId);
        return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
    }
}
