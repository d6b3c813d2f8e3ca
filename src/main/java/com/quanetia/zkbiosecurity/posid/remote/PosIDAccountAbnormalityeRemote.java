/*
 * Declares the HTTP endpoints for account abnormality records under one path. A request with no
 * recognized parameter gets the page view. A request carrying list gets a filtered grid. A request
 * carrying alipayWithhold runs the Alipay withholding action for the given ids.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountAbnormalityeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccountAbnormalitye.do")
public interface PosIDAccountAbnormalityeRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * Request parameters are bound onto the item's properties to act as filters, and the DxGrid
     * result is serialized into the response body.
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountAbnormalityeItem vo);

    /**
     * 支付宝代扣
     */
    @ResponseBody
    @RequestMapping(params = "alipayWithhold")
    ZKResultMsg alipayWithhold(@RequestParam("ids") String ids);

}
