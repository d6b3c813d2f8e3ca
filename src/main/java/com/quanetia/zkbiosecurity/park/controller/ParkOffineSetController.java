/*
 * Renders the offline settings page with every park device sorted by name. It also tells the view
 * whether to show its add control. The control is hidden only when the parking lot communication
 * mode is "best-w".
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.park.remote.ParkOffineSetRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 脱机参数设置
 */
@Controller
public class ParkOffineSetController extends BaseController implements ParkOffineSetRemote {

    @Autowired
    ParkDeviceService parkDeviceService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Override
    @RequiresPermissions("park:offineSet")
    public ModelAndView index() {
        String isShowAdd ="true";
        List<ParkDeviceItem> items = parkDeviceService.findAll();
        // The stream sorts a new list and leaves the service's list untouched.
        // Comparator.comparing throws NullPointerException if any device name is null.
        List<ParkDeviceItem> parkDeviceItemList = items.stream().sorted(Comparator.comparing(ParkDeviceItem::getName)).collect(Collectors.toList());
        // The literal is the receiver, so a null mode keeps the add control visible.
        if("best-w".equals(parkParamsService.getParkingLotCommMode())){
            isShowAdd="false";
        }
        // The flag goes to the view as the string "true" or "false", not as a boolean. The request
        // object comes from BaseController.
        request.setAttribute("isShowAdd",isShowAdd);
        ModelAndView modelAndView = new ModelAndView("park/offineSet/parkOfflineSet");
        modelAndView.addObject("parkChannelItemList",parkDeviceItemList);
        return modelAndView;
    }
}
