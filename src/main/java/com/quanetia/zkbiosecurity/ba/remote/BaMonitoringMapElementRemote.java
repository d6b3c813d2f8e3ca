package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.query.BaGetAccDoorQueryBean;
import com.quanetia.zkbiosecurity.ba.query.BaGetVidChannelQueryBean;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 监控地图元素
 * 
 */
@RequestMapping("/baMonitoringMapElement.do")
public interface BaMonitoringMapElementRemote {

	/**保存监控地图元素<p>Description: </p>
	 *
	 * @param baMonitoringMapItem
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(BaMonitoringMapElementItem baMonitoringMapItem);
	
	/**
	 * 删除
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String id);
	
	/**
	 * 根据区域获取区域宽度<p>Description: </p>
	 * @param areaId
	 * @return
	 */
	@RequestMapping(params = "getElementWidthByAreaId")
	@ResponseBody
	ZKResultMsg getElementWidthByAreaId(String areaId);


    /**
     * 获取门禁子门选择项<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "listAccDoor")
    @ResponseBody
    DxGrid listAccDoor(BaGetAccDoorQueryBean baGetAccessDoorVO);
    
    /**
     * 获取监控通道选择项<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "listVidChannel")
    @ResponseBody
    DxGrid listVidChannel(BaGetVidChannelQueryBean baGetAccessDoorVO);
    
    /**
     * 获取门禁终端选择项<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "listBaTerminal")
    @ResponseBody
    DxGrid listBaTerminal(BaTerminalItem item);
    
    /**
     * 获取门禁终端扩展属性选择项<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "listBaTerminalAttribute")
    @ResponseBody
    DxGrid listBaTerminalAttribute(BaTerminalAttributeItem item);
}
