/*
 * Declares page, edit, save, list and delete routes for device options under /accDeviceOption.do,
 * each picked by its request parameter key.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDeviceOption.do")
public interface AccDeviceOptionRemote {

    @RequestMapping()
    public ModelAndView index();

    /**
     * id is optional, so edit can be reached with no id and then receives null.
     */
    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required = false) String id);

    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(AccDeviceOptionItem item);

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccDeviceOptionItem item);

    /**
     * Unlike edit, del requires ids, so a request lacking it is rejected with a bad-request error.
     */
    @RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

}
