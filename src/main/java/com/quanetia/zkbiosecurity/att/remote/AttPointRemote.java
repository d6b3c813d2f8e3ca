package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttEsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤点远程服务接口
 */
@RequestMapping(value = "/attPoint.do")
public interface AttPointRemote {

	/**
	 * 考勤点初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 跳转考勤点页面（新增或者编辑）
	 * @param id 考勤点ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存考勤点
	 * @param item 考勤点实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttPointItem item);
	
	/**
	 * 获取考勤点列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttPointItem record);
	/**
	 * 获取考勤点选择列表
	 * @return
	 */
	@RequestMapping(params ="selectAttPointList")
	@ResponseBody
	public DxGrid selectAttPointList(AttPointSelectItem record);
	
	
	/**
	 * 删除考勤点
	 * @param ids 考勤点ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * 判考勤点是否重复
	 * @param pointName
	 * @return
	 */
	@RequestMapping(params = "isExist")
	@ResponseBody
	public boolean isExist(@RequestParam("pointName") String pointName);

	/**
	 * 检查考勤点license是否可用
	 * @return
	 */
	@RequestMapping(params ="checkLicenseCount")
	@ResponseBody
	public ZKResultMsg checkLicenseCount(@RequestParam("deviceModule") String deviceModule);
	
	/**
	 * 获取所有访客进出区域
	 * @return
	 */
	@RequestMapping(params ="getAllParkEntranceArea")
	@ResponseBody
	public TreeItem getAllParkEntranceArea();

	/**
	 * 导出
	 * @return
	 */
	@RequestMapping(params ="export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 获取考勤点支持的设备模块
	 * @return
	 */
	@RequestMapping(params = "getPointModule")
	@ResponseBody
	public ZKResultMsg getPointModule();

	/**
	 * 获取esdc 的通道
	 * @return
	 */
	@RequestMapping(params = "esdcChannelList")
	@ResponseBody
	public DxGrid esdcChannelList(AttEsdcChannelSelectItem record);
}
