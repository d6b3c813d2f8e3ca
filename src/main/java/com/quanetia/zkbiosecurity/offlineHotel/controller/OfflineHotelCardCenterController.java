/*
 * Backs the hotel card issuing center. index returns its view, and the other methods fetch people,
 * rooms still without guest cards, and access control or elevator levels from
 * OfflineHotelCardCenterService for pickers. Grid methods page by the inherited getPageNo and
 * getPageSize and convert the service's pager to a DxGrid. The two level lists query the service
 * only for the "noSelected" side, and they pass the current HTTP session id along with the filter.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelCardCenterRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCardCenterService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCardSelectRoomItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 酒店--发卡中心
 */
@Controller
public class OfflineHotelCardCenterController extends BaseController implements OfflineHotelCardCenterRemote {


    /**
     * Service that supplies every list and lookup in this controller.
     */
    @Autowired
    private OfflineHotelCardCenterService offlineHotelCardCenterService;


    /**
     * 加载首页
     *
     * @return
     */
    @Override
    @RequiresPermissions("offlineHotel:cardCenter:index")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/cardCenter/offlineHotelCardCenter");
    }

    /**
     * 获取选择人员列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid getSelectPersonList(OfflineHotelCardSelectPersonItem condition) {
        Pager pager = offlineHotelCardCenterService.getSelectPersonList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 住客卡未发卡房间列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid getRoomCardList(OfflineHotelTourGroupCardSelectRoomItem condition) {
        Pager pager = offlineHotelCardCenterService.getRoomCardList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据人员id获取人员信息
     *
     * @param personId
     * @return
     */
    @Override
    public ZKResultMsg getPersonInfoById(String personId) {
        // The person found by personId is returned as message data; the id gets no blank check
        // here.
        return new ZKResultMsg(offlineHotelCardCenterService.getPersonInfoById(personId));
    }

    /**
     * 获取门禁权限列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid getAccList(OfflineHotelAccLevelSelectItem condition) {
        // The fallback pager carries the page number and size but no data set here. A type that is
        // neither "noSelected" nor "selected", or null, converts that pager as it is.
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.equals("noSelected", condition.getType())) {
            // getSession() on a servlet request creates a session if none exists, so a session id
            // is always available to pass to the service.
            pager = offlineHotelCardCenterService.getNoExistAccLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }
        // The "selected" side always returns an empty page; the two checks never both match,
        // because type can equal at most one of the strings.
        if (StringUtils.equals("selected", condition.getType())) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取电梯权限列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid getEleList(OfflineHotelEleLevelSelectItem condition) {
        // Same flow as getAccList for elevator levels: "noSelected" queries getNoExistEleLevel
        // with the session id, and "selected" gets an empty list.
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.equals("noSelected", condition.getType())) {
            pager = offlineHotelCardCenterService.getNoExistEleLevel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }
        if (StringUtils.equals("selected", condition.getType())) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

}
