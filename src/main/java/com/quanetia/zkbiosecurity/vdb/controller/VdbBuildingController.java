/*
 * Building management actions: a page view and an edit form, a paged grid filtered by the session
 * user's permitted areas, save and delete, lookups for uniqueness and usage checks, Excel import
 * and export, and a tree of buildings. Each action resolves the user's scope from the session id
 * through VdbBuildingService and leaves the data work to that service. The request, log, paging
 * and export helpers are inherited from ExportController. Excel import reports its progress
 * through ProgressCache, which it always opens and closes around the work.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbBuildingRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbBuildingController extends ExportController implements VdbBuildingRemote{
	
	
    @Autowired
    private VdbBuildingService vdbBuildingService;
    @Autowired
    private ProgressCache progressCache;
    
    @RequiresPermissions("vdb:building")
    public ModelAndView index() {
        return new ModelAndView("vdb/building/vdbBuilding");
    }

    /**
     * An id that is not blank loads that building into the request as "item" for the edit form; a
     * blank or null id opens an empty form for adding.
     */
    @RequiresPermissions({"vdb:building:add", "vdb:building:edit"})
    public ModelAndView edit(String id) {
    	if(StringUtils.isNotBlank(id)){
    		VdbBuildingItem item = vdbBuildingService.getItemById(id);
    		request.setAttribute("item", item);
    	}
        return new ModelAndView("vdb/building/editVdbBuilding");
    }

    @RequiresPermissions({"vdb:building:add", "vdb:building:edit"})
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_building",
	opType = "common_op_edit", requestParams = "name", opContent = "vdb_building_name")
    public ZKResultMsg save(VdbBuildingItem item) {
    	// The service reports no result, so the reply is an empty default message that is
    	// translated before being returned.
    	ZKResultMsg res = new ZKResultMsg();
    	vdbBuildingService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    
    @RequiresPermissions("vdb:building:refresh")
    public DxGrid list(VdbBuildingItem condition) {
    	// The session id lets the service restrict rows to the user's authorised areas; page
    	// number and size come from the inherited paging helpers.
    	Pager pager = vdbBuildingService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    
    @RequiresPermissions("vdb:building:del")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_building",
			opType = "common_op_del", requestParams = "names", opContent = "vdb_building_name")
    public ZKResultMsg del(String ids) {
    	vdbBuildingService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    /**
     * The result is the text "true" when no building has this name, so "true" means the name is
     * free to use and "false" means it is taken.
     */
    public String isExistName(String name){
		VdbBuildingItem item = vdbBuildingService.getItemByName(name);
		boolean rs = item == null;
		return rs+"";
	}
    
    public ZKResultMsg getBuildingList() {
    	// When the session maps to a user, the list is narrowed to that user; otherwise the
    	// condition is left empty and the service receives no user filter.
    	String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
    	VdbBuildingItem item = new VdbBuildingItem();
    	if (StringUtils.isNotBlank(userId)) {
    		item.setUserId(userId);
    	}
    	return new ZKResultMsg(vdbBuildingService.getSelectListByCondition(item));
    }
    
    @Override
	public boolean isExistBuildingNo(String authAreaId, String buildingNo, String id) {
		VdbBuildingItem item = new VdbBuildingItem();
		item.setBuildingNo(buildingNo);
		item.setAuthAreaId(authAreaId);
		item.setIdNotEq(id);
		item = vdbBuildingService.getItemByCondition(item);
		return item == null || item.getId().equals(id) ? true : false;
	}
    
    @Override
    public ZKResultMsg getBuildingByAreaId(String areaId) {
    	VdbBuildingItem item = new VdbBuildingItem();
    	// A blank area id leaves the condition empty, so buildings from every area are returned.
    	if (StringUtils.isNotBlank(areaId)) {
    		item.setAuthAreaId(areaId);
    	}
    	return new ZKResultMsg(vdbBuildingService.getSelectListByCondition(item));
    }
    
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_extensionBindManagement",
	opType = "common_op_export", opContent = "common_op_export")
	@RequiresPermissions("vdb:person:export")
	public void export(HttpServletRequest request,HttpServletResponse response) {
		VdbBuildingItem vdbBuildingItem = new VdbBuildingItem();
        // Filter fields come from the request through the inherited helper, and the session's user
        // id is then set, replacing any user id the request supplied.
        setConditionValue(vdbBuildingItem);
        String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
        vdbBuildingItem.setUserId(userId);
        // The begin and end indexes come from the inherited export helpers and limit which rows
        // are written to the spreadsheet.
        List<VdbBuildingItem> vdbBuildingItemList = vdbBuildingService.getExportBulidingItemList(vdbBuildingItem, getBeginIndex(), getEndIndex());
        excelExport(vdbBuildingItemList, VdbBuildingItem.class);
	}
    
    @RequiresPermissions("vdb:person:import")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_extensionBindManagement",
	opType = "common_op_import", opContent = "common_op_import")
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException{
		// Progress starts at 5 once the upload is received, rises to 15 after the spreadsheet is
		// parsed, and jumps to 99 on any failure.
		int progress = 5;
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress,I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			List<VdbBuildingItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbBuildingItem.class);
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete")+"<br/>"));
			boolean updateExistData = false;
			String isupdateExistData = request.getParameter("updateExistData");
			// Existing buildings are updated only when "updateExistData" is exactly "1"; any other
			// value, or none, leaves updateExistData false.
			if ("1".equals(isupdateExistData)) {
				updateExistData = true;
			}
			return I18nUtil.i18nMsg(vdbBuildingService.importBuildingData(itemList, updateExistData));
		} catch (Exception e) {
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			// Business exceptions carry a message key and arguments that are translated for
			// display; any other exception shows its raw message. In both cases a generic
			// data-error line is shown first.
			if (e instanceof ZKBusinessException) {
				progressCache.setProcess(new ProcessBean(progress, progress,"<font color='red'>"
						+ I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress,
				"<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import VdbBuilding Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			// This runs on success and on failure, so the progress display is always closed, even
			// after an exception was turned into a failure reply.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
    
    public TreeItem getBuildingTree() {
    	// The tree is built only from buildings visible to the session user. Each node gets just
    	// an id and a name, with no parent set, and all of them are placed under a root node with
    	// id "0".
    	List<VdbBuildingItem> itemList = vdbBuildingService.loadItemsByAuthFilter(request.getSession().getId(), new VdbBuildingItem());    	
    	List<TreeItem> items = new ArrayList<TreeItem>();
    	for(VdbBuildingItem item : itemList) {
    		TreeItem treeItem = new TreeItem();
    		treeItem.setId(item.getId());
    		treeItem.setText(item.getName());
    		items.add(treeItem);
    	}
    	List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    	TreeItem rootItem = new TreeItem("0", treeItems);
    	return rootItem;
    }
    
    @Override
	public boolean checkBuildingUsed(String id) {
		// The id string is turned into a list by StrUtil.strToList before the usage check, and a
		// blank or null id gives false without querying.
		if(StringUtils.isNotBlank(id)){
			return vdbBuildingService.checkBuildingBeUsed(StrUtil.strToList(id));
		}
		return false;
	}
    
}
