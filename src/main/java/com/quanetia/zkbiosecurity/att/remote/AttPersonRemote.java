package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttPersonAreaItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonVerifyModeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤人员远程接口
 */
@RequestMapping(value = "/attPerson.do")
public interface AttPersonRemote {

	/**
	 * 跳转考勤人员页面
	 * @param personId 考勤人员ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="personId",required=false) String personId);
	
	/**
	 * 获取考勤人员列表
	 * @return
	 */
	@RequestMapping(params ="attPersonList")
	@ResponseBody
	public DxGrid attPersonList(AttPersonAreaItem record);
	
	/**
	 * 获取考勤区域下人员(排除已选择)
	 * @return
	 */
	@RequestMapping(params ="selectList")
	@ResponseBody
	public DxGrid selectList(AttPersonSelectItem record);
    /**
     * 获取考勤区域下人员
     * @param record
     * @return
     */
	@RequestMapping(params ="attAreaSelectPerson")
	@ResponseBody
	public DxGrid attAreaSelectPerson(AttPersonSelectItem record);
	/**
	 * 根据卡号., 工号. 姓名获取人员信息
	 * @param keyword
	 * @return
	 */
	@RequestMapping(params ="getPersonInfo")
	@ResponseBody
	public ZKResultMsg getPersonInfo(String keyword);
	
	/**
	 * 考勤人员考勤验证方式初始化
	 * @return
	 */
	@RequestMapping(params = "verifyModeIndex")
	public ModelAndView verifyModeIndex();
	
	/**
	 * 获取考勤人员考勤验证方式列表
	 * @return
	 */
	@RequestMapping(params ="verifyModeList")
	@ResponseBody
	public DxGrid verifyModeList(AttPersonVerifyModeItem record);
	
	/**
	 * 跳转考勤人员考勤验证方式页面
	 * @param ids 人员ID，使用逗号分隔
	 * @return
	 */
	@RequestMapping(params = "editVerifyMode")
	public ModelAndView editVerifyMode(@RequestParam(value="ids",required=false) String ids);
	
	/**
	 * 保存考勤人员考勤验证方式
	 * @param item 考勤人员考勤验证方式实体对象
	 * @return
	 */
	@RequestMapping(params = "saveVerifyMode")
	@ResponseBody
	public ZKResultMsg saveVerifyMode(AttPersonVerifyModeItem item);
}
