/*
 * Assigns people to access levels from the level side: it lists levels, lists the people in a
 * level, adds and removes people, and exports. addPerson is the long-running path. It starts a
 * shared progress entry in ProgressCache and resolves the person ids, taking them from departments
 * if any are given. It then adds them to the level in chunks, pausing after each one and updating
 * the percentage. It finishes the progress entry before returning on each path. The other handlers
 * pass the session id and the inherited paging or export bounds to the level-by-level and person
 * services.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.psg.remote.PsgPersonLevelByLevelRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 按权限组设置
 * PsgPersonLevelByLevelController
 */
@Controller
public class PsgPersonLevelByLevelController extends ExportController implements PsgPersonLevelByLevelRemote {

	private Logger logger = LoggerFactory.getLogger(PsgPersonLevelByLevelController.class);
	
	
	@Autowired
	private PsgPersonLevelByLevelService psgPersonLevelByLevelService;
	
	/**
	 * Progress store updated while addPerson runs. Each beginProcess here is matched by a
	 * finishProcess on every return path.
	 */
	@Autowired
	private ProgressCache progressCache;
	
	@Autowired
	private PsgPersonService psgPersonService;
	
	@Autowired 
	private PsgLevelService psgLevelService;
	
	@Override
	@RequiresPermissions(value={"psg:personLevelByLevel"})
	public ModelAndView index() {
		return new ModelAndView("psg/personLevelByLevel/psgPersonLevelByLevel");
	}

	@Override
	@RequiresPermissions(value = { "psg:personLevelByLevel:refresh" })
	public DxGrid list(PsgPersonLevelByLevelItem codition) {
		Pager pager = psgPersonLevelByLevelService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = { "psg:personLevelByLevel:refresh" })
	public DxGrid getLevelPerson(PsgPersonListItem condition) {
		// Fixes the model type to PSG_LEVEL, whatever the client sent, before the person query
		// runs.
		condition.setModelType("PSG_LEVEL");
		Pager pager = psgPersonService.getPersonItemList(request.getSession().getId(),condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@Override
	@RequiresPermissions(value={"psg:personLevelByLevel:addPerson"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_addPerson", requestParams = {"levelName","personPins"}, opContent = "pers_person_pin")
	public ZKResultMsg addPerson(String levelId, String personIds, String deptIds) {
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
		// When departments are given, their people replace any personIds sent by the client.
		if(StringUtils.isNotBlank(deptIds)){
			personIds = psgPersonService.getPersonIdsByDeptIds(deptIds);
		}
		
		// With no person ids or no level, nothing is added, but the progress entry is still
		// finished and success is returned.
		if(StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(levelId)){
			try {
				// The service splits the id string into a list of chunk strings, with 500 passed
				// as the size argument.
				List<String> personArrayIds = psgPersonService.splitPersonIds(personIds, 500);
				int total = personArrayIds.size();
				for(int i =0; i < total; i++){
					psgLevelService.addPersonLevel(levelId, personArrayIds.get(i));
					
					// Drops the list's reference to the chunk just handled so it can be reclaimed
					// while later chunks run.
					personArrayIds.set(i, null);
					// Pauses one second per chunk, so the whole call takes at least as many
					// seconds as there are chunks.
					Thread.sleep(1000);
					// Gives the percent done after chunk i. With 3 chunks, (1/3)*100 gives 33,
					// then 66, then 100. The double math keeps integer division from yielding 0
					// before the last chunk.
					progressCache.setProcess(new ProcessBean(0,(int) ((i+1) * 1.0 / total * 100)));
				}
			} catch (Exception e) {
				logger.error("addPerson with level error",e);
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>");
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
			}
		}
		
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>");
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions(value={"psg:personLevelByLevel:delPerson"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_delPerson", requestParams = {"levelName","personPins"}, opContent = "pers_person_pin")
	public ZKResultMsg delPerson(String levelId, String personIds) {
		ZKResultMsg resultMsg = psgPersonLevelByLevelService.delPerson(levelId,personIds);
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	@Override
	@RequiresPermissions(value={"psg:personLevelByLevel:export"})
	public void export(HttpServletRequest request, HttpServletResponse response) {
		PsgPersonListItem psgPersonListItem = new PsgPersonListItem();
		setConditionValue(psgPersonListItem);
		// The export filter comes from request parameters, and rows are read between the inherited
		// begin and end indexes.
		List<PsgPersonListItem> psgPersonListItemList = psgPersonLevelByLevelService.getExportItemList(request.getSession().getId(), psgPersonListItem,getBeginIndex(),
				getEndIndex());	
		excelExport(psgPersonListItemList, PsgPersonListItem.class);
	}
}
