package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewaySelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁网关管理
 * 
 */
@RequestMapping("/baGateway.do")
public interface BaGatewayRemote {

	/**
	 * 门禁网关管理列表页面加载<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 门禁网关管理编辑页面加载<p>Description: </p>
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false)
	String id);

	/**
	 * 门禁网关保存<p>Description: </p>
	 *
	 * @param baGatewayItem
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(BaGatewayItem baGatewayItem);

	/**
	 * 门禁网关列表<p>Description: </p>
	 *
	 * @param baGatewayItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaGatewayItem baGatewayItem);

	/**
	 * 门禁网关删除<p>Description: </p>
	 *
	 * @param Ids
	 * @return
	 */
	@RequestMapping(params = "delete")
	@ResponseBody
	ZKResultMsg delete(@RequestParam(value = "ids", required = false)
	String Ids);

	/**
	 * 扫描门禁控制器<p>Description: </p>
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "scan")
	@ResponseBody
	ModelAndView scan(@RequestParam(value = "id", required = false)
	String id);

	/**
	 * 获取门禁网关Id和名称
	 *
	 * @return
	 */
	@RequestMapping(params = "getGatewayName")
	@ResponseBody
	List<SelectItem> getGatewayName();

	/**
	 * 验证网关的名称是否重复
	 *
	 * @return
	 */
	@RequestMapping(params = "validateName")
	@ResponseBody
	String validateName(@RequestParam(value = "name", required = false)
	String name);

	/**
	 * 验证网关的的设备编号是否重复
	 *
	 * @return
	 */
	@RequestMapping(params = "validateGatewayCode")
	@ResponseBody
	String validateGatewayCode(@RequestParam(value = "gatewayCode", required = false)
	String gatewayCode);

	/**
	 * 检测门禁控制器网络是否连接
	 *
	 * @return
	 */
	@RequestMapping(params = "checkConnect")
	@ResponseBody
	ZKResultMsg checkConnect(BaGatewayItem baGatewayItem);

	/**
	 * 扫描控制器设备
	 *
	 * @return
	 */
	@RequestMapping(params = "scanTerminal")
	@ResponseBody
	ZKResultMsg scanTerminal(@RequestParam(value = "id", required = false)
	String tempId);

	/**
	 * 获取控制器下门禁设备设备列表数据
	 *
	 * @return
	 */
	@RequestMapping(params = "listBaGateway")
	@ResponseBody
	DxGrid listBaGateway(BaGatewaySelectItem baGatewaySelectItem);

	/**
	 * 判断网关及其所有子门是否在线
	 * 
	 * @param gatewayIds
	 * @return
	 */
	@RequestMapping(params = "isOnlineByGatewayIds")
	@ResponseBody
	ZKResultMsg isOnlineByGatewayIds(@RequestParam(value = "gatewayIds") String gatewayIds);

	/**
	 * 根据门禁终端判断是否在线
	 * 
	 * @param terminalId
	 * @return
	 */
	@RequestMapping(params = "isOnlineByTerminalId")
	@ResponseBody
	ZKResultMsg isOnlineByTerminalId(@RequestParam(value = "terminalId") String terminalId);
}
