/*
 * Spring MVC controller for video intercom contacts: it renders the contact pages and serves the
 * paged grids, save, delete, import, export and template download. Each action hands its real work
 * to the contacts, extensions and level services, then wraps the result with I18nUtil so messages
 * reach the client translated. The long-running actions (delete, add extensions, both imports)
 * report through the shared ProgressCache. Each of them opens with beginProcess, sends setProcess
 * updates and closes with finishProcess, and the page polls that cache while the request runs.
 * Grid actions filter rows by the caller's session id, and exports read their paging bounds from
 * the inherited ExportController.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.vdb.remote.VdbContactsRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbContactsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbExtensionsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.vdb.util.VdbExportTemplateUtil;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionSelectItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbContactsController extends ExportController implements VdbContactsRemote {
	
	private static final Logger log = LoggerFactory.getLogger(VdbContactsController.class);
	@Autowired
	private VdbContactsService vdbContactsService;
	@Autowired
	private VdbExtensionsService vdbExtensionsService;
	/**
	 * Holds the progress state shared by delete, addExtension and the two imports; each of them
	 * must finish the process it began, or the page keeps polling.
	 */
	@Autowired
	private ProgressCache progressCache;
	@Autowired
	private VdbLevelService vdbLevelService;
	@Autowired
	private VdbExportTemplateUtil vdbExportTemplateUtil;
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	
	@RequiresPermissions("vdb:contacts")
	public ModelAndView index() {
		return new ModelAndView("vdb/contacts/vdbContacts");
	}
	
	/**
	 * With no id, an empty form is rendered for a new contact. With an id, the loaded contact goes
	 * into the request attribute "item" for the edit page.
	 */
	@RequiresPermissions({"vdb:contacts:add","vdb:contacts:edit"})
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)){
			VdbContactsItem item = vdbContactsService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("vdb/contacts/editVdbContacts");
	}

	/**
	 * Handles both add and edit; the service decides which from the item. Errors thrown by
	 * saveItem are not caught here.
	 */
	@RequiresPermissions({"vdb:contacts:add","vdb:contacts:edit"})
	@LogRequest(module = "vdb_module", object = "vdb_leftMenu_contacts",
    opType = "common_op_edit",requestParams = "name",
	opContent = "vdb_contacts_name")
	public ZKResultMsg save(VdbContactsItem item) {
		ZKResultMsg res = new ZKResultMsg();
		vdbContactsService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid list(VdbContactsItem condition) {
		// The session id lets the service limit the rows to what the current user is allowed to
		// see.
		Pager pager = vdbContactsService.loadPagerByAuthFilter(request.getSession().getId(), condition,
				this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Deletes contacts one at a time and then removes each contact's extensions from every device
	 * it was on, in batches, reporting progress as it goes.
	 */
	@RequiresPermissions("vdb:contacts:del")
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
	opType = "common_op_del",requestParams = "names",
	opContent = "vdb_contacts_name")
	@Override
	public ZKResultMsg delete(String ids) {
			ZKResultMsg resultMsg = new ZKResultMsg();
			if (StringUtils.isNotBlank(ids)) {
				// ids is a comma-separated list such as "a,b,c". The copy into an ArrayList gives
				// a list that can be resized.
				List<String> contactsIdList = new ArrayList<>(Arrays.asList(ids.split(",")));
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") +  "<br/>", "",I18nUtil.i18nCode("common_op_currProgress"));

				List<VdbContactsExtensionItem> tempVdbContactsExtensionList = new ArrayList<>();
				int contactSize = contactsIdList.size();
				for (int i = 0; i < contactSize; i++) {
					// Overall progress is the share of contacts already handled before this one:
					// with 4 contacts and i = 2 it is 2 * 100 / 4 = 50.
					int total = (int) ((i) * 100.00 / contactSize);
					total = (total == 100) ? 99 : total;
					// The extensions and device ids are read before deleteByIds runs, because
					// afterwards the links to this contact may be gone.
					List<VdbContactsExtensionItem> contactsExtensions = vdbContactsService
							.getContactsExtensionItemByContactsId(contactsIdList.get(i));
					List<String> deviceIdList = vdbContactsService.getDevIdsByContactsId(contactsIdList.get(i));
					vdbContactsService.deleteByIds(contactsIdList.get(i)); // 从中心数据库和视频柱上删除联系人信息
					// A contact with no extensions needs no device cleanup, so once it is deleted
					// the loop moves on to the next contact.
					if (contactsExtensions == null || contactsExtensions.size() <= 0) {
						continue;
					}
					// The batch list is empty whenever a device begins, because the remainder of
					// the previous device was flushed at the end of its loop.
					for (String deviceId : deviceIdList) {
						int contactsExtensionSize = contactsExtensions.size();
						for (int j = 0; j < contactsExtensionSize; j++) {
							tempVdbContactsExtensionList.add(contactsExtensions.get(j));
							// Sends a batch each time 500 entries have built up. With 1200
							// extensions on one device, calls go out at 500 and 1000, and the
							// remaining 200 go out after the inner loop.
							if (tempVdbContactsExtensionList.size() % 500 == 0) {

								vdbContactsService.delDeviceContacts(deviceId, tempVdbContactsExtensionList);
								// The first value is the position within this device's extensions;
								// the second is the overall contact progress computed above.
								progressCache.setProcess(new ProcessBean((int) (j * 100.00 / contactsExtensionSize),
										total, "", I18nUtil.i18nCode("common_op_currProgress")));
								tempVdbContactsExtensionList = new ArrayList<>();
							}
						}
						if (tempVdbContactsExtensionList.size() > 0) {
							vdbContactsService.delDeviceContacts(deviceId, tempVdbContactsExtensionList);
							progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
							tempVdbContactsExtensionList = new ArrayList<>();
						}
					}
				}
				// Only reached when ids is not blank; for blank ids no process is started and an
				// empty success message is returned.
				progressCache.finishProcess(
							I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
			}
			return I18nUtil.i18nMsg(resultMsg);
	}


	@Override
	public boolean isExistName(String name) {
		boolean rs = vdbContactsService.checkExistName(name);
		return rs;
    }
	
	/**
	 * Serves both halves of the extension picker, and selectId carries the ids already chosen.
	 */
	@Override
	public DxGrid selectExtensionList(VdbExtensionSelectItem condition) {
		String selectId = condition.getSelectId();
		// A blank selection becomes "-1", so the id filter always has a value. "noSelected" then
		// lists every extension and "selected" lists none.
		if(StringUtils.isBlank(selectId)){
			selectId = "-1";
		}
		// "noSelected" excludes the chosen ids and "selected" keeps only those. Any other type
		// applies no id filter.
		if(condition.getType().equals("noSelected")){
			condition.setIdNotIn(selectId);
		}else if(condition.getType().equals("selected")){
			condition.setInId(selectId);
		}
		Pager pager = vdbExtensionsService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * Links the given extensions to the contact in chunks, and after each chunk pushes the links
	 * to the devices, so progress can advance per chunk.
	 */
	@RequiresPermissions("vdb:contacts:addExtension")
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
	opType = "vdb_device_addExtensions",requestParams = {"contactsName","extensionNumbers"},
	opContent = "vdb_contacts_name")
	@Override
	public ZKResultMsg addExtension(String contactsId, String extensionIds) {
		// The clientId parameter is only used to address the progress updates sent from inside the
		// loop.
		String clientId = request.getParameter("clientId");
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") +  "<br/>");
			if (StringUtils.isNotBlank(extensionIds) && StringUtils.isNotBlank(contactsId)) {
            try {
                // Each element returned is treated as one chunk of ids; the number of chunks is
                // the total used for progress.
                List<String> extensionArrayIds = vdbContactsService.splitIdsBySeparator(extensionIds, 500, ",");
                    // Single-element arrays let the lambda below change the counters, because
                    // captured locals must be effectively final.
                    int[] currentCount = {0};
                    int[] totalCount = {extensionArrayIds.size()};
                        extensionArrayIds.forEach(extensionArrayId->{
                            vdbContactsService.addExtensions(extensionArrayId, contactsId);
                            vdbContactsService.setExtensionsToDev(contactsId, extensionArrayId);
                            currentCount[0]++;
                            // After chunk k of n, progress is k * 100 / n: with 4 chunks, the
                            // third update shows 75.
                            progressCache.setProcess(new ProcessBean(0, (int) (currentCount[0] * 100.00 / totalCount[0])), clientId);
                        });
            } catch (Exception e) {
                log.error("addExtensions with contact error", e);
                // The process is closed here too before returning failure, so the progress dialog
                // never waits on a failed request.
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
        // Also reached when either argument is blank; in that case nothing is linked and success
        // is still returned.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public DxGrid vdbContactsExtensionList(VdbContactsExtensionItem condition) {
		// Same session-based filtering as list, applied to the contact and extension pairs.
		Pager pager = vdbContactsService.getVdbContactsExtensionListByAuthFilter(request.getSession().getId(), condition,this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
	opType = "common_op_export",
	opContent = "common_op_export")
	@RequiresPermissions("vdb:contacts:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// setConditionValue fills the empty condition from the request, so the export uses the
		// same filters as the grid.
		VdbContactsItem vdbContactsItem = new VdbContactsItem();
		setConditionValue(vdbContactsItem);
		
		// The begin and end indexes come from ExportController and bound the range of rows
		// exported.
		List<VdbContactsItem> vdbContactsItemList = vdbContactsService.getExportContactsItemList(vdbContactsItem, this.getBeginIndex(),  this.getEndIndex());
		this.excelExport(vdbContactsItemList, VdbContactsItem.class);
	}

	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
	opType = "vdb_contacts_exportExtension",
	opContent = "vdb_contacts_exportExtension")
	@RequiresPermissions("vdb:contacts:exportExtension")
	@Override
	public void exportContactsExtension(HttpServletRequest request, HttpServletResponse response) {
		
		// When the export settings ask for a password, the login password must be confirmed before
		// any data is read.
		if(isNeedValid("pwd")){
    		try {
    			 String loginPwd = this.request.getParameter("loginPwd");
        		 boolean ret = vdbLevelService.verifyLoginPwd(request.getSession().getId(), loginPwd);
    			 
    			 if(!ret){
    	    		throw new  ZKBusinessException("auth_user_pwdIncorrect");
    	    	 }
			} catch(ZKBusinessException e) {
				// A business exception is rethrown unchanged so that its message code survives.
				// Any other failure is logged and reported as a wrong password.
				throw e;
    		} catch (Exception e) {
				  log.error("",e);
				  throw new ZKBusinessException("auth_user_pwdIncorrect");
			}
    		
    	}
		
		// contactsIds is passed to the filter as it was received, without splitting or checking.
		String contactsIds = request.getParameter("contactsIds");   //主键ID数组
		
		VdbContactsExtensionExportItem vdbContactsExtensionExportItem = new VdbContactsExtensionExportItem();
		vdbContactsExtensionExportItem.setContactsIdIn(contactsIds);
 
		List<VdbContactsExtensionExportItem> vdbContactsExtensionExportItemList = 
				vdbContactsService.getExportContactsExtensionItemList(vdbContactsExtensionExportItem, this.getBeginIndex(),  this.getEndIndex());
		this.excelExport(vdbContactsExtensionExportItemList, VdbContactsExtensionExportItem.class);
	}

	@RequiresPermissions("vdb:contacts:delExtension")
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
	opType = "vdb_contacts_delExtension",requestParams = {"contactsName","extensionNumbers"},
	opContent = "vdb_contacts_name")
	@Override
	public ZKResultMsg delExtension(String contactsId, String ids) {
		ZKResultMsg zkResultMsg = vdbContactsService.delExtension(contactsId, ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	
	//联系人信息导入
	@LogRequest(module = "vdb_module", object = "vdb_leftMenu_contacts",
	opType = "vdb_contacts_import", opContent = "vdb_contacts_import")
	@RequiresPermissions("vdb:contacts:import")
	@Override
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
		// Progress moves to 5 after the upload and to 15 after parsing; the service then carries
		// on until finishProcess in the finally block.
		int progress = 5;
		try {
			progressCache.beginProcess( I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			List<VdbContactsItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbContactsItem.class);

			progress = progress + 10;
			progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
			// Rows are only parsed here; validation and saving happen in importContactsData, whose
			// result message is returned translated.
			return I18nUtil.i18nMsg(vdbContactsService.importContactsData(itemList));
		} catch(Exception e) {
			// On any failure the bar jumps to 99, first with a generic data error and then with
			// the specific cause.
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			// The message of a business exception is an i18n code with arguments, so it is
			// translated; other exceptions show their raw message.
			if(e instanceof ZKBusinessException){
				progressCache.setProcess(
						new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import VdbContacts Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			// Runs on success and on failure alike, so every started import process is closed.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
	/**
	 * 视频对讲-联系人扩展信息导入
	 * @param upload
	 * @return
	 * @throws IOException
	 */
	@LogRequest(module = "vdb_module", object = "vdb_leftMenu_contacts",
    opType = "vdb_contacts_importExtension", opContent = "vdb_contacts_importExtension")
    @RequiresPermissions("vdb:contacts:importExtension")
	@Override
	public ZKResultMsg importContactsExtension(MultipartFile upload) throws IOException {
		// Follows the same progress steps and error reporting as importExcel.
		int progress = 5;
		try {
			progressCache.beginProcess( I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			List<VdbContactsExtensionImportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(),VdbContactsExtensionImportItem.class);
			progress = progress + 10;
			progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));

			//处理导入逻辑
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            // Existing data is updated only when updateExistData is exactly "1"; a missing value
            // or any other value keeps it false.
            if("1".equals(isupdateExistData)) updateExistData = true;
			return I18nUtil.i18nMsg(vdbContactsService.importContactsExtension(itemList, updateExistData));
		} catch(Exception e) {
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if(e instanceof ZKBusinessException){
				progressCache.setProcess(
						new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import VdbContactsExtension Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}
	@RequiresPermissions("vdb:contacts:exportTemplate")
	@Override
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
		// OrderedField keeps the columns in the order the client sent them. A missing parameter
		// gives null and leads to the default layout below.
		JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
		Map<String, String> commentMap = new HashMap<>();
		if(jsonObject == null){
			// The LinkedHashMap fixes the default column order: name, extension number, short
			// number, direct call.
			jsonObject =new JSONObject(new LinkedHashMap<String,Object>());
			jsonObject.put("contactsName", I18nUtil.i18nCode("vdb_contacts_name"));
			jsonObject.put("extensionNumber", I18nUtil.i18nCode("common_vdb_extensionNumber"));
			jsonObject.put("shortNumber", I18nUtil.i18nCode("vdb_contacts_shortNumber"));
			jsonObject.put("directCall", I18nUtil.i18nCode("vdb_contacts_directCall"));
			// The default layout is stored under "jsonColumn" only in this case, where the client
			// sent no layout of its own.
			commentMap.put("jsonColumn", jsonObject.toJSONString());
		}
		// The allowed direct-call values come from the "trueOrFalse" dictionary. For values "A"
		// and "B" the builder holds "A,B,", and the trailing comma is cut before use.
		List<BaseDictionaryValueItem> trueOrFalse = baseDictionaryValueService.getDictionaryValues("trueOrFalse");
		StringBuilder directCall = new StringBuilder();
		for (BaseDictionaryValueItem directCallText : trueOrFalse) {
			directCall.append(directCallText.getDictValue()).append(",");
		}
		// Only the four known column keys get a cell comment; any other key in the client layout
		// gets none.
		for(String key: jsonObject.keySet()){
			switch(key){
				case "contactsName" : 
				case "extensionNumber" :
					// Contact name and extension number share one note: the field is required and
					// text about existing data.
					commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required")+"\r\n"+I18nUtil.i18nCode("pers_export_dataExist"));
					break;
				case "shortNumber" :
					commentMap.put(key, I18nUtil.i18nCode("vdb_contacts_shortNumberTip") + "\r\n" + I18nUtil.i18nCode("vdb_contacts_shortNumberTip2"));
					break;
				case "directCall" :
					commentMap.put(key, I18nUtil.i18nCode("vdb_contacts_directCall") + ":" + directCall.substring(0, directCall.length() - 1));
					break;

			}
		}
		// The template utility builds the file from the request and the comments gathered here.
		vdbExportTemplateUtil.vdbTemplateExport(request, response, commentMap);
	}
	
	/**
	 * The service's items hang under a root item with id "0".
	 */
	public TreeItem tree() {
		List<TreeItem> treeItems = vdbContactsService.getTreeItems();
		return new TreeItem("0", treeItems);
	}

	@RequiresPermissions("vdb:contacts:enableDirectCall")
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
			opType = "vdb_contacts_enableDirectCall",requestParams = {"contactsName","extensionNumbers"},
			opContent = "vdb_contacts_name")
	@Override
	public ZKResultMsg enableDirectCall(String contactsId, String ids) {
		ZKResultMsg zkResultMsg = vdbContactsService.enableDirectCall(contactsId, ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequiresPermissions("vdb:contacts:cancelDirectCall")
	@LogRequest(module = "vdb_module",object = "vdb_leftMenu_contacts",
			opType = "vdb_contacts_cancelDirectCall",requestParams = {"contactsName","extensionNumbers"},
			opContent = "vdb_contacts_name")
	@Override
	public ZKResultMsg cancelDirectCall(String contactsId, String ids) {
		ZKResultMsg zkResultMsg = vdbContactsService.cancelDirectCall(contactsId, ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
}
