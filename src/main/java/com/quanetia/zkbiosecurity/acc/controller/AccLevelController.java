/*
 * Serves the web endpoints for access levels: listing and editing levels, attaching doors to them
 * and detaching doors from them, sending the resulting person rights to devices, remote door
 * commands, and Excel export and import. Almost all work is delegated to AccLevelService,
 * AccDoorService and AccPersonService. The controller mainly sequences their calls and splits
 * person ids into batches. Long operations share progressCache and call beginProcess, then
 * setProcess any number of times, then finishProcess, so the client can poll progress. Door
 * commands all go through operateDoor with a command string and the session id. Exports and
 * imports go through ExcelUtil and the inherited export helpers.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.acc.remote.AccLevelRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccIssuedLevelToDevService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.thread.CustomThreadPoolExecutor;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁权限
 */
@Controller
public class AccLevelController extends ExportController implements AccLevelRemote {

	/**
	 * Central service that nearly every handler delegates to for level data, person and device
	 * lookups, and download tasks.
	 */
	@Autowired
	private AccLevelService accLevelService;

	@Autowired
	private AccDoorService accDoorService;

	/**
	 * Shared progress channel; every long-running handler here opens it with beginProcess and
	 * closes it with finishProcess.
	 */
	@Autowired
	private ProgressCache progressCache;

	@Autowired
	private AccTimeSegService accTimeSegService;

	@Autowired
	private AccPersonService accPersonService;

	@Autowired
	private AccDeviceService accDeviceService;

	/**
	 * Used only by the two template exports, which write the key "export-result:" plus the session
	 * id with the value "end" once they finish.
	 */
	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	@Autowired
	private AccIssuedLevelToDevService accIssuedLevelToDevService;


	/**
	 * index page
	 * @return
	 */
	@RequiresPermissions("acc:level")
	public ModelAndView index(){
		// Returns only the view name; the grid data is loaded separately through list.
		return new ModelAndView("acc/level/accLevel");
	}

	@RequiresPermissions({"acc:level:add","acc:level:edit"})
	public ModelAndView edit(String id){
		// A non-blank id means editing, so the person count, door count and item are put on the
		// request for the view. Otherwise the id of the initial time segment is preselected, or an
		// empty string when getInitTimeSeg returns null; that service call is made twice on this
		// path.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("personCount", accLevelService.getLevelPersonCount(id));
			request.setAttribute("doorCount", accLevelService.getLevelDoorCount(id));
			request.setAttribute("item", accLevelService.getItemById(id));
		}else{//新增
			//默认选中第一个时间段
			request.setAttribute("timeSegId",Objects.nonNull(accTimeSegService.getInitTimeSeg()) ? accTimeSegService.getInitTimeSeg().getId() : "");
		}
		return new ModelAndView("acc/level/editAccLevel");
	}

	/**
	 * 保存数据
	 * @param item
	 * @return
	 */
	@RequiresPermissions({"acc:level:add","acc:level:edit"})
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "common_op_edit", requestParams = "name", opContent = "common_level_name")
	public ZKResultMsg save(AccLevelItem item){
		// Persists the level and then, if its rights changed, pushes them device by device with
		// two-level progress: total is the device position and the process value is the position
		// within the current device's persons.
		ZKResultMsg res = new ZKResultMsg();
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")  + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		// saveItem returns the stored item, and its id is then used for every sync call below; a
		// blank id skips all device work, but the progress is still finished.
		item = accLevelService.saveItem(item);
		String levelId = item.getId();
		if (StringUtils.isNotBlank(levelId)) {
			// Visitor time-segment sync runs on every save that yields an id, whether or not
			// changeLevel is set.
			accLevelService.syncTimeSegVisLevelToDev(levelId);
			// A null changeLevel counts as false, so the per-person push happens only when the
			// flag is explicitly true.
			if(item.getChangeLevel() != null && item.getChangeLevel()){
				List<String> deviceIdList = accLevelService.getDevIdsByLevelId(levelId);
				List<String> personIdList = accLevelService.getPersonIdsByLevelId(levelId);
				List<String> tempPersonIdList = new ArrayList<>();
				int devSize = deviceIdList.size();
				for(int i = 0 ; i < devSize; i++) {
					// Outer progress comes from the device index: with 4 devices total is 0, 25,
					// 50 and 75 in turn, because i stays below devSize.
					int total = (int) (i * 100.0 / devSize);
					total = total == 100 ? 99 : total;
					int personSize = personIdList.size();
					for(int j = 0 ; j < personSize; j++) {
						tempPersonIdList.add(personIdList.get(j));
						// Persons are sent in batches of 500 per device. With 1200 persons the
						// batch is flushed when j is 499 and 999, and the remaining 200 go out
						// after the loop.
						if(tempPersonIdList.size() % 500 == 0) {
							accLevelService.syncTimeSegLevelToDev(deviceIdList.get(i), tempPersonIdList);
							progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
							tempPersonIdList = new ArrayList<>();
						}
					}
					// Sends the partial last batch and resets the list, so leftovers from one
					// device are never sent to the next device.
					if(tempPersonIdList.size() > 0){
						accLevelService.syncTimeSegLevelToDev(deviceIdList.get(i), tempPersonIdList);
						progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
						tempPersonIdList = new ArrayList<>();
					}
					//发布 ---------------
					accLevelService.issuedDownloadByDeviceId(deviceIdList.get(i));
				}
			}
		}
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"),"", I18nUtil.i18nCode("common_op_currProgress"));
		res.setData(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * data page
	 * @param codition
	 * @return
	 */
	@RequiresPermissions("acc:level:refresh")
	public DxGrid list(AccLevelItem codition){
		// Paging is filtered by the session id, so each user sees only the levels the service
		// allows for that session.
		Pager pager = accLevelService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * 删除门禁权限
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("acc:level:del")
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "common_op_del", requestParams = "names", opContent = "common_level_name")
	public ZKResultMsg del(String ids){
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Blank ids skip the service and return a default ZKResultMsg.
		if(StringUtils.isNotBlank(ids)){
			resultMsg = accLevelService.delAccLevel(ids);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * get all level list
	 * @return ZKResultMsg
	 */
	public ZKResultMsg getLevelList(){
		return new ZKResultMsg(accLevelService.getLevelList(request.getSession().getId()));
	}

	/**
	 * select door list
	 * @param codition
	 * @return
	 */
	public DxGrid selectDoorlist(AccLevelSelectDoorItem codition){
		// Door ids returned by getDoorIdAsReader are appended to the exclusion list for the
		// "noSelected" grid, so those doors are never offered for selection.
		List<String> doorIdList = accDoorService.getDoorIdAsReader();
		String levelId = codition.getLevelId();
		// A blank selection becomes "-1", so the IN or NOT IN id string passed to the service is
		// never blank.
		if(StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}
		// "noSelected" lists doors outside the current selection and "selected" lists only the
		// chosen ones; any other type applies neither filter. filterId and enabled are set for
		// every type.
		if(codition.getType().equals("noSelected")){
			if(doorIdList != null && doorIdList.size() > 0){
				codition.setSelectId(codition.getSelectId() + "," + StringUtils.join(doorIdList, ","));
			}
			codition.setSelectDoorIdsNotIn(codition.getSelectId());
		}else if(codition.getType().equals("selected")){
			codition.setSelectDoorIdsIn(codition.getSelectId());
		}
		codition.setFilterId(levelId);
		codition.setEnabled(true);
		Pager pager = accDoorService.getPagerFilterAuth(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * add door
	 * @param levelId
	 * @param doorIds
	 * @return
	 */
	@RequiresPermissions("acc:level:addDoor")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_level", opType = "acc_map_addDoor", requestParams = {"levelName", "doorNames"}, opContent = "common_level_name")
	public ZKResultMsg addDoor(String levelId,String doorIds){
		// Both parameters must be non-blank; otherwise no progress is started and an empty result
		// is returned.
		if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(doorIds)) {
			// Copied into an ArrayList because the fixed-size list from Arrays.asList cannot take
			// the addAll below.
			List<String> doorIdList = new ArrayList<>(Arrays.asList(doorIds.split(",")));
			// Doors linked to the chosen ones as Wiegand readers are added, so they join the level
			// together with them.
			List<String> asWGReaderDoorIdList = accDoorService.getDoorIdsAsWGReaderByDoorId(doorIdList);
			if (asWGReaderDoorIdList != null && asWGReaderDoorIdList.size() > 0) {
                doorIdList.addAll(asWGReaderDoorIdList);
            }
			String clientId = request.getParameter("clientId");
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
			//level add door
			accLevelService.addLevelByParamIds(StringUtils.join(doorIdList, ","), levelId, "door");
			//获取需要分配权限的设备id数组
			List<String> deviceIdList = accDoorService.getDevAndParentDevIdsByDoorIds(doorIdList);
			//根据权限id获取人员
			List<String> personIdList = accLevelService.getPersonIdsByLevelId(levelId);
			if (personIdList != null && personIdList.size() > 0) {
				//将人员id数组分割为二维数组，一维数组长度为500
				List<String> personArrayIds = accPersonService.splitPersonIds(StringUtils.join(personIdList,","), 500);
				// An atomic counter lets the parallel lambda count finished chunks. Progress is
				// chunks done over chunk count, so with 3 chunks the bar moves to 33, 66 and then
				// 100.
				AtomicInteger currentCount = new AtomicInteger();
				// Holds the chunk count that the lambda reads when it computes progress.
				int [] totalCount = {personArrayIds.size()};
				// Chunks are handled concurrently on the common fork-join pool, so the order in
				// which chunks finish, and so the order of progress updates, is not fixed.
				personArrayIds.parallelStream().forEach(personArrayId -> {
					//处理人员的权限加门
					accLevelService.handleLevelAddDoor(personArrayId, StringUtils.join(deviceIdList, ","), levelId);
					int done = currentCount.incrementAndGet();
					//设置进度中的总进度条
					progressCache.setProcess(new ProcessBean(0, (int) ((done * 100.0) / totalCount[0])), clientId);
				});
				//正常时区的提交下载任务
				accLevelService.issuedDownloadByLevelIds(StringUtils.join(deviceIdList, ","));
			}
			//添加访客同步 临时用户时区信息到设备中
			accLevelService.setVisitorToDev(levelId, deviceIdList);
			//逐个设备提交下载任务
			deviceIdList.forEach(deviceId -> accLevelService.issuedDownloadByDeviceId(deviceId));

			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));

		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * del door
	 * @param levelId
	 * @param doorIds
	 * @return
	 */
	@RequiresPermissions("acc:level:delDoor")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_level", opType = "acc_level_doorDelete", requestParams = {"levelName", "doorNames"}, opContent = "common_level_name")
	public ZKResultMsg delDoor(String levelId,String doorIds){
		// Same guard as addDoor: a blank level or door list returns an empty result without
		// touching devices.
		if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(doorIds)) {
			List<String> doorIdList = new ArrayList<>(Arrays.asList(doorIds.split(",")));
			// Unlike addDoor, this Wiegand-reader lookup is also scoped to the level.
			List<String> asWGReaderDoorIdList = accDoorService.getDoorIdsAsWGReaderByDoorIdAndLevelId(doorIdList, levelId);
			if (asWGReaderDoorIdList != null && asWGReaderDoorIdList.size() > 0) {
                doorIdList.addAll(asWGReaderDoorIdList);
            }
			String clientId = request.getParameter("clientId");
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
			//del access level
            accLevelService.delLevelDoorByParams(levelId, doorIdList);
			//根据门ID数组获取设备信息
			ZKResultMsg accDeviceListMsg = accDoorService.getDevMsgByDoorIds(doorIdList);
			//获取需要分配权限的设备id数组
            List<String> deviceIdList = accDoorService.getDevIdsByDoorIds(doorIdList);
			// Devices are resolved with their parent devices, and later each of them receives the
			// full person map.
			List<AccDeviceItem> devList = accDeviceService.getItemByIdsAndMoveUpParentDev(StringUtils.join(deviceIdList, ","));
			//根据权限id获取人员
			List<String> personIdList = accLevelService.getPersonIdsByLevelId(levelId);
			if(personIdList != null && personIdList.size() > 0) {
				//将人员id数组分割为二维数组，一维数组长度为500
				List<String> personArrayIds = accPersonService.splitPersonIds(StringUtils.join(personIdList,","), 500);
				AtomicInteger currentCount = new AtomicInteger();
				int [] totalCount = {personArrayIds.size()};
				// A ConcurrentHashMap is needed because the parallel chunks below call putAll on
				// it at the same time.
				Map<String, AccPersonOptItem> personAllMap = new ConcurrentHashMap<>();
				personArrayIds.parallelStream().forEach(personArrayId -> {
					//根据条件获取人员权限信息
					AccPersonInfoItem accPersonInfoItem = accLevelService.getPersonByIds(CollectionUtil.strToList(personArrayId));
					// If a person id occurs twice in one chunk, the merge function keeps the later
					// entry; across chunks, whichever chunk calls putAll last wins.
					Map<String, AccPersonOptItem> personMap = accPersonInfoItem.getPersonList().stream().collect(Collectors.toMap(AccPersonOptItem::getId, o -> o, (key1, key2) -> key2));
					personAllMap.putAll(personMap);
					//处理人员权限信息
					accLevelService.handleLevelDelDoor(accPersonInfoItem, accDeviceListMsg);
					int done = currentCount.incrementAndGet();
					progressCache.setProcess(new ProcessBean(0, (int)(done * 100.0 / totalCount[0])), clientId);
				});
				// Rights are rewritten on the devices only when at least one person was gathered;
				// each device gets the whole map in one call.
				if(personAllMap != null && personAllMap.size() > 0) {
					for(AccDeviceItem accDeviceItem : devList) {
						//下发任务到设备上去
						accLevelService.setLevelToDev(accDeviceItem.getId(), personAllMap);
					}
					try {
						// A three-second pause after the device pushes, as the log text says, to
						// lower CPU load. An interruption is only logged and the method carries
						// on.
						Thread.sleep(3000);
						log.info("--Re issue permissions to personnel in the device to complete a 3-second break and reduce CPU usage--");
					}catch (InterruptedException e) {
						log.error("--Re issue permissions to personnel in the device to complete a 3-second break and reduce CPU usage--", e);
					}
				}
			}
			//删除访客同步 临时用户时区信息到设备中
			accLevelService.delVisitorToDev(levelId, deviceIdList);

			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 根据权限id查询门数据
	 * @param codition
	 * @return
	 */
	@RequiresPermissions("acc:level:refresh")
	public DxGrid doorList(AccLevelDoorItem codition){
		// Same reader-door exclusion as selectDoorlist, here as a NOT IN filter on the level's
		// door grid.
		List<String> doorIdList = accDoorService.getDoorIdAsReader();
		if (doorIdList != null && doorIdList.size() > 0){
			codition.setNotInId(StringUtils.join(doorIdList, ","));
		}
		Pager pager = accDoorService.accLevelDoorList(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * get door list by person id
	 * @param id
	 * @return
	 */
	public ZKResultMsg doorListByApp(String id) {
		// One condition object is reused for every level of the person; only accLevelId changes
		// between iterations.
		AccLevelDoorItem condition = new AccLevelDoorItem();
		List<String> doorIdList = accDoorService.getDoorIdAsReader();
		if (doorIdList != null && doorIdList.size() > 0){
			condition.setNotInId(StringUtils.join(doorIdList, ","));
		}
		// 获取指定person所在的门禁权限
		List<AccLevelItem> acclevels = accLevelService.getLevelByPersonId(id);
		List<AccDoorItem> doors = new ArrayList<>();
		for (AccLevelItem item : acclevels) {
			String levelId = item.getId();
			condition.setAccLevelId(levelId);
			// Page 0 with a size of 1000000 fetches every door of the level in one call.
			List<AccDoorItem> doorItems = accDoorService.getItemsByPage(condition, 0, 1000000).getData();
			doors.addAll(doorItems);
		}
		ZKResultMsg msg = new ZKResultMsg(doors);
		return msg;
	}

	/**
	 * 校验门禁权限名称
	 * @param name
	 * @return
	 */
	public String valid(String name){
		// Returns the string "true" when no level has this name and "false" when one exists.
		AccLevelItem item = accLevelService.getItemByName(name);
		boolean rs = (item == null);
		return rs+"";
	}

	/**
	 * 导出Excel
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("acc:level:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// The export is narrowed to the posted ids only when exportType equals "4" and ids is
		// non-empty.
		AccExportLevelDoorItem accLevelDoorItem = new AccExportLevelDoorItem();
		String exportType = request.getParameter("exportType");
		if("4".equals(exportType)){
			String ids = request.getParameter("ids");
			if(StringUtils.isNotEmpty(ids)){
				accLevelDoorItem.setInId(ids);
			}
		}
		setConditionValue(accLevelDoorItem);
    	// Begin and end indexes come from the inherited export helpers and bound which rows the
    	// door export returns.
    	List<AccExportLevelDoorItem> accLevelDoorItemList = accDoorService.getExportItemList(accLevelDoorItem, getBeginIndex(), getEndIndex());

    	Map<String, Map<String, String>> exportMap = new HashMap<>();
    	Map<String, String> jsonMap = new HashMap<>();
    	// The ordered JSONObject puts the level-name column first. The client's columns follow in
    	// the order they were posted, because OrderedField keeps the parsed order; a posted
    	// levelName only replaces the header text and keeps the first position.
    	JSONObject jsonColumn = new JSONObject(true);
    	jsonColumn.put("levelName", I18nUtil.i18nCode("common_level_name"));
    	jsonColumn.putAll(JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField));
    	// The column set travels as a JSON string under "jsonColumn" inside a nested map, which is
    	// the shape handed to excelExport.
    	jsonMap.put("jsonColumn", jsonColumn.toJSONString());
    	exportMap.put("jsonColumn", jsonMap);

    	excelExport(accLevelDoorItemList, AccExportLevelDoorItem.class, exportMap);
	}

	/**
	 * get person count
	 * @param levelId
	 * @return
	 */
	public ZKResultMsg getPersonCount(String levelId) {
	    // Returns the raw count without i18n processing.
	    Long personCount = accLevelService.getLevelPersonCount(levelId);
	    return new ZKResultMsg(personCount);
    }

	/**
	 * 判断权限是否可删除
	 * @param ids
	 * @return
	 */
	public ZKResultMsg levelIsDelete(String ids){
		// When the service reports the data value "vis", its message is replaced by the
		// acc_level_visUsed text, with the original message as the argument.
		ZKResultMsg zkResultMsg = accLevelService.levelIsDelete(ids);
		if ("vis".equals(zkResultMsg.getData())) {
			zkResultMsg.setMsg(I18nUtil.i18nCode("acc_level_visUsed", zkResultMsg.getMsg()));
		}
		return zkResultMsg;
	}

	/**
	 * 门禁点远程开门
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "acc_rtMonitor_remoteOpen", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:openDoor")
	public ZKResultMsg openDoor(String ids, String openInterval) {
		// Only openDoor passes an interval; the other door commands pass null.
		Map<String, String> dataMap = accLevelService.operateDoor("openDoor", openInterval, ids, request.getSession().getId());
		// A map with more than one entry is turned into a result by dealResultData; zero or one
		// entry returns a default ZKResultMsg.
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 门禁点远程关门
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "acc_rtMonitor_remoteClose", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:closeDoor")
	public ZKResultMsg closeDoor(String ids) {
		// Same flow as openDoor, with the "closeDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("closeDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 解除报警
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "acc_sysEventNo_AN0040", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:cancelAlarmDoor")
	public ZKResultMsg cancelAlarmDoor(String ids) {
		// Same flow as openDoor, with the "cancelAlarm" command.
		Map<String, String> dataMap = accLevelService.operateDoor("cancelAlarm", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 设置常开
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "acc_rtMonitor_remoteOpen", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:normalOpenDoor")
	public ZKResultMsg normalOpenDoor(String ids) {
		// Same flow as openDoor, with the "normalOpenDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("normalOpenDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 启用门禁点功能
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "common_enable", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:enableDoor")
	public ZKResultMsg enableDoor(String ids) {
		// Returns the service's own result after i18n processing.
		ZKResultMsg res = accLevelService.enableDoor(ids, request.getSession().getId());
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 禁用门禁点功能
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object="acc_leftMenu_level", opType = "common_disable", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:disableDoor")
	public ZKResultMsg disableDoor(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The service call's return value is not used; a default ZKResultMsg is returned.
		accLevelService.disableDoor(ids, request.getSession().getId());
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 门禁点禁用（锁定）
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object = "acc_leftMenu_level", opType = "acc_rtMonitor_lockDoor", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:lockDoor")
	public ZKResultMsg lockDoor(String ids) {
		// Same flow as openDoor, with the "lockDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("lockDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 取消门禁点禁用
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object = "acc_leftMenu_level", opType = "acc_rtMonitor_unLockDoor", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:unLockDoor")
	public ZKResultMsg unLockDoor(String ids) {
		// Same flow as openDoor, with the "unLockDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("unLockDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 启用当天常开时间段
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object = "acc_leftMenu_level", opType = "common_rtMonitor_enableIntradayTZ", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:enableNormalOpenDoor")
	public ZKResultMsg enableNormalOpenDoor(String ids) {
		// Same flow as openDoor, with the "enableNormalOpenDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("enableNormalOpenDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 禁用当天常开时间段
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "acc_module",object = "acc_leftMenu_level", opType = "common_rtMonitor_disableIntradayTZ", requestParams = "names", opContent = "common_level_name")
	@RequiresPermissions("acc:level:disableNormalOpenDoor")
	public ZKResultMsg disableNormalOpenDoor(String ids) {
		// Same flow as openDoor, with the "disableNormalOpenDoor" command.
		Map<String, String> dataMap = accLevelService.operateDoor("disableNormalOpenDoor", null, ids, request.getSession().getId());
		if (dataMap.size() > 1) {
			return accLevelService.dealResultData(dataMap);
		} else {
			return new ZKResultMsg();
		}
	}

	/**
	 * 门禁权限导出模板
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("acc:level:exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
		// Writes an empty level template straight to the response. Headers come from the posted
		// column JSON, parsed in order, and the document password and flag are passed on to
		// ExcelUtil.
		String reportType = request.getParameter("reportType");
		String jsonColumn = request.getParameter("jsonColumn");
		JSONObject columnNames = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		String fileName = I18nUtil.i18nCode("acc_export_levelTemplate");
		String gridName = fileName;
		// The report type is lower-cased before it is passed to ExcelUtil.
		reportType = reportType.toLowerCase();
		String docPassword = request.getParameter("docPassword");
		String setPasswordFlag = request.getParameter("setPasswordFlag");
		try {
			OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			ExcelUtil.excelExportTemplate(AccLevelItem.class, columnNames, gridName, reportType, docPassword, setPasswordFlag, os);
			os.flush();
		} catch (Exception ex) {
			log.error(fileName + " export error", ex);
			response.setHeader("Content-Disposition", "");
			response.setContentType("application/json");
			throw new ZKBusinessException("common_report_exportFaild");
		} finally{
			// Runs on success and on failure, so the flag stored under the session key always
			// reaches "end".
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
		}
	}

	/**
	 * 门禁权限门导出模板
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("acc:level:exportDoorTemplate")
	public void exportLevelDoorTemplate(HttpServletRequest request, HttpServletResponse response) {
		// Same flow as exportTemplate, but the columns come from the level-door export item and
		// the file name from a different i18n key.
		String reportType = request.getParameter("reportType");
		String jsonColumn = request.getParameter("jsonColumn");
		JSONObject columnNames = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		String fileName = I18nUtil.i18nCode("acc_levelDoorExport_Template");
		String gridName = fileName;
		reportType = reportType.toLowerCase();
		String docPassword = request.getParameter("docPassword");
		String setPasswordFlag = request.getParameter("setPasswordFlag");
		try {
			OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			ExcelUtil.excelExportTemplate(AccExportLevelDoorItem.class, columnNames, gridName, reportType, docPassword, setPasswordFlag, os);
			os.flush();
		} catch (Exception ex) {
			log.error(fileName + " export error", ex);
			response.setHeader("Content-Disposition", "");
			response.setContentType("application/json");
			throw new ZKBusinessException("common_report_exportFaild");
		} finally{
			// The same end flag as exportTemplate, under the same key form, so either template
			// export sets it.
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
		}
	}

	/**
	 * 导出门禁权限信息
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("acc:level:export")
	public void exportLevel(HttpServletRequest request, HttpServletResponse response) {
        // Same id narrowing as export, but the rows come from the level service scoped to the
        // session, and the default column layout is used.
        AccLevelItem accLevelItem = new AccLevelItem();
		String exportType = request.getParameter("exportType");
		if("4".equals(exportType)){
			String ids = request.getParameter("ids");
            if(StringUtils.isNotEmpty(ids)){
                accLevelItem.setInId(ids);
            }
		}
        setConditionValue(accLevelItem);
		List<AccLevelItem> accLevelItemList = accLevelService.getExportLevelItemList(request.getSession().getId(), accLevelItem, getBeginIndex(), getEndIndex());
		excelExport(accLevelItemList,AccLevelItem.class);
	}

	/**
	 * 导入门禁权限信息
	 * @param upload
	 * @return
	 * @throws IOException
	 */
	@RequiresPermissions("acc:level:import")
	public ZKResultMsg importLevelExcel(MultipartFile upload, String docPassword ) throws IOException{
		// Progress is reported as 5 after the upload and 15 after parsing; the service import
		// drives it from there.
		int progress = 5;
		// 判断文件的类型，是否是excel文件
		if (!(upload.getOriginalFilename().toLowerCase()).matches(".*?(xls|xlsx)$") || (upload.getSize() / (1024.0 * 1024) > 50)) {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		} else {
			try {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
				//获取用户上传工作簿的输入流
				List<AccLevelItem> itemList = ExcelUtil.excelImportByPassword(upload.getInputStream(), AccLevelItem.class, null, docPassword);
				progress = progress + 10;
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
				// Returning inside the try still runs the finally block, so the progress is closed
				// after a successful import too.
				return I18nUtil.i18nMsg(accLevelService.importLevelData(itemList));
			} catch (Exception e) {
				// On any failure progress jumps to 99 with a red error line. For a
				// ZKBusinessException the message is used as an i18n key with the exception's
				// objects; for any other exception the raw message is shown.
				progress = 99;
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
				if(e instanceof ZKBusinessException){
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
				} else {
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
				}
				log.error("Import AccLevel Info Exception", e);
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
			} finally {
				progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			}
		}
	}

	/**
	 * 导入门禁权限门信息
	 * @param upload
	 * @return
	 * @throws IOException
	 */
	@RequiresPermissions("acc:level:importDoor")
	public ZKResultMsg importLevelDoorExcel(MultipartFile upload, String docPassword ) throws IOException{
		// Same checks and progress steps as importLevelExcel, but rows are parsed as level-door
		// items and passed to importLevelDoorData.
		int progress = 5;
		// 判断文件的类型，是否是excel文件
		if (!(upload.getOriginalFilename().toLowerCase()).matches(".*?(xls|xlsx)$") || (upload.getSize() / (1024.0 * 1024) > 50)) {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		} else {
			try {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
				//获取用户上传工作簿的输入流
				List<AccExportLevelDoorItem> itemList = ExcelUtil.excelImportByPassword(upload.getInputStream(), AccExportLevelDoorItem.class, null, docPassword);
				progress = progress + 10;
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
				// The finally block below closes the progress after this return.
				return I18nUtil.i18nMsg(accLevelService.importLevelDoorData(itemList));
			} catch (Exception e) {
				progress = 99;
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
				if(e instanceof ZKBusinessException){
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
				} else {
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
				}
				log.error("Import AccLevel Info Exception", e);
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
			} finally {
				progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			}
		}
	}


	/**
	 * Runnable for one slice of persons for a single device; every setter must be called before
	 * the task is submitted. The shared latch is counted down in finally, so a failed slice still
	 * releases the waiting thread.
	 */
	private class IssuedLevelToDevTask implements Runnable {

		private List<String> personIds;

		private String type; // addDoor  delDoor  delLevel

		private String deviceId;

		private String levelId;

		private List<String> doorIdList;

		/**
		 * Shared by all tasks of one run; its count equals the number of slices that were
		 * submitted.
		 */
		private CountDownLatch latch;

		public IssuedLevelToDevTask(CountDownLatch latch) {
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				// The slice is split again into batches of 500, with a one-second pause after each
				// batch; with type "addDoor" no service call is made, but the pauses still happen.
				List<List<String>> personIdArrayList = accPersonService.splitPersonIdList(personIds, 500);
				for(List<String> personIdArray : personIdArrayList){
					if ("addDoor".equals(type)) {
						// addDoor 无需逐批处理
					} else if ("delDoor".equals(type)) {
						accLevelService.handleLevelDelDoor(levelId, personIdArray, deviceId, doorIdList);
					} else if ("delLevel".equals(type)) {
						//删除权限提交设备删除
						accLevelService.immeDelLevel(deviceId, levelId, personIdArray);
					}
					Thread.sleep(1000);
				}
			} catch (Exception e) {
				log.error("multithreading issued level to device error", e);
			} finally {
				latch.countDown();
			}
		}

		public void setPersonIds(List<String> personIds) {
			this.personIds = personIds;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public void setLevelId(String levelId) {
			this.levelId = levelId;
		}

		public void setDoorIdList(List<String> doorIdList) {
			this.doorIdList = doorIdList;
		}
	}

	/**
	 * 下载、提交、删除权限
	 * @param personIdList
	 * @param total
	 * @param deviceId
	 * @param levelId
	 * @param doorIdList
     * @param type
     */
	private void issuedLevelToDev(List<String> personIdList, int total, String deviceId, String levelId, List<String> doorIdList, String type) {
		List<List<String>> tempPersonIdsList;
		int personSize;
		if(personIdList.size() > 10000) {
			try{
				ExecutorService pool = CustomThreadPoolExecutor.getCustomThreadPoolExecutor();
				// 25000 persons give 17 slices, 16 of 1500 and one of 1000, and each task then
				// sends them on as 500-id batches.
				List<List<String>> personIdsList = accPersonService.splitPersonIdList(personIdList, 1500);
				personSize = personIdsList.size();
				CountDownLatch latch = new CountDownLatch(personSize);
				for (int j = 0; j < personSize; j++) {
					IssuedLevelToDevTask task = new IssuedLevelToDevTask(latch);
					task.setPersonIds(personIdsList.get(j));
					task.setDeviceId(deviceId);
					task.setDoorIdList(doorIdList);
					task.setLevelId(levelId);
					task.setType(type);
					pool.execute(task);
					Thread.sleep(3000);
					progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
				}
				// Blocks until every submitted task has counted down. A failure on this path is
				// logged, and the final download is still queued.
				latch.await();
				//避免最后一个线程执行类方法过程中，程序已经执行完成
				Thread.sleep(1000);
			}catch (Exception e){
				log.error("level " + type + " error", e);
			}
		}else {
			tempPersonIdsList = accPersonService.splitPersonIdList(personIdList, 500);
			personSize = tempPersonIdsList.size();
			for (int j = 0; j < personSize; j++) {
				if ("addDoor".equals(type)) {
					// addDoor 无需逐批处理
				} else if ("delDoor".equals(type)) {
					accLevelService.handleLevelDelDoor(levelId, tempPersonIdsList.get(j), deviceId, doorIdList);
				} else if ("delLevel".equals(type)) {
					//删除权限提交设备删除
					accLevelService.immeDelLevel(deviceId, levelId, tempPersonIdsList.get(j));
				}
				// Inner progress is the batch index over the batch count: with 3 batches it reads
				// 0, 33 and 66, while total stays as given by the caller.
				progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
			}
		}
		accLevelService.issuedDownloadByDeviceId(deviceId);
	}

	@Override
	public ZKResultMsg authDevAddLevelVerify(String devId) {
		return I18nUtil.i18nMsg(accLevelService.authDevAddLevelVerify(devId));
	}
}
