package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAllPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSchItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤人员排班远程服务接口
 */
@RequestMapping(value = "/attPersonSch.do")
public interface AttPersonSchRemote {

	/**
	 * 考勤人员排班初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转普通/临时排班页面（新增或者编辑）
	 * @param id 排班ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	@Deprecated
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存考勤人员排班
	 * @param item 考勤人员排班实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@Deprecated
	@ResponseBody
	public ZKResultMsg save(AttPersonSchItem item);
	
	/**
	 * 获取考勤人员排班列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttAllPersonSchItem record);
	
	/**
	 * 删除考勤人员排班
	 * @param ids 考勤人员排班ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@Deprecated
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * 获取考勤排班
	 * @return
	 */
	@RequestMapping(params ="getAttShiftSchJsonByDate")
	@ResponseBody
	public ZKResultMsg getAttShiftSchJsonByDate();
	
	/**
	 * 普通/临时排班选择人员
	 * @return
	 */
	@Deprecated
	@RequestMapping(params ="attSelectPersonContent")
	public ModelAndView attSelectPersonContent();
	
	/**
	 * 跳转普通/临时排班页面
	 * @return
	 */
	@RequestMapping(params ="cycleSch")
	public ModelAndView cycleSch(@RequestParam Short type,@RequestParam String date);
	
	/**
	 * 跳转普通/临时排班页面
	 * @return
	 */
	@RequestMapping(params ="tempSch")
	public ModelAndView tempSch(@RequestParam Short type,@RequestParam String date);
	
	/**
	 * 考勤人员排班详情页面
	 * @return
	 */
	@RequestMapping(params ="info")
	public ModelAndView info(@RequestParam(value="id",required=false) String id);

	/**
	 * 考勤人员排班导出
	 * @param request
	 * @param response
	 */
    @RequestMapping(params ="export")
	public void export(HttpServletRequest request, HttpServletResponse response);
}
