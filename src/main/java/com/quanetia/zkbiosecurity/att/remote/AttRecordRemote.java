package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤记录远程服务接口
 */
@RequestMapping(value = "/attRecord.do")
public interface AttRecordRemote {

	/**
	 * 考勤记录初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转考勤记录页面（新增或者编辑）
	 * @param id 考勤记录ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存考勤记录
	 * @param item 考勤记录实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttRecordItem item);
	
	/**
	 * 获取考勤记录列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttRecordItem record);
	
	/**
	 * 删除考勤记录
	 * @param ids 考勤记录ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
}
