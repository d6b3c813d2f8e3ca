/*
 * Manages which visitors belong to an access level, through a paged grid, bulk assignment with a
 * progress display, and deletion. Bulk assignment receives the level id and visitor ids in one
 * comma list. It cuts the visitor ids into strings and updates each in turn, reporting the percent
 * done to the shared progress cache. The cache is opened before the first update and closed in a
 * finally block, so the progress display ends even when an update throws. The grid doubles single
 * quotes in its name filters, as the visitor grid does.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitorLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VisVisitorLevelController extends BaseController implements VisVisitorLevelRemote {

	@Autowired
	private ProgressCache progressCache;

	@Autowired
	private VisVisitorLevelService visVisitorLevelService;

	private Logger logger = LoggerFactory.getLogger(VisVisitorLevelController.class);

	@RequiresPermissions(value = { "vis:visitorLevel:refresh" })
	@Override
	public DxGrid list(VisVisitorLevelItem condition) {
		// Single quotes are doubled, e.g. D'Arcy becomes D''Arcy, before the filters reach the
		// query.
		String personName = condition.getLikeName();
		if(StringUtils.isNotEmpty(personName)){
			if (personName.contains("'")) {
				personName = personName.replaceAll("'","''");
				condition.setLikeName(personName);
			}
		}

		String personLastName =  condition.getLikeLastName();
		if(StringUtils.isNotEmpty(personLastName)){
			if (personLastName.contains("'")) {
				personLastName = personLastName.replaceAll("'","''");
				condition.setLikeLastName(personLastName);
			}
		}

		Pager pager = this.visVisitorLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:level:selectVisitor")
	@LogRequest(module="vis_module", object="vis_leftMenu_level", opType="vis_level_addVisitor", requestParams={"levelName", "pin"}, opContent="vis_emp_pin")
	@Override
	public ZKResultMsg addVisitor(@RequestParam(value = "ids", required = true) String ids) {
		if (StringUtils.isNotBlank(ids)) {
			// the first id is the level, the rest are visitors
			String levelId = ids.split(",")[0];
			// remove takes out only the first match, the level id at index 0, leaving just visitor
			// ids; when only a level id is sent the list is empty and no update runs.
			List<String> selectVisitorIdList = new ArrayList<String>(Arrays.asList(ids.split(",")));
			selectVisitorIdList.remove(levelId);
			if (selectVisitorIdList.size() > 0) {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
				try {
					// The service cuts the visitor ids using 200 as the size; each string it
					// returns is passed whole to one UpdateVisiotrLevel call.
					List<String> visTranArrayIds = this.visVisitorLevelService.cutVisIdsToArray(selectVisitorIdList, 200);
					int total = visTranArrayIds.size();

					for (int i = 0; i < total; ++i) {
						this.visVisitorLevelService.UpdateVisiotrLevel(levelId, visTranArrayIds.get(i));
						// Percent done after string i is (i + 1) / total * 100, truncated, e.g. 3
						// strings report 33, 66 and 100.
						progressCache.setProcess(new ProcessBean(0, (int) ((i + 1) * 1.0 / total * 100.0)));
					}
				}
				catch (Exception e) {
					// Any failure is logged and rethrown unchecked, so the caller gets an error
					// instead of the success message.
					logger.error("addVisitor with level error", e);
					throw new RuntimeException(e);
				}
				finally {
					// Runs on success and on failure, so the progress display always reaches its
					// finished state.
					progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
				}
			}
		}
		// A blank ids value, or one holding only a level id, comes straight here to the default
		// success message.
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequiresPermissions(value = { "vis:visitorLevel:del" })
	@LogRequest(module="vis_module", object="vis_leftMenu_level", opType="vis_level_delVisitor", requestParams={"levelName", "pins"}, opContent="vis_emp_pin")
	@Override
	public ZKResultMsg del(@RequestParam(value = "ids", required = true) String ids) {
		// The ids go to the service as given, and the reply is a default localized success
		// message.
		this.visVisitorLevelService.deleteByIds(ids);
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		return I18nUtil.i18nMsg(zkResultMsg);
	}
}
