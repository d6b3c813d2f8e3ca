/*
 * Exposes the emergency mustering setup and run-time operations over one path, and each handler is
 * picked by a request parameter named after it. Main entrances, main exits, muster points and
 * groups each pair a ModelAndView page with a DxGrid list or select query, a save that binds the
 * edited item, an isExist name check and a del that takes an id. Linked fire exits have only list,
 * select, add and del handlers. The roll call handlers open, start, stop, reload, report and send
 * a mustering, and saveParams takes every request parameter as a map.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusterPointItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringEmergencyExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupPersonItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringLinkFireExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringPersonSelectItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringReportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSignPointSelectItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The name checks bind request parameters whose names differ from their Java parameters.
 * isExistMainEntranceName reads mainEntranceName and isExistMainExitName reads mainExitName into
 * musterName, while the muster point and group checks read name. Each of these is required, so
 * omitting it fails the request before the handler runs, and the String result goes into the body
 * as text. saveParams is reached with the saveParam parameter, not its own name. The id on the
 * edit pages and both startEmergencyRollCall arguments are optional and become null when absent.
 * addGroupPerson, delGroupPerson, addLinkFireExit and reloadEmergencyRollCall declare no
 * arguments, so nothing is bound into them.
 */
@RequestMapping("/emergencyMustering.do")
public interface SceneEmergencyMusteringRemote {

	/**
	 * 设置
	 * */
	@RequestMapping(params = "getEmcMusteringSetting")
	@ResponseBody
	ModelAndView getEmcMusteringSetting();

	/**
	 * 编辑-开启一级安全门
	 * */
	@RequestMapping(params="editMainEntrance")
	@ResponseBody
	ModelAndView editMainEntrance(@RequestParam(value = "id", required = false) String id);
	/**
	 * 开启一级安全门——分页查询
	 */
	@RequestMapping(params = "mainEntranceList")
	@ResponseBody
	DxGrid mainEntranceList(SceneMusteringEmergencyExitItem item);
	
	/**
	 * 开启一级安全门——新增或编辑
	 */
	@RequestMapping(params = "saveMainEntrance")
	@ResponseBody
	ZKResultMsg saveMainEntrance(SceneMusteringEmergencyExitItem item);

	/**
	 * 开启一级安全门——验证名称是否重复
	 */
	@RequestMapping(params = "isExistMainEntranceName")
	@ResponseBody
	String isExistMainEntranceName(@RequestParam("mainEntranceName") String musterName);

	/**
	 * 开启一级安全门——查找选择的门信息
	 * */
	@RequestMapping(params = "selectEmergencyExit")
	@ResponseBody
	DxGrid selectEmergencyExit(SceneMusteringSelectReaderRadioItem item);

	/**
	 * 开启一级安全门——删除方法
	 * */
	@RequestMapping(params = "delMainEntrance")
	@ResponseBody
	ZKResultMsg delMainEntrance(String id);

	/**
	 * 关闭紧急出口
	 * */
	@RequestMapping(params = "mainExitSetting")
	@ResponseBody
	ModelAndView mainExitSetting();
	
	/**
	 * 关闭紧急出口——分页查询所有紧急出口设置信息
	 * */
	@RequestMapping(params = "mainExitList")
	@ResponseBody
	DxGrid mainExitList(SceneMusteringEmergencyExitItem item);
	
	/**
	 * 关闭紧急出口——编辑
	 * */
	@RequestMapping(params="editMainExit")
	@ResponseBody
	ModelAndView editMainExit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 关闭紧急出口——新增或编辑 紧急出口设置
	 * */
	@RequestMapping(params = "saveMainExit")
	@ResponseBody
	ZKResultMsg saveMainExit(SceneMusteringEmergencyExitItem item);
	/**
	 * 关闭紧急出口——验证名称是否重复
	 * */
	@RequestMapping(params = "isExistMainExitName")
	@ResponseBody
	String isExistMainExitName(@RequestParam("mainExitName") String musterName);
	/**
	 * 关闭紧急出口——删除方法
	 * */
	@RequestMapping(params = "delMainExit")
	@ResponseBody
	ZKResultMsg delMainExit(String id);


	/**
	 * 签到点设置
	 * */
	@RequestMapping(params = "musterPointSetting")
	@ResponseBody
	ModelAndView musterPointSetting();
	
	/**
	 * 签到点设置——查询所有签到点信息
	 * */
	@RequestMapping(params = "musterPointList")
	@ResponseBody
	DxGrid musterPointList(SceneMusterPointItem item);
	
	/**
	 * 签到点设置——编辑 签到点设置
	 * */
	@RequestMapping(params = "editMusterPoint")
	@ResponseBody
	ModelAndView editMusterPoint(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 签到点设置——新建或编辑 签到点设置
	 * */
	@RequestMapping(params = "saveMusterPoint")
	@ResponseBody
	ZKResultMsg saveMusterPoint(SceneMusterPointItem item);
	
	/**
	 * 签到点设置——查看是否名字是否重复
	 * */
	@RequestMapping(params = "isExistMusterPointName")
	@ResponseBody
	String isExistMusterPointName(@RequestParam("name") String name);
	
	/**
	 * 签到点设置——删除 签到点设置
	 * */
	@RequestMapping(params = "delMusterPoint")
	@ResponseBody
	ZKResultMsg delMusterPoint(String id);
	/**
	 * 签到点设置——编辑 签到点设置——查找选择的门信息
	 * */
	@RequestMapping(params = "selectSignPoint")
    @ResponseBody
	DxGrid selectSignPoint(SceneMusteringSignPointSelectItem item);

	/**
	 * 组信息设置
	 * */
	@RequestMapping(params = "musteringGroupSetting")
	@ResponseBody
	ModelAndView musteringGroupSetting();
	
	/**
	 * 组信息设置——查看所有人员
	 */
	@RequestMapping(params = "groupPersonList")
	@ResponseBody
	DxGrid groupPersonList(SceneMusteringGroupPersonItem item);
	
	/**
	 * 组信息设置 ——加载组信息
	 * */
	@RequestMapping(params="loadMusteringGroupItems")
	@ResponseBody
	ZKResultMsg loadMusteringGroupItems(SceneMusteringGroupItem item);

	/**
	 * 编辑 组信息设置
	 * */
	@RequestMapping(params="editEmergencyMusteringGroup")
	@ResponseBody
	ModelAndView editEmergencyMusteringGroup(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 编辑 组信息设置——新建/编辑组
	 * */
	@RequestMapping(params = "saveMusteringGroup")
	@ResponseBody
	ZKResultMsg saveMusteringGroup(SceneMusteringGroupItem item);
	/**
	 * 验证组名是否重复
	 * @param name 组名
	 * @return 是否重复
	 */
	@RequestMapping(params = "isExistMusteringGroupName")
	@ResponseBody
	String isExistMusteringGroupName(@RequestParam("name") String name);
	
	/**
	 * 编辑 组信息设置——添加组长
	 * */
	@RequestMapping(params = "selectMusteringGroupLeaderList")
	@ResponseBody
	DxGrid selectMusteringGroupLeaderList(SceneMusteringPersonSelectItem item);

	/**
	 * 编辑 组信息设置——删除组
	 * */
	@RequestMapping(params="delEmergencyMusteringGroup")
	@ResponseBody
	ZKResultMsg delEmergencyMusteringGroup(String id);
	
	/**
	 * 编辑 组信息设置——组人员——添加人员
	 * */
	@RequestMapping(params = "selectMusteringGroupPersonList")
	@ResponseBody
	DxGrid selectMusteringGroupPersonList(SceneMusteringPersonSelectItem item);
	
	/**
	 * 编辑 组信息设置——组人员——保存列表添加人员保存到右侧表格中
	 * */
	@RequestMapping(params = "addGroupPerson")
	@ResponseBody
	ZKResultMsg addGroupPerson();

	/**
	 * 编辑 组信息设置——组人员——删除人员
	 * */
	@RequestMapping(params = "delGroupPerson")
	@ResponseBody
	ZKResultMsg delGroupPerson();
	
	/**
	 * 联动消防出口
	 * */
	@RequestMapping(params = "linkFireExitSetting")
	@ResponseBody
	ModelAndView linkFireExitSetting();

	/**
	 * 联动消防出口——分页查询
	 */
	@RequestMapping(params = "linkFireExitList")
	@ResponseBody
	public DxGrid linkFireExitList(SceneMusteringLinkFireExitItem item);
	
	/**
	 * 联动消防出口 ——查找选择的门信息
	 * */
	@RequestMapping(params = "selectLinkFireExit")
	@ResponseBody
	DxGrid selectLinkFireExit(SceneMusteringSelectReaderItem item);
	
	/**
	 * 联动消防出口 ——添加
	 */
	@RequestMapping(params="addLinkFireExit")
	@ResponseBody
	ZKResultMsg addLinkFireExit();
	
	/**
	 * 联动消防出口 ——移除
	 */
	@RequestMapping(params="delLinkFireExit")
	@ResponseBody
	ZKResultMsg delLinkFireExit(String id);

	/**
	 * 应急集合设置
	 */
	@RequestMapping(params = "messageCoordinationSetting")
	@ResponseBody
	ModelAndView messageCoordinationSetting();

	/**
	 * 保存参数设置
	 */
	@RequestMapping(params = "saveParam")
	@ResponseBody
	public ZKResultMsg saveParams(@RequestParam Map<String, String> params);
	
	/**
	 * 启动应急集合统计
	 */
	@RequestMapping(params = "startEmergencyRollCall")
	@ResponseBody
	ZKResultMsg startEmergencyRollCall(@RequestParam(value = "statisticalScopeTime", required = false) String statisticalScopeTime,
									   @RequestParam(value = "firstActivated", required = false) String firstActivated);
	
	/**
	 * 重置 应急集合统计
	 */
	@RequestMapping(params = "reloadEmergencyRollCall")
	@ResponseBody
	ZKResultMsg reloadEmergencyRollCall();
	
	/**
	 * 获取应急集合统计范围
	 */
	@RequestMapping(params = "getStatisticalScope")
	@ResponseBody
	public ZKResultMsg getStatisticalScope();
	
	/**
	 * 应急集合报告
	 * @param queryItem 查询参数
	 * @return 分页对象
	 */
	@RequestMapping(params = "musteringReportList")
	@ResponseBody
	DxGrid musteringReportList(SceneMusteringReportItem queryItem);

	/**
	 * 停止应急集合统计
	 */
	@RequestMapping(params = "stopEmergencyRollCall")
	@ResponseBody
	ZKResultMsg stopEmergencyRollCall();

	/**
	 * 进入应急集合界面
	 */
	@RequestMapping(params = "enterEmergencyMustering")
	@ResponseBody
	ModelAndView enterEmergencyMustering();

	/**
	 * 判断应急集合中签到点和组设置的记录就否为空，开启应急集合提醒
	 */
	@RequestMapping(params = "checkEmergencyMustering")
	@ResponseBody
    ZKResultMsg checkEmergencyMustering(String token);

	/**
	 * 判断用户组是否存在
	 */
	@RequestMapping(params = "checkVisGroup")
	@ResponseBody
	boolean checkVisGroup(String personIds);

	/**
	 * 打开手动签到界面
	 */
	@RequestMapping(params = "openSignInManually")
    @ResponseBody
    ModelAndView openSignInManually(String userId);

	/**
	 * 手动签到
	 */
	@RequestMapping(params = "signInManually")
	@ResponseBody
	ZKResultMsg signInManually(SceneMusteringReportItem signInManually);

	/**
	 * 解散应急集合获取签到点和组列表
	 */
	@RequestMapping(params = "getMusterPointList")
	@ResponseBody
	ZKResultMsg getMusterPointList();

	/**
	 * 查看动线轨迹
	 */
	@RequestMapping(params = "getMovementTrackByPin")
	@ResponseBody
	ZKResultMsg getMovementTrackByPin(String userId);

	/**
	 * 发送报告
	 */
	@RequestMapping(params = "sendReport")
	@ResponseBody
	ZKResultMsg sendReport();

	/**
	 * 开启应急集合统计
	 */
	@RequestMapping(params = "openEmergencyRollCall")
	@ResponseBody
	ZKResultMsg openEmergencyRollCall();
}
