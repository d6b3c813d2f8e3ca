/*
 * Serves the elevator access-level screens: page views, paged grids, saving and deleting levels,
 * adding floors to a level and removing them, and Excel import and export. Save, delete, add-floor
 * and remove-floor each walk every affected device and send that level's persons to the service in
 * batches of 200. After each batch they write progress into the shared ProgressCache. Delete,
 * add-floor, remove-floor and both imports bracket their work with beginProcess and finishProcess;
 * save only calls finishProcess. Session-scoped queries read the session id from the inherited
 * request.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleLevelRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 电梯 - 梯控权限接口  .
 */
@Controller
public class EleLevelController extends ExportController implements EleLevelRemote {

	/**
	 * Level persistence and device sync; nearly every operation here goes through this service.
	 */
	@Autowired
	private EleLevelService eleLevelService;
	/**
	 * Used to resolve floor ids to device ids, and for the floor pickers and floor exports.
	 */
	@Autowired
	private EleFloorService eleFloorService;
	@Autowired
	private EleDeviceService  eleDeviceService;
	
	/**
	 * Progress store shared by the long-running operations; each one reports through setProcess
	 * and closes with finishProcess.
	 */
	@Autowired
	private ProgressCache progressCache;

	/** 
	 * 跳转到访问区域界面
	 * @return 
	 */
	@Override
	@RequiresPermissions("ele:level")
	public ModelAndView index() {
		return new ModelAndView("ele/level/eleLevel");
	}
	
	/**
	 * 获取访问区域编辑页面
	 * @param id 访问区域ID
	 */
	@Override
	@RequiresPermissions({"ele:level:add", "ele:level:edit"})
	public ModelAndView edit(String id) {
		// A blank id opens the page for a new level, so no person count or item is put on the
		// request.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("personCount", eleLevelService.getLevelPersonCount(id));
			request.setAttribute("item", eleLevelService.getItemById(id));
		}
		return new ModelAndView("ele/level/editEleLevel");
	}
	
	/**
	 * 保存梯控权限   
	 * 保存访问区域信息
	 * @return ZKResultMsg 
	 */
	@Override
	@RequiresPermissions({"ele:level:add", "ele:level:edit"})
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "common_op_edit", requestParams = "name", opContent = "common_level_name")
	public ZKResultMsg save(EleLevelItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The returned item replaces the argument, so the id and the changeLevel flag are read
		// from what the service saved.
		item = eleLevelService.saveItem(item);
		String levelId = item.getId();
		// With a blank id there is no device sync, but finishProcess below still runs and the item
		// is still returned.
		if (StringUtils.isNotBlank(levelId)) {
			//将区域中的时间段发送到设备中
			this.eleLevelService.syncTimeSegVisLevelToDev(levelId);
			// changeLevel is a Boolean; null counts as false, so only the time segments above are
			// pushed.
			if (item.getChangeLevel() != null && item.getChangeLevel()) {
				//表示访问区域关联的楼层发生了变化 需要更新下发所有关联的人员权限
				//获取梯控权限下的所有授权人员
				List<String> personIdList = this.eleLevelService.getPersonIdsByLevelId(levelId);
				//1 获取区域下的所有楼层中的设备ID
				List<String> deviceIdList = this.eleLevelService.getDevIdsByLevelId(levelId);
				
				//2 下发人员
				List<String> tempPersonIdList = new ArrayList<String>();
		        // For each device, every person is sent in chunks of 200. Example: 450 persons go
		        // out as 200, 200, then the 50 left over.
		        int devSize = deviceIdList.size();
		        for(int i = 0; i < devSize; i++) {
		        	// Overall progress is the share of devices already handled. With 3 devices
		        	// this gives 0, 33 and 66, and the value is capped at 99.
		        	int total = (int)((i * 100.0) / devSize);
		        	total = (total == 100) ? 99 : total;
		        	int personSize = personIdList.size();
		        	for (int j = 0; j < personSize; j++) {
		        		tempPersonIdList.add(personIdList.get(j));
		        		// The list is reset after every flush, so a size that is a multiple of 200
		        		// means a chunk of exactly 200 is full. The per-device figure comes from
		        		// j; with 450 persons, the first flush at j=199 reports 44.
		        		if(tempPersonIdList.size() % 200 == 0) {
							//同步人员
		        			this.eleLevelService.syncTimeSegLevelToDev(deviceIdList.get(i), tempPersonIdList);
		    				//输出进度
		        			this.progressCache.setProcess(new ProcessBean((int) ((j * 100.0) / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
		        			tempPersonIdList = new ArrayList<String>();
		        		}
		        	}
		        	// Flushes the remainder for this device and reports 100 for it. The list is
		        	// empty again before the next device starts.
		        	if (tempPersonIdList.size() > 0) {
		        		//同步人员
		        		this.eleLevelService.syncTimeSegLevelToDev(deviceIdList.get(i), tempPersonIdList);
		        		//输出进度
		    			this.progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
		    			tempPersonIdList = new ArrayList<String>();
		        	}
		        }
			}
		}
		// Closes the progress display whether or not any device sync ran.
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"), "", I18nUtil.i18nCode("common_op_currProgress"));
		res.setData(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 获取访问区域分页列表
	 * @param condition 查询条件
	 * @return DxGrid 分页对象
	 */
	@Override
	@RequiresPermissions(value="ele:level:refresh")
	public DxGrid list(EleLevelItem condition) {
		Pager pager = eleLevelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 删除访问区域
	 * @param ids 访问区域ID列表
	 * @return ZKResultMsg 
	 */
	@Override
	@RequiresPermissions(value="ele:level:del")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "common_op_del", requestParams = "names", opContent = "common_level_name")
	public ZKResultMsg del(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// A blank ids string does nothing and returns an empty result without touching the
		// progress cache.
		if (StringUtils.isNotBlank(ids)) {
			// Ids are split on commas as given, so duplicates are kept and each one is processed
			// in turn. The copy gives a modifiable list.
			List<String> levelIdList = new ArrayList<String>(Arrays.asList(ids.split(",")));
			this.progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
	        // Declared once for all levels, but every device pass ends with it emptied, so batches
	        // never mix persons from different devices or levels.
	        List<String> tempPersonIdList = new ArrayList<String>();
			int levelSize = levelIdList.size();
			for (int i = 0; i < levelSize; i++) {
				// Overall progress is the share of levels done, capped at 99. For example, the
				// second of 4 levels reports 25.
				int total = (int)((i * 100.0) / levelSize);
				total = (total == 100) ? 99 : total;
				List<String> personIdList = this.eleLevelService.getPersonIdsByLevelId(levelIdList.get(i));
				// A level with no persons only has its floor links removed. When it has persons,
				// each device gets immeDelLevel calls in chunks of 200, as in save.
				if (personIdList == null || personIdList.isEmpty()) {
					//删除区域与楼层的关系
					this.eleLevelService.delEleLevelFloorByLevelId(levelIdList.get(i));
				} else {
					List<String> deviceIdList = this.eleLevelService.getDevIdsByLevelId(levelIdList.get(i));
					for (String deviceId : deviceIdList) {
						int personSize = personIdList.size();
						for (int j = 0; j < personSize; j++) {
			        		tempPersonIdList.add(personIdList.get(j));
			        		if(tempPersonIdList.size() % 200 == 0) {
								// Each full chunk of 200 persons is removed from this device for
								// this level.
								this.eleLevelService.immeDelLevel(deviceId, levelIdList.get(i), tempPersonIdList);
			        			this.progressCache.setProcess(new ProcessBean((int) ((j * 100.0) / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
			        			tempPersonIdList = new ArrayList<String>();
			        		}
			        	}
			        	// Sends the last partial chunk for this device and reports that device at
			        	// 100.
			        	if(!tempPersonIdList.isEmpty()) {
							this.eleLevelService.immeDelLevel(deviceId, levelIdList.get(i), tempPersonIdList);
		        			this.progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
		        			tempPersonIdList = new ArrayList<String>();
			        	}
					}
				}
			}
			// The level records themselves are deleted with the original ids string, only after
			// all device-side removals have run.
			this.eleLevelService.deleteByIds(ids);
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取人员管理梯控权限列表
	 * @param condition 查询条件
	 * @return DxGrid 分页对象
	 */
	@Override
	public DxGrid getPersonLevel(ElePersonLevelItem condition) {
		Pager pager = eleLevelService.loadPersonLevelPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 获取人员授权弹窗中的电梯权限列表
	 * @param condition 查询条件
	 * @return DxGrid
	 */
	@Override
	public DxGrid getPersonSelectLevel(ElePersonSelectLevelItem condition) {
		// A blank selection becomes "-1", so the split below yields one id instead of an empty
		// string.
		if(StringUtils.isBlank(condition.getSelectId())){
        	condition.setSelectId("-1");
		}
		List<String> selectLevelIds= new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
		// getType must be non-null here. "noSelected" excludes the chosen ids plus any notInId
		// already present. "selected" restricts the list to the chosen ids. Any other type leaves
		// both conditions unset.
		if(condition.getType().equals("noSelected")){
			StringBuilder notInLevelId = new StringBuilder();
			//已经授权的不能再授权
			notInLevelId.append(StringUtils.join(selectLevelIds, ","));
			if(StringUtils.isNotBlank(condition.getNotInId())){
				notInLevelId.append(",").append(condition.getNotInId());
			}
        	condition.setNotInId(notInLevelId.toString());
		}else if(condition.getType().equals("selected")){
			condition.setInId(StringUtils.join(selectLevelIds, ","));
		}
		// The person id becomes the filter id, so the query is scoped to the person being
		// authorised.
		condition.setFilterId(condition.getPersonId());
		Pager pager = eleLevelService.loadPersonSelectLevelByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	
	/**
	 * 获取部门授权弹窗中的电梯权限列表
	 * @param condition 查询条件
	 * @return DxGrid
	 */
	@Override
	public DxGrid getDeptSelectLevel(EleDeptSelectLevelItem condition) {
		Pager pager = null;
		// Only "noSelected" runs a query, excluding any current selection. Every other type,
		// including null, returns an empty grid.
		if("noSelected".equals(condition.getType())){
			if(StringUtils.isNotBlank(condition.getSelectId())){
				condition.setNotInId(condition.getSelectId());
			}
			pager = eleLevelService.loadDeptSelectLevelPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else{
			pager = new Pager();
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取部门梯控权限列表
	 * @param condition 查询条件
	 * @return DxGrid 分页对象
	 */
	@Override
	public DxGrid getDeptLevel(EleDeptLevelItem condition) {
		Pager pager = eleLevelService.loadDeptLevelPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 删除区域中的楼层
	 */
	@Override
	@RequiresPermissions(value="ele:level:delFloor")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_delFloor", requestParams = {"levelName", "floorNames"}, opContent = "common_level_name")
	public ZKResultMsg delFloor(String levelId, String floorIds) {
		// Both arguments must be non-blank; otherwise only an empty result is returned and no
		// progress is started.
		if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(floorIds)) {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
			List<String> floorIdList = new ArrayList<String>(Arrays.asList(floorIds.split(",")));
			//获取该区域下的所有电梯设备
			List<String> deviceIdList = this.eleFloorService.getDevIdsByFloorIds(floorIdList);
			
			// Decides between per-device removal and a plain unlink. A level with a count above
			// zero but an empty id list gets neither.
			Long personCount = this.eleLevelService.getLevelPersonCount(levelId);
			if (personCount > 0) {
				//表示该区域中有人员权限
				//获取区域下的所有人员ID
				List<String> personIdList = this.eleLevelService.getPersonIdsByLevelId(levelId);
				if (personIdList.size() > 0) {
					//删除全部
					List<String> tempPersonIdList = new ArrayList<String>();
					// Same layout as save: progress runs per device, and persons go out in chunks
					// of 200 with a final partial chunk.
					int devSize = deviceIdList.size();
					for(int i = 0; i < devSize; i++) {
						int total = (int)((i * 100.0) / devSize);
						total = (total == 100) ? 99 : total;
						int personSize = personIdList.size();
						for (int j = 0; j < personSize; j++) {
							tempPersonIdList.add(personIdList.get(j));
							if(tempPersonIdList.size() % 200 == 0) {
								// Each chunk is handed over with the level, one device and the
								// full list of removed floors.
								this.eleLevelService.handleLevelDelFloor(levelId, tempPersonIdList, deviceIdList.get(i), floorIdList);
								//输出进度
								progressCache.setProcess(new ProcessBean((int) ((j * 100.0) / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
								tempPersonIdList = new ArrayList<String>();
							}
						}
						// Remainder flush for this device, reported as 100.
						if(tempPersonIdList.size() > 0) {
							this.eleLevelService.handleLevelDelFloor(levelId, tempPersonIdList, deviceIdList.get(i), floorIdList);
							//输出进度
							progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
							tempPersonIdList = new ArrayList<String>();
						}
					}
				}
			} else {
				//删除楼层与权限的关联关系
				this.eleLevelService.delLevelFloorByParams(levelId, floorIdList);
			}
			// Visitor data on the affected devices is updated in both branches, after the person
			// work.
			this.eleLevelService.delVisitorToDev(levelId, deviceIdList);
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		}
		ZKResultMsg resultMsg = new ZKResultMsg();
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 添加楼层
	 */
	@Override
	@RequiresPermissions(value="ele:level:addFloor")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_addFloor", requestParams = {"levelName", "floorNames"}, opContent = "ele_floor_name")
	public ZKResultMsg addFloor(String levelId, String floorIds) {
		// Needs both ids; otherwise only an empty result is returned.
		if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(floorIds)) {
			List<String> floorIdList = new ArrayList<String>(Arrays.asList(floorIds.split(",")));
			//添加权限电梯楼层关联关系
			this.eleLevelService.addLevelByParamIds(StringUtils.join(floorIdList, ","), levelId, "floor");
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
			//获取该区域下的所有电梯设备
			List<String> deviceIdList = this.eleFloorService.getDevIdsByFloorIds(floorIdList);
			//获取区域下的所有人员ID
			List<String> personIdList = this.eleLevelService.getPersonIdsByLevelId(levelId);
			// With no persons, the loop is skipped, but visitor data is still pushed below.
			if (personIdList.size() > 0) {
				//下发人员
				List<String> tempPersonIdList = new ArrayList<String>();
				int devSize = deviceIdList.size();
		        for(int i = 0; i < devSize; i++) {
		        	// Overall progress is the share of devices done, capped at 99. For example,
		        	// the second of 2 devices reports 50.
		        	int total = (int)((i * 100.0) / devSize);
		        	total = (total == 100) ? 99 : total;
		        	int personSize = personIdList.size();
		        	for (int j = 0; j < personSize; j++) {
		        		tempPersonIdList.add(personIdList.get(j));
		        		// Pushes every full chunk of 200 persons to the current device.
		        		if(tempPersonIdList.size() % 200 == 0) {
							//下发人员
		        			this.eleLevelService.handleLevelAddFloor(tempPersonIdList, deviceIdList.get(i));
		    				//输出进度
		        			this.progressCache.setProcess(new ProcessBean((int) ((j * 100.0) / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
		        			tempPersonIdList = new ArrayList<String>();
		        		}
		        	}
		        	// Last partial chunk for this device, reported as 100.
		        	if (tempPersonIdList.size() > 0) {
		        		//下发人员
		        		this.eleLevelService.handleLevelAddFloor(tempPersonIdList, deviceIdList.get(i));
		        		//输出进度
		    			this.progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
		    			tempPersonIdList = new ArrayList<String>();
		        	}
		        }
			}
			// Visitor data goes to the affected devices after all person batches.
			this.eleLevelService.setVisitorToDev(levelId, deviceIdList);
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		}
		ZKResultMsg resultMsg = new ZKResultMsg();
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	
	/**
	 * 验证是否存在相同名称的梯控权限
	 * @param name 梯控权限名称
	 * @return boolean
	 */
	@Override
	public boolean isExistLevelName(String name) {
		EleLevelItem levelItem = this.eleLevelService.getItemByName(name);
		// Returns true when no level has this name, so true means the name is free to use.
		return levelItem == null;
		
	}
	
	/**
	 * 获取添加楼层弹窗中的楼层列表
	 */
	@Override
	@RequiresPermissions(value="ele:floor:refresh")
	public DxGrid selectFloorlist(EleLevelSelectFloorItem codition) {
		String levelId = codition.getLevelId();
		// Same "-1" default as the person picker, so an empty selection still yields a valid id
		// condition.
		if (StringUtils.isBlank(codition.getSelectId())) {
			codition.setSelectId("-1");
		}
		// "noSelected" excludes the chosen floors and "selected" limits the list to them. getType
		// must be non-null.
		if(codition.getType().equals("noSelected")){
			codition.setSelectFloorIdsNotIn(codition.getSelectId());
		}else if(codition.getType().equals("selected")){
			codition.setSelectFloorIdsIn(codition.getSelectId());
		}
		// The level id becomes the filter id, and the enabled condition is set to true, before the
		// authorised floor query runs.
		codition.setFilterId(levelId);
		codition.setEnabled(true);
		Pager pager = this.eleFloorService.getPagerFilterAuth(request.getSession().getId(), codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}
	
	/**
	 * 获取区域下授权人员数量
	 * @param levelId 区域ID
	 * @return ZKResultMsg
	 */
	@Override
	public ZKResultMsg getPersonCount(String levelId) {
		// Wraps the raw count, which is a Long, as the result data.
		Long personCount = this.eleLevelService.getLevelPersonCount(levelId);
		return new ZKResultMsg(personCount);
	}

	/**
	 * 判断区域是否已使用
	 * @param ids
	 */
	@Override
	public ZKResultMsg levelIsDelete(String ids) {
		ZKResultMsg zkResultMsg = this.eleLevelService.levelIsDelete(ids);
		// When the service marks the result data as "vis", the message is replaced by a localised
		// text that takes the service's message as its argument.
		if("vis".equals(zkResultMsg.getData())){
			zkResultMsg.setMsg(I18nUtil.i18nCode("ele_level_visUsed", zkResultMsg.getMsg()));
		}
		return zkResultMsg;
	}
	
	/**
	 * 获取梯控权限下拉列表
	 * @return ZKResultMsg
	 */
	@Override
	public ZKResultMsg getLevelList() {
		return new ZKResultMsg(eleLevelService.getLevelList(request.getSession().getId()));
	}

	/**
	 * 导出梯控权限数据
	 */
	@Override
	@RequiresPermissions("ele:level:export")
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_exportLevel", opContent = "ele_level_exportLevel")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		EleLevelItem eleLevelItem = new EleLevelItem();
		// Fills the condition from the current request, then restricts it to the user resolved
		// from the session id.
		this.setConditionValue(eleLevelItem);
		String userId = this.eleDeviceService.getUserIdBySessionId(request.getSession().getId());
		eleLevelItem.setUserId(userId);
		// The begin and end indexes from the export base class bound the rows fetched.
		List<EleLevelItem> eleLevelItemList = eleLevelService.getExportLevelItemList(eleLevelItem, this.getBeginIndex(), this.getEndIndex());
		this.excelExport(eleLevelItemList, EleLevelItem.class);
	}
	
	/**
	 * 导出梯控权限楼层数据
	 */
	@Override
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_exportLevelFloor", opContent = "ele_level_exportLevelFloor")
	@RequiresPermissions("ele:levelFloor:export")
	public void exportLevelFloor(HttpServletRequest request, HttpServletResponse response) {
		// Runs the password check first, so a wrong or missing password throws before any data is
		// read.
		checkUserPwd();
		// The raw parameter is passed as the id condition unchanged; it may be null.
		String levelIds = request.getParameter("levelIds");
		EleLevelFloorExportItem eleLevelFloorItem = new EleLevelFloorExportItem();
		eleLevelFloorItem.setLevelIdsIn(levelIds);
		List<EleLevelFloorExportItem> eleLevelFloorItemList = this.eleFloorService.getExportLevelFloorItemList(eleLevelFloorItem, this.getBeginIndex(), this.getEndIndex());
		excelExport(eleLevelFloorItemList, EleLevelFloorExportItem.class);
	}
	
	/**
	 * 导入梯控权限数据
	 */
	@Override
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_importLevel", opContent = "ele_level_importLevel")
	@RequiresPermissions("ele:level:import")
	public ZKResultMsg importExcel(MultipartFile upload) {
		// Progress goes 5 after upload and 15 after parsing, then the service continues the
		// import.
		int progress = 5;
		try {
			//接收上传文件成功
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			List<EleLevelItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), EleLevelItem.class);
			progress += 10;
			//文件检测检测成功
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
			boolean updateExistData = false;
			String isupdateExistData = request.getParameter("updateExistData");
			// Only the exact value "1" turns on updating of existing rows; a missing or other
			// value keeps it off.
			if("1".equals(isupdateExistData)){
				updateExistData = true;
			}
			// The finally block still runs finishProcess after this return.
			return I18nUtil.i18nMsg(this.eleLevelService.importLevelData(itemList, updateExistData));
		}catch(Exception e) {
			// On failure, progress jumps to 99 and a generic error line is added. A business
			// exception's message is then treated as an i18n key and formatted with its objects;
			// any other exception shows its raw message.
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if(e instanceof ZKBusinessException) {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import EleLevel Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			// Runs on success and on failure, so the progress display is always closed.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
	
	/**
	 * 导入电梯权限楼层中间表数据
	 */
	@Override
	@LogRequest(module = "ele_module", object = "ele_leftMenu_level", opType = "ele_level_importLevelFloor", opContent = "ele_level_importLevelFloor")
	@RequiresPermissions("ele:levelFloor:import")
	public ZKResultMsg importLevelFloorExcel(MultipartFile upload) {
		// Same flow as importExcel, but for level–floor rows and the service's level-floor import.
		int progress = 5;
		try {
			//接收上传文件成功
			progressCache.beginProcess(I18nUtil
					.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			List<EleLevelFloorExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), EleLevelFloorExportItem.class);
			progress += 10;
			//文件检测检测成功
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
			boolean updateExistData = false;
			String isupdateExistData = request.getParameter("updateExistData");
			// Update mode is on only for the exact value "1".
			if("1".equals(isupdateExistData)){
				updateExistData = true;
			}
			return I18nUtil.i18nMsg(this.eleLevelService.importLevelFloorData(itemList, updateExistData));
		}catch(Exception e) {
			// Same error reporting as importExcel: progress 99, a generic line, then the localised
			// or raw message.
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if(e instanceof ZKBusinessException) {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import EleLevelFloor Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			// Always closes the progress display, including after the return in the try block.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
	
	/**
	 * 需要时校验当前登录用户的密码
	 */
	public void checkUserPwd() {
		
		// The check runs only when isNeedValid("pwd") is true; otherwise it returns without
		// reading any parameter.
		if (this.isNeedValid("pwd")) {
			try {
				String loginPwd = request.getParameter("loginPwd");
				// The password is verified against the user behind the current session id.
				boolean ret = this.eleLevelService.verifyLoginPwd(request.getSession().getId(), loginPwd);
				if (!ret) {
					throw new ZKBusinessException("auth_user_pwdIncorrect");
				}
			} catch (ZKBusinessException e) {
				// Business exceptions pass through unchanged.
				throw e;
			} catch (Exception e) {
				log.error("", e);
				// Any other failure is logged and turned into the same incorrect-password error,
				// so callers only ever see that one error.
				throw new ZKBusinessException("auth_user_pwdIncorrect");
			}
		}
	}
}
