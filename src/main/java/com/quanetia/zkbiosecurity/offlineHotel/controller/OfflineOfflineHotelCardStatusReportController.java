/*
 * Serves the room card status report page and its paged grid, backed by
 * OfflineHotelCardStatusDetailService. The class extends OfflineHotelExportUtil, so getPageNo and
 * getPageSize, which the list handler uses, are reached through that inherited type.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelCardStatusReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCardStatusDetailService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardStatusDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
* @Description: 离线房卡状态
*/
@Controller
public class OfflineOfflineHotelCardStatusReportController extends OfflineHotelExportUtil implements OfflineHotelCardStatusReportRemote {

    @Autowired
    private OfflineHotelCardStatusDetailService offlineHotelCardStatusDetailService;

    @Override
    @RequiresPermissions("offlineHotel:cardStatusReport")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/cardStatusReport/offlineHotelCardStatusReport");
    }

    @Override
    @RequiresPermissions("offlineHotel:cardStatusReport:refresh")
    public DxGrid list(OfflineHotelCardStatusDetailItem condition) {
        // The service's page is converted straight to grid rows, using the condition's runtime
        // class to map fields. No export handler is declared in this class.
        return GridUtil.convert(offlineHotelCardStatusDetailService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

}
