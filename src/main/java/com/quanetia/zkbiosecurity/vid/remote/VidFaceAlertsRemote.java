/*
 * Declares endpoints under /vidFaceAlerts.do for face alert tasks: the index page, an edit view,
 * name validation, save and delete, task status and subscription updates, a grid list, and two
 * TreeItem sources for algorithm and linkage event choices. Each endpoint is reached by the
 * presence of its selector parameter on the shared path.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidFaceAlerts.do")
public interface VidFaceAlertsRemote
{
	@RequestMapping()
	public ModelAndView index();
	
	
	/**
	 * VidVcmAlgorithmItem is bound from request parameters, so its fields are sent as ordinary
	 * query or form fields.
	 */
	@RequestMapping(params = "getVcmAlgorithmList")
    @ResponseBody
	public TreeItem getVcmAlgorithmList(VidVcmAlgorithmItem item);
	
	@RequestMapping(params = "getVideoLinkageEventTypeList")
    @ResponseBody
	public TreeItem getVideoLinkageEventTypeList();
	
	@RequestMapping(params = "validateName")
	@ResponseBody
    public String validateName(@RequestParam(value = "name") String name);

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    
    @RequestMapping(params = "delete")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
    
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(VidFaceAlertsItem vidFaceAlertsItem);
    
    /**
     * id and taskStatus are unannotated, so they are optional parameters bound by their Java names
     * and null when omitted; setSubscribeAlarm below works the same way.
     */
    @RequestMapping(params = "editTaskStatus")
    @ResponseBody
    public ZKResultMsg editTaskStatus(String id, String taskStatus);
    
    @RequestMapping(params = "setSubscribeAlarm")
    @ResponseBody
    public ZKResultMsg setSubscribeAlarm(String id,String subscribe);
    
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidFaceAlertsGridItem item);
    

}
