/*
 * Maps dining-hall maintenance under /posIDDiningHall.do: an edit page, save, list and delete,
 * plus helper endpoints for forms and other screens. validCode and validName write a bare String
 * body rather than a ZKResultMsg, so callers must read that string directly. photoUpload takes an
 * optional multipart file together with the raw request and response, yet still returns a
 * ZKResultMsg body. tree and getOrderMealDiningHall take no input.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDDiningHall.do")
public interface PosIDDiningHallRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, so a request without it reaches the implementation with id set to null.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * The item is bound from request parameters by field name. Fields with no matching parameter
	 * keep their defaults.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PosIDDiningHallItem item);
	
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(PosIDDiningHallItem item);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
    /**
     * 判断编号是否存在
     *
     * @param code
     * @return
     */
	@ResponseBody
	@RequestMapping(params = "validCode")
	public String validCode(String code);
	
    /**
     * 判断名称是否存在
     *
     * @param name
     * @return
     */
	@ResponseBody
	@RequestMapping(params = "validName")
	public String validName(String name);
    
    /**
     * 获得食堂名称列表
     *
     * @return
     */
	@ResponseBody
	@RequestMapping(params = "getDiningHallNameList")
	public ZKResultMsg getDiningHallNameList();

	/**
	 * file is optional, so a request without that multipart part arrives with file null. The raw
	 * request and response are passed in as well, but the result is still written as a ZKResultMsg
	 * body.
	 */
	@RequestMapping(params = "photoUpload")
    @ResponseBody
    public ZKResultMsg photoUpload(@RequestParam(value = "file", required = false) MultipartFile file, HttpServletRequest request, HttpServletResponse response);
    
    @RequestMapping(params = "getOrderMealDiningHall")
    @ResponseBody
    public ZKResultMsg getOrderMealDiningHall();
    
    /**
     * Returns a TreeItem body for this path's tree key. It is separate from the device endpoint's
     * tree because the base paths differ.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();
}
