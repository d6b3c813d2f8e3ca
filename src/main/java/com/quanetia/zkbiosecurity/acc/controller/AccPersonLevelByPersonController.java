/*
 * Serves the per-person access-level screens: grids of persons and their levels, adding and
 * removing a person's levels, the access-parameter edit page, and Excel import, export and
 * template download. Grid endpoints fill a condition object, add the area ids the session may see
 * (from AccDeviceService, keyed by session id), page through a service with getPageNo/getPageSize,
 * and convert the Pager with GridUtil. addLevel, syncPersonLevel and importExcel report through
 * the shared ProgressCache by beginning a process, updating it and finishing it, in that order, so
 * a client polling progress sees each phase. Exports pass item lists to the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.acc.remote.AccPersonLevelByPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonSelectLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonShowLevelItem;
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
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccPersonLevelByPersonController extends ExportController implements
        AccPersonLevelByPersonRemote {
    /**
     * Only setAccParam writes here; the error paths in importExcel and exportTemplate use the
     * inherited log field instead.
     */
    private Logger logger = LoggerFactory
            .getLogger(AccPersonLevelByPersonController.class);
    @Autowired
    private AccPersonLevelByPersonService accPersonLevelByPersonService;
    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccPersonService accPersonService;

    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * Shared progress state that a client reads while a long operation runs; writers must begin a
     * process before setting progress on it and finish it afterwards.
     */
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @RequiresPermissions("acc:personLevelByPerson")
    @Override
    public ModelAndView index() {
        return new ModelAndView("acc/personLevelByPerson/accPersonLevelByPerson");
    }

    @RequiresPermissions("acc:personLevelByPerson:refresh")
    @Override
    public DxGrid list(AccPersonLevelByPersonItem codition) {
        // The session id is passed so the service can apply its authorization filter; the page
        // data is then replaced with the output of getAccDesensitizationInfo for the same item
        // class before the grid is built.
        Pager pager = accPersonLevelByPersonService.loadPagerByAuthFilter(request.getSession().getId(),codition, getPageNo(), getPageSize());
        List<AccPersonLevelByPersonItem> items = pager.getData();
        pager.setData(accPersonService.getAccDesensitizationInfo(items,AccPersonLevelByPersonItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:personLevelByPerson:refresh")
    public DxGrid getPersonLevel(AccPersonLevelItem codition) {
        //组装查询权限区域信息
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // If the service returns a blank string, no area restriction is added to the condition
        // here.
        if (StringUtils.isNotBlank(authAreaIds)){
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accLevelService.getAccPersonLevelItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getPersonSelectLevel(AccPersonSelectLevelItem codition) {
        // A blank selection becomes "-1" so the split below always yields at least one id and the
        // in / not-in lists are never empty; for example "" becomes ["-1"].
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        List<String> selectLevelIds = new ArrayList<String>(Arrays.asList(codition.getSelectId().split(",")));

        // "noSelected" excludes the selected ids plus any not-in ids the caller already set, e.g.
        // selectId "a,b" with notInId "c" gives "a,b,c"; "selected" restricts the query to exactly
        // those ids; any other type changes neither list.
        if (codition.getType().equals("noSelected")) {
            StringBuilder notInLevelId = new StringBuilder();
            notInLevelId.append(StringUtils.join(selectLevelIds, ","));
            if (StringUtils.isNotBlank(codition.getNotInId())) {
                notInLevelId.append(",").append(codition.getNotInId());
            }
            codition.setNotInId(notInLevelId.toString());
        } else if (codition.getType().equals("selected")) {
            codition.setInId(StringUtils.join(selectLevelIds, ","));
        }

        // The person id is copied into filterId, which the level query receives as part of the
        // condition.
        codition.setFilterId(codition.getPersonId());

        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)){
            codition.setAuthAreaIdIn(authAreaIds);
        }

        Pager pager = accLevelService.getItemsByPage(codition, getPageNo(), getPageSize());

        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:personLevelByPerson:addLevel")
    @LogRequest(module = "acc_module",object = "common_leftMenu_levelSetByPerson",opType="common_level_addPersonLevel",requestParams = {"personPin","levelNames"},opContent="common_level_name")
    public ZKResultMsg addLevel(@RequestParam("personId") String personId, @RequestParam("levelIds") String levelIds) {
        // 根据传过来的人员id和权限组id，进行权限分配操作
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(levelIds)) {
            // First progress phase covers the per-level loop; after level i of total the
            // percentage is (i+1)*100/total truncated, e.g. three levels give 33, 66, 100.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            String[] levelIdArray = levelIds.split(",");
            int total = levelIdArray.length;
            for (int i = 0; i < total; i++) {
                // The assignment is stored first; it is pushed to devices only when the level has
                // at least one door, so a level without doors is saved but sends nothing.
                accLevelService.addLevelByParamIds(personId, levelIdArray[i], "person");
                boolean isSetToDev = accLevelService.getDoorCountByLevelId(levelIdArray[i]) > 0;
                if (isSetToDev) {
                    accLevelService.setPersonLevelToDev(levelIdArray[i], personId);
                }
                progressCache.setProcess(new ProcessBean(0, (int) (((i + 1) * 1.0 / total) * 100)));
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            
            // Second phase, with current and total progress labels, issues the download for all
            // the given level ids in one call after every assignment is stored.
            progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDevFinish") + "<br/>",I18nUtil.i18nCode("common_op_currProgress"),I18nUtil.i18nCode("common_op_totalProgress"));
            accLevelService.issuedDownloadByLevelIds(levelIds);
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"),I18nUtil.i18nCode("common_op_currProgress"),I18nUtil.i18nCode("common_op_totalProgress"));
        }
        // A success message is returned even when personId or levelIds is blank and nothing was
        // done.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:personLevelByPerson:delLevel")
    @LogRequest(module = "acc_module",object = "common_leftMenu_levelSetByPerson",opType="common_level_delPersonLevel",requestParams = {"personPin","levelNames"},opContent="common_level_name")
    public ZKResultMsg delLevel(String personId, String levelIds) {
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(levelIds)) {
            // The comma-separated ids are split and removed from the person at once; blank input
            // is a no-op that still reports success.
            List<String> levelIdList = new ArrayList<String>(Arrays.asList(levelIds.split(",")));
            accLevelService.immeDelPersonLevel(levelIdList, personId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());        
    }

    /**
     * 进行人员门禁表参数维护
     */
    @RequiresPermissions("acc:personLevelByPerson:setAccParams")
    @Override
    public ModelAndView setAccParam(String ids) {
        AccPersonItem tempAccPerson = null;
        // ids and pins are handed back to the view unchanged as request attributes.
        String[] personIds = ids.split(",");
        request.setAttribute("ids", ids);
        request.setAttribute("pins", request.getParameter("pins"));

        List<AccLevelItem> tempList = null;

        // The person and their assigned levels are loaded only when exactly one id is given; with
        // several ids tempAccPerson and tempList stay unset for the view.
        if (personIds != null && personIds.length == 1) {
            tempAccPerson = accPersonService.getItemByPersonId(personIds[0]);
            request.setAttribute("tempAccPerson", tempAccPerson);

            if (tempAccPerson != null) {
                // 获取人的已分配权限组
                tempList = accLevelService.getLevelByPersonId(tempAccPerson.getPersonId());
                request.setAttribute("tempList", tempList);
            } else {
                // Logged when the id has no access-person record; the view then gets a null
                // tempAccPerson and no level list.
                logger.error("per_person acc_person data not sync");
            }
        }
        // 判断是查看人的门禁信息还是编辑
        request.setAttribute("editPage", "true");

        return new ModelAndView("acc/personLevelByPerson/setAccPersonParam");
    }

    /**
     * 导出
     */
    @RequiresPermissions("acc:personLevelByPerson:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // exportType "4" limits the export to the chosen ids; every other filter below is applied
        // only when its parameter is non-blank.
        AccPersonLevelItem accPersonLevelItem = new AccPersonLevelItem();

        //设置exceldata实体信息
        String exportType = request.getParameter("exportType");
        //4、选择项
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) { 
                accPersonLevelItem.setInId(ids);
            }
        }

        String pin = request.getParameter("pin");

        if (StringUtils.isNotBlank(pin)) {
            accPersonLevelItem.setPin(pin);
        }
        String likeName = request.getParameter("likeName");
        if (StringUtils.isNotBlank(likeName)) {
            accPersonLevelItem.setLikeName(likeName);
        }
        String likeLastName = request.getParameter("likeLastName");
        if (StringUtils.isNotBlank(likeLastName)) {
            accPersonLevelItem.setLikeLastName(likeLastName);
        }

        String deptName = request.getParameter("deptName");
        if (StringUtils.isNotBlank(deptName)) {
        	accPersonLevelItem.setDeptName(deptName);
        }
        //组装查询权限区域信息
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)){
        	accPersonLevelItem.setAuthAreaIdIn(authAreaIds);
        }
        //数据库查询导出内容数据
        List<AccPersonLevelByPersonExportItem> accPersonLevelItemList = accPersonLevelByPersonService.getExportItemList(accPersonLevelItem, getBeginIndex(), getEndIndex(),request.getSession().getId());

        Map<String, Map<String, String>> exportMap = new HashMap<String, Map<String, String>>();
        //先处理导出的标题
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, String> jsonMap = new HashMap<String, String>();
        JSONObject columnJSON = JSONObject.parseObject(request.getParameter("jsonColumn"));
        // Client column keys are mapped to export field names, e.g. persPin becomes pin and name
        // becomes firstName.
        if (columnJSON.containsKey("persPin")) {
            jsonColumn.put("pin", I18nUtil.i18nCode("pers_person_pin"));
        }

        if (columnJSON.containsKey("name")) {
            jsonColumn.put("firstName", I18nUtil.i18nCode("pers_person_name"));
        }

        if (columnJSON.containsKey("lastName")) {
            jsonColumn.put("lastName", I18nUtil.i18nCode("pers_person_lastName"));
        }

        if (columnJSON.containsKey("deptName")) {
        	jsonColumn.put("deptName", I18nUtil.i18nCode("pers_dept_entity"));
        }

        // The level name column is added whatever columns the client asked for.
        jsonColumn.put("accLevelName", I18nUtil.i18nCode("common_level_name"));

        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        exportMap.put("jsonColumn", jsonMap);

        excelExport(accPersonLevelItemList, AccPersonLevelByPersonExportItem.class, exportMap);
    }
    
    public ZKResultMsg syncPersonLevel(String personIds) {
    	if (StringUtils.isNotBlank(personIds)) {
    		// With non-blank ids a process is begun and the service's result is returned as is;
    		// blank ids return a plain success without starting a process.
    		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    		return accPersonLevelByPersonService.syncPersonLevel(request.getSession().getId(), personIds);
    	}
    	return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    /**
     * 人员权限组excel导入
     */
    @RequiresPermissions("acc:personLevelByPerson:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
    	// Progress counter: 5 at start, 15 after upload, 55 after parsing, then passed to the
    	// service to continue from there; any failure sets it to 99.
    	int progress = 5;
        // 检查文件格式,如果不是xls/xlsx则返回失败信息
        if (!upload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")) {
        	progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
        }
        ZKResultMsg res = new ZKResultMsg();
    	try {
    		progress += 10;
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress,I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // 获取导入文件解析内容
            List<AccPersonLevelByPersonExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), AccPersonLevelByPersonExportItem.class);
            
            progress += 40;
            progressCache.setProcess((new ProcessBean(progress, progress,I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>")));
            
            res = accPersonLevelByPersonService.importAccPersonLevelData(itemList, progress);

		} catch (Exception e) {
			progress = 99;
			// A generic data-error line in red is shown first, then a second red line with the
			// detail.
			progressCache.setProcess(new ProcessBean(progress, progress,"<font color='#ff4d4f'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business exceptions are shown as their translated message key with its arguments;
            // other exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress,"<font color='#ff4d4f'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress,"<font color='#ff4d4f'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
        	// Runs on both the success and the failure path, after the return value is computed;
        	// the wrong-file return above is outside this try.
        	progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }

        return I18nUtil.i18nMsg(res);    	
    }

    @Override
    @RequiresPermissions("acc:personLevelByPerson:export")
    public void exportPersonLevel(HttpServletRequest request, HttpServletResponse response) {
        AccPersonLevelByPersonItem accPersonLevelByPersonItem = new AccPersonLevelByPersonItem();
        // The condition is filled from request parameters by the inherited setConditionValue, and
        // every matching row is exported with the grid item class and no column map, unlike
        // export.
        setConditionValue(accPersonLevelByPersonItem);
        excelExport(accPersonLevelByPersonService.getByCondition(accPersonLevelByPersonItem), AccPersonLevelByPersonItem.class);
    }

    @Override
    public DxGrid getPersonSelectLevelByPersonId(AccPersonShowLevelItem accPersonShowLevelItem) {
        // The item is passed straight to the service; no authorized area ids or other fields are
        // added here.
        Pager pager = accLevelService.getItemsByPage(accPersonShowLevelItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, accPersonShowLevelItem.getClass());
    }

    @Override
    @RequiresPermissions("acc:personLevelByPerson:import")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        String reportType = request.getParameter("reportType").toLowerCase();
        // OrderedField keeps the client's column order in the template header.
        JSONObject columnNames = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        String fileName = I18nUtil.i18nCode("acc_leftMenu_personLevelByPerson");
        try {
            OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
            // Writes an empty template built from the export item class; the optional document
            // password parameters are passed through unchanged.
            ExcelUtil.excelExportTemplate(AccPersonLevelByPersonExportItem.class, columnNames, fileName, reportType,
                request.getParameter("docPassword"), request.getParameter("setPasswordFlag"), os);
            os.flush();
        } catch (Exception ex) {
            log.error(fileName + " export error", ex);
            // Clears the attachment header and switches to JSON so the failure is not delivered as
            // a file, then throws a business exception with the export-failed key.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }
}
