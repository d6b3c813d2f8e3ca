/*
 * Serves the biometric template screens: it renders the list and edit views, saves and deletes
 * templates, pages grid data, and moves templates to and from Excel. Each handler hands the work
 * to the injected template service and passes its message through I18nUtil. The import builds
 * label-to-code maps for the sheet's text columns, checks the file extension, parses the workbook
 * and passes the rows to the service. It reports each stage through the progress cache and closes
 * it in a finally block whatever the outcome.
 */
package com.quanetia.zkbiosecurity.pers.controller;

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
import com.quanetia.zkbiosecurity.pers.remote.PersBioTemplateRemote;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.util.ItemUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersBioTemplateController extends ExportController implements PersBioTemplateRemote {
	
	@Autowired
	private PersBioTemplateService persBioTemplateService;
	@Autowired
	private ProgressCache progressCache;

	/**
	 * 功能描述：列表主页面，展示页面
	 */
	@RequiresPermissions("pers:bioTemplate")
	public ModelAndView index() {
		return new ModelAndView("pers/bioTemplate/persBioTemplate");
	}
	
	/**
	 * 功能描述：列表新增、修改编辑
	 * 
	 * @param id
	 */
	@RequiresPermissions("pers:bioTemplate:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// With no id, or a blank one, the edit view opens empty for a new template; otherwise the
		// existing item is put in the request attribute 'item' for the form.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", persBioTemplateService.getItemById(id));
		}
		return new ModelAndView("pers/bioTemplate/editPersBioTemplate");
	}

	/**
	 * 功能描述：列表新增、修改保存
	 * 
	 * @param item
	 * @return
	 */
	@RequiresPermissions("pers:bioTemplate:edit")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_bioTemplate_edit",
			requestParams = {"pin", "name"}, opContent = "pers_bioTemplate_pin")
	public ZKResultMsg save(PersBioTemplateItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The save's outcome is not read here; the reply is an empty message localized, so a
		// failed save shows up only as an exception from saveItem.
		persBioTemplateService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 功能描述：列表查询数据
	 * 
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("pers:bioTemplate")
	public DxGrid list(PersBioTemplateItem condition) {
		Pager pager = persBioTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 功能描述：删除列表数据
	 * 
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pers:bioTemplate:edit")
	@LogRequest(module = "pers_module", object = "pers_bioTemplate", opType = "pers_bioTemplate_edit",
			requestParams = {"pin", "name"}, opContent = "pers_bioTemplate_pin")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		persBioTemplateService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 功能描述：excel数据导入
	 * @param upload
	 * @return
	 * @throws IOException
	 */
	@RequiresPermissions("pers:bioTemplate:import")
	@LogRequest(module="pers_module", object = "pers_person", opType = "pers_import_biologicalTemplate",
			requestParams = {}, opContent = "pers_import_biologicalTemplate")
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException{
		
		// 设置文字与数字的对应关系
		Map<String, Map<String, String>> convertMap = new HashMap<>();
		// Keys are whatever I18nUtil.i18nCode returns for each label key, so a cell is converted
		// only if its text equals that resolved label; for example, the label for
		// pers_person_regFace is stored as "2".
		Map<String, String> bioTypeMap = new HashMap<>();
		// bioType 生物识别模板类型(0=Universal,1=RegFinger,2=RegFace,3=Voice,4=Iris,5=Retina,6=PalmPrints,7=regVein,8=MetacarpalVein,9=VisibleFace)
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_universal"), "0");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_regFinger"), "1");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_regFace"), "2");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_voice"), "3");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_iris"), "4");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_retina"), "5");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_palmPrints"), "6");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_regVein"), "7");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_metacarpalVein"), "8");
		bioTypeMap.put(I18nUtil.i18nCode("pers_person_visibleFace"), "9");
		convertMap.put("bioTypeVal", bioTypeMap);
		
		// validType 有效性(0=Disable,1=Effective)
		Map<String, String> validTypeMap = new HashMap<>();
		validTypeMap.put(I18nUtil.i18nCode("pers_card_disabled"), "0");
		validTypeMap.put(I18nUtil.i18nCode("pers_card_effect"), "1");
		convertMap.put("validType", validTypeMap);
		
		// duress 是否是胁迫 (true/false)
		Map<String, String> duressMap = new HashMap<>();
		duressMap.put(I18nUtil.i18nCode("common_yes"), "true");
		duressMap.put(I18nUtil.i18nCode("common_no"), "false");
		convertMap.put("duress", duressMap);

		// Progress starts at 5 after the upload, rises to 15 once the sheet is parsed, and is set
		// to 99 on any error.
		int progress = 5;
		// Lower-casing first makes the check ignore case, so "Bio.XLSX" passes. A rejected file
		// returns before beginProcess, but finishProcess is still called.
		if(!upload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")){
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		}
		try{
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess")+"<br/>"));
			// Turns each sheet row into an item, using convertMap to swap label cells for their
			// codes; a parse failure goes to the catch block.
			List<PersBioTemplateItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), PersBioTemplateItem.class, convertMap);
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete")+"<br/>"));
			// Row checks and saving happen in the service, and its result message is returned
			// after localization.
			ZKResultMsg res = persBioTemplateService.importData(itemList);
			return I18nUtil.i18nMsg(res);
		} catch (Exception e) {
			progress = 99;
			// A generic data-error line is written first, then a second line with the specific
			// cause.
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
			if(e instanceof ZKBusinessException){
				// A business exception's message is used as an i18n key, filled with the
				// exception's objects as arguments; any other exception shows its raw message.
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException)e).objects)+"</font><br/>"));
			}else{
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+e.getMessage()+"</font><br/>"));
			}
			log.error("Import Bio Template Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			// Runs after either return and after the catch, so every import that passed the
			// extension check is marked complete even when parsing or the service throws.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}	
	
	/**
	 * 功能描述：excel数据导出
	 */
	@RequiresPermissions("pers:bioTemplate:export")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_export_personBioTemplate", opContent = "pers_export_personBioTemplate")
	public void export(){
		PersBioTemplateItem bioTemplateItem = new PersBioTemplateItem();
		// The empty item is handed to setConditionValue before the query, and the same item is
		// used again below to derive the export columns.
		setConditionValue(bioTemplateItem);
		List<PersBioTemplateItem> intemList= persBioTemplateService.getItemData(bioTemplateItem, request.getSession().getId(), getBeginIndex(), getEndIndex());
		Map<String, Map<String, String>> map = new HashMap<>();
		Map<String, String> jsonColumn = new HashMap<>();
		// The column layout built from the item's fields is stored under 'jsonColumn' in an inner
		// map and again under 'jsonColumn' in the outer map passed to excelExport.
		jsonColumn.put("jsonColumn", ItemUtil.itemFiledToJsonColumn(bioTemplateItem));
		map.put("jsonColumn", jsonColumn);
		excelExport(intemList, PersBioTemplateItem.class, map);
	}
}
