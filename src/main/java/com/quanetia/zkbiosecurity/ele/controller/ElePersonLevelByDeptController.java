/*
 * Links departments to elevator levels and can push the change to the department's persons at
 * once. addLevel and delLevel first update the department-level links through
 * ElePersonLevelByDeptService. When immeUpdate is "true", they fetch the department's person ids
 * and split them into comma-joined chunks. They then apply the level change chunk by chunk,
 * pausing one second between chunks and reporting percentage progress through the shared
 * ProgressCache. A failure in that loop closes the progress display and is rethrown as
 * ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.ElePersonLevelByDeptRemote;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByDeptService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByDeptItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 部门层级关联
 */
@Controller
public class ElePersonLevelByDeptController extends BaseController implements ElePersonLevelByDeptRemote {
    
	private Logger logger = LoggerFactory.getLogger(ElePersonLevelByDeptController.class);
	@Autowired
	private ElePersonLevelByDeptService elePersonLevelByDeptService;

	@Autowired
	private ElePersonService elePersonService;
	
	@Autowired
	private EleLevelService eleLevelService;
	
	@Autowired
	private ProgressCache progressCache;
	
	/**
	 * 部门层级关联首页
	 */
	@RequiresPermissions("ele:personLevelByDept")
	public ModelAndView index() {
		return new ModelAndView("ele/personLevelByDept/elePersonLevelByDept");
	}
    
	/**
	 * 查询部门层级关联列表
	 */
	@RequiresPermissions("ele:personLevelByDept:refresh")
	public DxGrid list(ElePersonLevelByDeptItem condition) {
		Pager pager = elePersonLevelByDeptService.getPagerFilterAuth(request.getSession().getId(),condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 增加部门层级关联
	 */
	@RequiresPermissions("ele:personLevelByDept:addLevel")
	@LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByDept", opType = "common_level_addDefaultLevel", requestParams = {
			"deptCode", "levelNames" }, opContent = "common_level_name")
	public ZKResultMsg addLevel(String deptId, String levelIds, String immeUpdate) {
		try {
			// Both ids must be non-blank; otherwise nothing changes and success is still returned.
			if (StringUtils.isNotBlank(deptId) && StringUtils.isNotBlank(levelIds)) {
				elePersonLevelByDeptService.setDeptLinkLevel(deptId, levelIds);
                if ("true".equals(immeUpdate)) {
                	
                	List<String> personIds = elePersonService.getPersonByDept(deptId);
                	// Progress is started only when the department has persons, but the finish
                	// call after this block runs in either case.
                	if (Objects.nonNull(personIds) && !personIds.isEmpty()) {
                		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
               			//返回分隔后的ids串
               			List<String> personArrayIds = cutToArray(personIds);
               			int total = personArrayIds.size();
               			for (int i = 0; i < personArrayIds.size(); i++) {
               				eleLevelService.addPersonLevel(levelIds,personArrayIds.get(i));
               				// The processed chunk is removed from the list and garbage collection
               				// is requested, so its memory can be released before the next chunk.
               				personArrayIds.set(i,null);
               				System.gc();
               				Thread.sleep(1000);
               				// Percent done after chunk i is truncated by the int cast; with 3
               				// chunks the reported values are 33, 66 and 100.
               				progressCache.setProcess(new ProcessBean(0,(int)(((i+1)*1.0/total)*100)));
               	         }
        			}
                	progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
                }
				
			}
		} catch (Exception e) {
			// This also catches the InterruptedException from the sleep, and it closes the
			// progress display before wrapping the error.
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
			throw new ZKBusinessException("ele dept add level error", e);
		}
		
		
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	
	 /**
     * 名单分隔后的ids串
     */
    private List<String> cutToArray(List<String> personIds) {
        // Joins the ids with commas, one string per 500 ids: 1200 ids give three strings holding
        // 500, 500 and 200 ids, and exactly 500 ids give one string.
        List<String> idsList = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < personIds.size(); j++) {
            sb.append(personIds.get(j) + ",");
            if ((j + 1) % 500 == 0) {
                idsList.add(sb.substring(0, sb.length() - 1) + ",");
                sb = new StringBuffer();
            }
        }
        // Handles the leftover partial chunk; sb is empty when the count is a multiple of 500, so
        // no empty string is added.
        if (sb.length() > 0) {
            idsList.add(sb.substring(0, sb.length() - 1));
        }
        return idsList;
    }

	/**
	 * 删除部门层级关联访问
	 */
	@RequiresPermissions("ele:personLevelByDept:delLevel")
	@LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByDept", opType = "common_level_delDefaultLevel", requestParams = {
			"deptCode", "levelName" }, opContent = "common_level_name")
	public ZKResultMsg delLevel(String leftIds, String rightIds, String immeUpdate) {
		if (StringUtils.isNotBlank(leftIds) && StringUtils.isNotBlank(rightIds)) {
			elePersonLevelByDeptService.delLevel(leftIds, rightIds);
            if ("true".equals(immeUpdate)) {
            	try {
            		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            		// rightIds holds the level ids and leftIds the department ids. The persons of
            		// those departments are fetched as one string and split by the service with a
            		// chunk size of 200.
            		List<String> levelIdList = new ArrayList<>(Arrays.asList(rightIds.split(",")));
            		String personIds = elePersonService.getPersonIdByDept(leftIds);
            		List<String> personArrayIds = elePersonService.splitPersonIds(personIds,200);
            		int total = personArrayIds.size();
            		for (int i = 0; i < total; i++) {
            			eleLevelService.immeDelPersonLevel(levelIdList,personArrayIds.get(i));
            			personArrayIds.set(i, null);
            			System.gc();
            			Thread.sleep(1000);
            			// Same truncated percentage as in addLevel: chunk i+1 of total.
            			progressCache.setProcess(new ProcessBean(0, (int)(((i+1)*1.0/total)*100)));
        			}
            		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
    			} catch (Exception e) {
    				logger.error("deletePerson with level error", e);
    				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
    				throw new ZKBusinessException("ele dept del level error", e);
    			}
            	
			}else {
				// Even without an immediate update, finishProcess is called so the progress
				// display ends.
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getLevelListByDept(String deptId) {
		// The department's level list is returned as the data of a localized result message.
		return I18nUtil.i18nMsg(new ZKResultMsg(elePersonLevelByDeptService.getLevelListByDept(deptId)));
	}

}
