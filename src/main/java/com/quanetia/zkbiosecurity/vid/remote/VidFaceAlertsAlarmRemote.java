/*
 * Declares endpoints under /vidFaceAlertsAlarm.do for face alert alarm records, each picked by the
 * presence of its selector parameter. Pages come back as ModelAndView views, and calls marked
 * ResponseBody answer with serialized grid, result or String bodies. Item and grid beans are bound
 * from request parameters.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidFaceAlertsAlarm.do")
public interface VidFaceAlertsAlarmRemote
{
	@RequestMapping()
	public ModelAndView index();
	
	/**
	 * The selector is ViewAlarmHistory with a capital V; since parameter names are case-sensitive,
	 * viewAlarmHistory would fall through to index.
	 */
	@RequestMapping(params = "ViewAlarmHistory")
	public ModelAndView viewAlarmHistory();
	
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    /**
     * editList takes an optional ids, which is null when absent.
     */
    @RequestMapping(params = "editList")
    public ModelAndView editList(@RequestParam(value = "ids", required = false) String ids);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidFaceAlertsAlarmGridItem item);
    
    
    @RequestMapping(params = "getAllDataList")
    @ResponseBody
    public ZKResultMsg getAllDataList(VidFaceAlertsAlarmItem item);
    
    @RequestMapping(params = "getVidCapture")
    @ResponseBody
    public String getVidCapture();
    
    @RequestMapping(params = "detail")
    public ModelAndView detail(@RequestParam(value = "id", required = false) String id);

    
    @RequestMapping(params = "getFaceAlarmDevice")
    @ResponseBody
    public ZKResultMsg getFaceAlarmDevice(@RequestParam(value = "id", required = false)String id);
    
    @RequestMapping(params = "editVidFaceAlertsAlarmItem")
    @ResponseBody
    public ZKResultMsg editVidFaceAlertsAlarmItem(VidFaceAlertsAlarmItem item);
}
