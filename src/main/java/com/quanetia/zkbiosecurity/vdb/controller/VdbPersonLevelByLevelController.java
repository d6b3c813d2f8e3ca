/*
 * Spring MVC controller that manages the people assigned to one access level at a time. The grid
 * endpoints page through levels and level members, passing the session id so the services can
 * filter rows by the user's rights. addPerson finds people from buildings, units or an explicit id
 * list and skips those already in the level. It adds the rest in groups, in parallel, pushing each
 * group to devices when the level has any. It reports percent progress through the shared
 * ProgressCache. Other endpoints remove members and move level-member rows in and out of Excel,
 * with an optional login-password check before export.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbPersonLevelByLevelRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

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
public class VdbPersonLevelByLevelController extends ExportController implements VdbPersonLevelByLevelRemote {
    private Logger logger = LoggerFactory.getLogger(VdbPersonLevelByLevelController.class);

    @Autowired
    private VdbPersonLevelByLevelService vdbPersonLevelByLevelService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private VdbPersonService vdbPersonService;

    @Autowired
    private VdbLevelService vdbLevelService;

    @Override
    @RequiresPermissions("vdb:personLevelByLevel")
    public ModelAndView index() {
        return new ModelAndView("vdb/personLevelByLevel/vdbPersonLevelByLevel");
    }

    @Override
    @RequiresPermissions({"vdb:personLevelByLevel","vdb:personLevelByLevel:refresh"})
    public DxGrid list(VdbPersonLevelByLevelItem condition) {
        // The session id lets the service limit rows to what the current user may see; page number
        // and size come from the ExportController request state.
        Pager pager = vdbPersonLevelByLevelService.loadPagerByAuthFilter(request.getSession().getId(), condition,
                this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getLevelPerson(VdbLevelPersonItem condition) {
        // Same paging and session-based filtering as list, but over the people in a level rather
        // than the levels themselves.
        Pager pager = vdbPersonService.getLevelPersonItemsByAuthFilter(request.getSession().getId(), condition,
                this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value={"vdb:personLevelByLevel:addPerson"})
    @LogRequest(module = "vdb_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_addPerson", requestParams = {"levelName","personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String levelId, String personIds,String buildingIds,String unitIds) {
        // clientId is not a method parameter, so it is read from the raw request; it is passed
        // with each progress update in the parallel loop below.
        String clientId = request.getParameter("clientId");
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

        // A building selection wins over a unit selection, and either one replaces personIds
        // entirely: with buildingIds "b1" and personIds "p1,p2", only the people found for b1 are
        // added.
        if (StringUtils.isNotBlank(buildingIds)) {
            personIds = vdbPersonService.getPersonIdsByBuildingIds(buildingIds);
        } else if (StringUtils.isNotBlank(unitIds)) {
            personIds = vdbPersonService.getPersonIdsByUnitIds(unitIds);
        }
        if(StringUtils.isNotBlank(personIds)){
            // A fresh ArrayList is used so removeAll can change it without touching the list that
            // strToList returned.
            List<String> tempPersonIds=new ArrayList<>();
            tempPersonIds.addAll(StrUtil.strToList(personIds));
            List<String> existPersonIds=vdbLevelService.getPersonIdsByLevelId(levelId);//已经有此门禁权限的人员删除出去
            if (existPersonIds!=null && existPersonIds.size()>0){
                // Example: personIds "1,2,3" with existing [2] becomes "1,3". If every person is
                // already in the level, personIds becomes "" and the add block is skipped, yet the
                // method still returns success.
                tempPersonIds.removeAll(existPersonIds);
            }
            personIds = tempPersonIds.size()>0?StringUtils.join(tempPersonIds, ","):"";
        }
        if (StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(levelId)) {
            try {
                List<String> personArrayIds = vdbLevelService.splitPersonIds(personIds,500);
                // The device count is read once, so either every group is pushed to devices or
                // none is.
                boolean isSetToDev = vdbLevelService.getDeviceCountByLevelId(levelId) > 0;
                // The counter is atomic and the total sits in an array so the lambda can use both;
                // groups finish on several threads in any order. With 3 groups the progress values
                // are 33, 66 and 100 (1*100.0/3 truncated, and so on).
                AtomicInteger currentCount = new AtomicInteger();
                int[] totalCount = {personArrayIds.size()};
                // parallelStream runs the groups concurrently; an exception thrown in any group
                // comes out of forEach and reaches the catch below.
                personArrayIds.parallelStream().forEach(personArrayId->{
                    vdbLevelService.addLevelPerson(personArrayId, levelId);
                    if (isSetToDev) {
                        vdbLevelService.setPersonLevelToDev(levelId, personArrayId);
                    }
                    int done = currentCount.incrementAndGet();
                    progressCache.setProcess(new ProcessBean(0, (int) (done * 100.0 / totalCount[0])),clientId);
                });
            } catch (Exception e) {
                logger.error("addPerson with level error",e);
                // Progress is finished before the failure message is returned, so the client's
                // progress display closes on errors too.
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value={"vdb:personLevelByLevel:delPerson"})
    @LogRequest(module = "vdb_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_delPerson", requestParams = {"levelName","personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String levelId, String personIds) {
        // When either argument is blank, this default success message is returned and nothing is
        // deleted.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(personIds)) {
            zkResultMsg = vdbPersonLevelByLevelService.delPerson(levelId, personIds);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {

    }

    @LogRequest(module = "vdb_module",object = "common_leftMenu_levelSetByLevel",opType = "vdb_level_exportLevelPerson",opContent = "vdb_level_exportLevelPerson")
    @RequiresPermissions("vdb:personLevelByLevel:export")
    @Override
    public void exportLevelPerson(HttpServletRequest request, HttpServletResponse response) {
        // When ExportController requires the "pwd" check, the loginPwd parameter is verified for
        // the session user. A ZKBusinessException is rethrown unchanged, and any other error
        // becomes the same incorrect-password error, so the export does not proceed.
        if(isNeedValid("pwd")){
            try{
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = vdbLevelService.verifyLoginPwd(request.getSession().getId(),loginPwd);
                if(!ret){
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            }catch (ZKBusinessException e) {
                throw e;
            }catch (Exception e1){
                log.error("",e1);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        // Rows are selected by the levelIds request parameter, the begin/end index range of the
        // export request and the session's rights, then written as an Excel download.
        String levelIds=request.getParameter("levelIds");
        VdbPersonLevelByLevelExportItem vdbLevelPersonItem=new VdbPersonLevelByLevelExportItem();
        vdbLevelPersonItem.setLevelIdsIn(levelIds);
        List<VdbPersonLevelByLevelExportItem> vdbLevelPersonItemList=vdbPersonService.getExportLevelPersonItemListByAuthFilter(vdbLevelPersonItem, getBeginIndex(), getEndIndex(),request.getSession().getId());
        excelExport(vdbLevelPersonItemList, VdbPersonLevelByLevelExportItem.class);
    }

    @LogRequest(module = "vdb_module",object = "common_leftMenu_levelSetByLevel",opType = "vdb_level_importLevelPerson",opContent = "vdb_level_importLevelPerson")
    @RequiresPermissions("vdb:personLevelByLevel:import")
    @Override
    public ZKResultMsg importLevelPerson(MultipartFile upload) throws IOException {
        // Progress reads 5 after the upload and 15 after the Excel is parsed. On any error it
        // jumps to 99 with a red message: a ZKBusinessException is translated with its arguments,
        // and any other exception shows its raw message.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<VdbPersonLevelByLevelExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbPersonLevelByLevelExportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
             // The finally block still runs after this return, so progress is finished on success
             // as well as on failure.
             return I18nUtil.i18nMsg(vdbLevelService.importVdbPersonData(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            }else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
