/*
 * Provides the gateway response-command page and a page action returning grid data filtered by
 * ApartmentGatewayResCmdItem.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayResCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/apartmentGatewayResCmd.do")
public interface ApartmentGatewayResCmdRemote {
    /**
     * The empty params condition means any request to this path without page reaches this view.
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * This action is named page rather than list, so clients must send page to reach it.
     */
    @RequestMapping(params = "page")
    @ResponseBody
    public DxGrid page(ApartmentGatewayResCmdItem item);
}
