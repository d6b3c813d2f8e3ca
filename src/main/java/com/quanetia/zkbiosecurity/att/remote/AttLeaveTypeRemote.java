package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Actions share /attLeaveType.do and are chosen by params key. isLeaveTypeName answers in a
 * ZKResultMsg, unlike the validName actions of groups and holidays, which return a plain String.
 */
@RequestMapping(value="/attLeaveType.do")
public interface AttLeaveTypeRemote {
	
	  /**
     * Index Action
     */
    @RequestMapping()
    public ModelAndView index();
    
	  /**
     * edit Action
     */
    @RequestMapping(params="edit")
    public ModelAndView edit (@RequestParam(value="id",required=false)String id);
    
    /**
     * 
     * @description  save the leave type data
     * @param attLeaveTypeItem
     * @return ZKResultMsg
     */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save (AttLeaveTypeItem attLeaveTypeItem);
	
	
    /**
     * 
     * @description return the leave type data for display
     * @param leaveTypeItem
     * @return DxGrid
     */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list (AttLeaveTypeItem leaveTypeItem);
	
    /**
     * 
     * @description delete the leave type data by ids
     * @param ids
     * @return ZKResultMsg
     */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete  (@RequestParam(value = "ids") String ids);
	
    /**
     * 
     * @description validate the unique of the leave type name
     * @param leaveTypeName
     * @return ZKResultMsg
     */
	@ResponseBody
	@RequestMapping(params="isLeaveTypeName")
	public ZKResultMsg isLeaveTypeName(@RequestParam(value="leaveTypeName") String leaveTypeName);
	
	/**
	 * This binds no request input, and the result comes back wrapped in a ZKResultMsg body.
	 */
	@ResponseBody
	@RequestMapping(params="listJsonLeaveType")
	public ZKResultMsg listJsonLeaveType();
	
	/**
	 * This is a separate action key from listJsonLeaveType, so callers pick the list by the key
	 * they send. Like that action, it binds no request input.
	 */
	@ResponseBody
	@RequestMapping(params="listJsonLeaveTypeFilterTripAndOut")
	public ZKResultMsg listJsonLeaveTypeFilterTripAndOut();
}
