/*
 * Spring MVC controller backing the card center page's selection grids for persons, access levels
 * and elevator levels. Each grid query passes the current HTTP session id to
 * HotelCardCenterService together with the filter and paging, so results are tied to the caller's
 * session. The two level grids query the service only for the noSelected tab and return an empty
 * row list for the selected tab.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelCardCenterRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCardCenterService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelCardCenterController extends BaseController implements HotelCardCenterRemote {

    @Autowired
    private HotelCardCenterService hotelCardCenterService;

    @RequiresPermissions("hotel:cardCenter:index")
    public ModelAndView index() {

        return new ModelAndView("hotel/cardCenter/hotelCardCenter");
    }

    public DxGrid getSelectPersonList(HotelCardSelectPersonItem condition) {
        return GridUtil.convert(hotelCardCenterService.getSelectPersonList(request.getSession().getId(), condition, getPageNo(), getPageSize()), condition.getClass());
    }

    public DxGrid getAccList(HotelAccLevelSelectItem condition) {
        // This default Pager carries the requested page number and size. It is returned as built
        // when the type is neither noSelected nor selected, including when the type is null.
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.equals(condition.getType(), "noSelected")) {
            pager = hotelCardCenterService.getNoExistAccLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }
        if (StringUtils.equals(condition.getType(), "selected")) {
            // The selected tab always gets an empty row list here, and the elevator grid below
            // does the same.
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    public DxGrid getEleList(HotelEleLevelSelectItem condition) {
        // Same tab handling as getAccList, but for elevator levels through getNoExistEleLevel.
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.equals(condition.getType(), "noSelected")) {
            pager = hotelCardCenterService.getNoExistEleLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }
        if (StringUtils.equals(condition.getType(), "selected")) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }
}
