/*
 * Exposes guest records. The view endpoints, save, delete and paged listing all delegate to the
 * guest service. checkGuestOnly returns the service's result for a mobile and certificate
 * combination. find returns the first guest matching a condition, or a failure message when none
 * match.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelGuestRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelGuestController extends BaseController implements HotelGuestRemote {

    @Autowired
    private HotelGuestService hotelGuestService;

    public ModelAndView index() {
        return new ModelAndView("hotel/guest/hotelGuest");
    }

    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Only a non-blank id loads a guest into the edit form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hotelGuestService.getItemById(id));
        }
        return new ModelAndView("hotel/guest/editHotelGuest");
    }

    public ZKResultMsg save(HotelGuestItem item) {
        hotelGuestService.saveItem(item);
        return new ZKResultMsg();
    }

    public DxGrid list(HotelGuestItem condition) {
        Pager pager = hotelGuestService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        hotelGuestService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    
    /**
     * All three values are optional and reach the service as null when absent, and the service's
     * result is wrapped as the response data.
     */
    public ZKResultMsg checkGuestOnly(@RequestParam(value = "mobile", required = false) String mobile, @RequestParam(value = "certTypeCode", required = false) String certTypeCode, @RequestParam(value = "certNo", required = false) String certNo) {
        return new ZKResultMsg(hotelGuestService.checkGuestOnly(mobile, certTypeCode, certNo));
    }

    @Override
    public ZKResultMsg find(HotelGuestItem condition) {
        // Asks the service for page 0 with size 1 and copies the first row it returns into a new
        // HotelGuestItem. When the page data is empty, the caller gets failMsg instead of a
        // payload.
        Pager pager = hotelGuestService.getItemsByPage(condition, 0, 1);
        if (CollectionUtils.isNotEmpty(pager.getData())) {
            return new ZKResultMsg(pager.getData().stream().findFirst().map(d -> ModelUtil.copyProperties(d, new HotelGuestItem())).orElse(null));
        }
        return ZKResultMsg.failMsg();
    }
}
