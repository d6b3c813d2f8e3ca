/*
 * Declares the page, edit, save, list and delete routes for combined-opening entries under
 * /accCombOpenComb.do, each selected by its request parameter key.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accCombOpenComb.do")
public interface AccCombOpenCombRemote {

    /**
     * Mapped with no params, this serves any request to the path that no keyed mapping claims.
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * 打开编辑窗口
     */
    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required = false) String id);

    /**
     * 保存组合开门
     * @param item
     */
    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(AccCombOpenCombItem item);

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccCombOpenCombItem item);

    /**
     * ids is optional here, so a del request without it reaches the handler with null instead of
     * failing binding.
     */
    @RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg del(@RequestParam(value="ids",required = false) String ids);

}
