/*
 * Serves the direct floor selection pages. It renders the views, pages the per-person selection
 * records and floor pick lists, saves and deletes selections, sets per-person elevator parameters,
 * and exports and imports Excel files. Handlers pass the work to the direct selection, floor,
 * person or level services and wrap the result as a grid, a list of select options or an i18n
 * result message. List queries pass the HTTP session id so the services can filter rows by the
 * caller's rights. Export first calls checkUserPwd, and import reports its steps through the
 * shared progress cache, which it closes in every outcome.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleDirectSelectionRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDirectSelectionService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDirectSelectionExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 直达选层
 * 
 */
@Controller
public class EleDirectSelectionController extends ExportController implements EleDirectSelectionRemote {

    @Autowired
    private EleDirectSelectionService eleDirectSelectionService;

    @Autowired
    private ElePersonService elePersonService;

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private EleLevelService eleLevelService;
    /**
     * Progress tracker used only by the import, which calls beginProcess, then setProcess, then
     * finishProcess, in that order.
     */
    @Autowired
    private ProgressCache progressCache;

    @Override
    public org.springframework.web.servlet.ModelAndView index() {
        return new ModelAndView("ele/directSelection/eleDirectSelection");
    }

    @Override
    @RequiresPermissions({"ele:directSelection:addDirectSelection", "ele:directSelection:edit"})
    public ModelAndView edit(String id) {
        // A blank id, or an id with no stored record, renders the page with no item, person id or
        // pin attributes, which is the add case; otherwise the form is filled in from the stored
        // record.
        if (StringUtils.isNotBlank(id)) {
            // 直达选层设置信息
            EleDirectSelectionItem item = eleDirectSelectionService.getItemById(id);
            if (Objects.nonNull(item)) {
                request.setAttribute("item", item);
                request.setAttribute("personId", item.getPersonId());
                request.setAttribute("personPin", item.getPersonPin());
            }
        }
        return new ModelAndView("ele/directSelection/opEleAddDirectSelection");
    }

    @Override
    public DxGrid list(EleDirectSelectionByPersonItem condition) {
        // The session id lets the service restrict rows to what the logged-in user may see; the
        // grid is built from the condition's runtime class so its columns follow that item type.
        Pager pager = eleDirectSelectionService.loadPagerByAuthFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions({"ele:directSelection:addDirectSelection", "ele:directSelection:edit"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_directSelectionSet", opType = "ele_directSelection_add",
            requestParams = "personPin", opContent = "pers_person")
    public ZKResultMsg save(EleDirectSelectionItem item) {
        ZKResultMsg res = new ZKResultMsg();
        eleDirectSelectionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getDirectSelectionDevice(String personId, String deviceId) {
        // Each device the service returns becomes one option, with the device id as value and its
        // alias as label; an empty service list gives an empty option list.
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        List<EleDeviceItem> items = eleDirectSelectionService.getDirectSelectionDevice(personId, deviceId);
        for (EleDeviceItem eleDeviceItem : items) {
            selectItem = new SelectItem();
            selectItem.setValue(eleDeviceItem.getId());
            selectItem.setText(eleDeviceItem.getAlias());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getDirectFloorSelect(String devId, String selectionFloorNos) {

        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        // The service drops floors whose numbers are listed in selectionFloorNos, and disabled
        // floors are skipped below. The option value is the floor number as text, so floor 3
        // becomes "3".
        List<EleFloorItem> items = eleFloorService.getFloorItemsByDevIdAndFloorNoNotIn(devId, selectionFloorNos);
        for (EleFloorItem eleFloorItem : items) {
            if (eleFloorItem.getEnabled()) {
                selectItem = new SelectItem();
                selectItem.setValue(eleFloorItem.getFloorNo() + "");
                selectItem.setText(eleFloorItem.getName());
                selectItems.add(selectItem);
            }
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public DxGrid getSelectionFloorList(EleDirectSelectionSelectFloorItem condition) {
        // Blank ids are set to "-1" so that the in and not-in filters below always receive a
        // non-blank value.
        if (StringUtils.isBlank(condition.getDeviceId())) {
            condition.setDeviceId("-1");
        }
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" lists enabled floors whose ids are not in selectId, "selected" lists only
        // the floors in selectId, and any other type sets neither filter.
        if (condition.getType().equals("noSelected")) {
            condition.setEnabled(true);
            condition.setSelectFloorIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectFloorIdsIn(condition.getSelectId());
        }

        Pager pager = eleFloorService.getSelectionFloorByAuthFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getPersonDirectSelection(EleDirectSelectionItem condition) {
        Pager pager = eleDirectSelectionService.loadDirectSelectionByAuthFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ele:directSelection:delPersonDirectSelection")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_directSelectionSet", opType = "common_op_del",
            requestParams = "personPin", opContent = "pers_person")
    public ZKResultMsg delPersonDirectSelection(String personId, String directSelectionIds) {
        // Nothing is deleted unless both values are non-blank; the id string is split on commas,
        // so "a,b" becomes ["a","b"]. The success message is returned in both cases.
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(directSelectionIds)) {
            List<String> directSelectionIdList = Arrays.asList(directSelectionIds.split(","));
            eleDirectSelectionService.delPersonDirectSelection(personId, directSelectionIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ele:directSelectionByPerson:setEleParams")
    public ModelAndView setEleParam(String ids) {
        ElePersonItem tempElePerson = null;
        String[] personIds = ids.split(",");
        // The raw comma-separated string is kept for the page so it can send the same ids back on
        // save.
        request.setAttribute("ids", ids);
        // Existing settings are loaded to fill in the form only when exactly one person id is
        // given; with several ids the form opens empty.
        if (personIds != null && personIds.length == 1) {
            tempElePerson = elePersonService.getItemByPersonId(personIds[0]);
            request.setAttribute("tempElePerson", tempElePerson);
        }
        request.setAttribute("editPage", "true");
        return new ModelAndView("ele/directSelection/setEleDirectSelectionPersonParam");
    }

    @Override
    @LogRequest(module = "ele_module", object = "ele_leftMenu_directSelectionSet", opType = "pers_person_eleSetting",
            requestParams = "personPin", opContent = "pers_person")
    public ZKResultMsg saveParamSet(ElePersonItem item, String ids) {
        ZKResultMsg res = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            // The same item object is reused for every id: its person id is overwritten and a null
            // disabled flag becomes false before each save, so "p1,p2" leads to two saves with
            // identical settings. Blank ids save nothing.
            for (String id : ids.split(",")) {
                item.setPersonId(id);
                item.setDisabled(item.getDisabled() == null ? false : item.getDisabled());
                eleDirectSelectionService.saveDirectSelectionParamSet(item);
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getPersonDirectSelectionDevice(String deviceId) {
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        // Same mapping as getDirectSelectionDevice, but the service lookup takes only the device
        // id and no person.
        List<EleDeviceItem> items = eleDirectSelectionService.getPersonDirectSelectionDevice(deviceId);
        for (EleDeviceItem eleDeviceItem : items) {
            selectItem = new SelectItem();
            selectItem.setValue(eleDeviceItem.getId());
            selectItem.setText(eleDeviceItem.getAlias());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @LogRequest(module = "ele_module", object = "ele_leftMenu_directSelectionSet",
            opType = "ele_personDirectSelection_export", opContent = "ele_personDirectSelection_export")
    @RequiresPermissions("ele:personDirectSelection:export")
    @Override
    public void exportPersonDirectSelection() {
        // Runs before any data is read, so a failed password check throws and no file is produced.
        checkUserPwd();
        String personIds = request.getParameter("personIds");
        ElePersonDirectSelectionExportItem personDirectSelectionExportItem =
                new ElePersonDirectSelectionExportItem();
        // The raw personIds parameter becomes the personIdIn filter, and the rows are limited to
        // the begin and end index range supplied by the base export controller.
        personDirectSelectionExportItem.setPersonIdIn(personIds);
        List<ElePersonDirectSelectionExportItem> itemList = eleDirectSelectionService.getExportPersonDirectSelection(
                personDirectSelectionExportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, ElePersonDirectSelectionExportItem.class);
    }

    @Override
    @LogRequest(module = "ele_module", object = "ele_leftMenu_directSelectionSet",
            opType = "ele_personDirectSelection_import", opContent = "ele_personDirectSelection_import")
    @RequiresPermissions("ele:personDirectSelection:import")
    public ZKResultMsg importPersonDirectSelection(MultipartFile upload) {
        // Progress starts at 5 after the upload, rises to 15 once the sheet is parsed and jumps to
        // 99 on failure.
        int progress = 5; // 进度
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(
                    new ProcessBean(progress, progress,
                            I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            List<ElePersonDirectSelectionExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(),
                    ElePersonDirectSelectionExportItem.class);
            progress += 10;
            progressCache.setProcess(
                    new ProcessBean(progress, progress,
                            I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // Existing records are overwritten only when updateExistData is exactly "1"; a missing
            // or different value keeps them.
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            if ("1".equals(isupdateExistData)) {
                updateExistData = true;
            }
            return I18nUtil.i18nMsg(
                    this.eleDirectSelectionService.importPersonDirectSelection(itemList, updateExistData));
        } catch (Exception e) {
            // A generic data-error line is shown first, then the detail. A business exception's
            // message is treated as an i18n key with its objects as arguments, and any other
            // exception shows its raw message.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"
                    + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),
                                ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import EleLevelFloor Info Exception", e);
            // The failure is returned as a normal failed i18n message rather than thrown, so the
            // caller always gets a result.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs after both success and failure, so the progress display is always closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    // 验证用户密码
    public void checkUserPwd() {
        // The password is checked only when the inherited isNeedValid("pwd") returns true;
        // otherwise the method returns without reading loginPwd.
        if (this.isNeedValid("pwd")) {
            try {
                String loginPwd = request.getParameter("loginPwd");
                boolean ret = eleLevelService.verifyLoginPwd(request.getSession().getId(), loginPwd);
                if (!ret) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
    }
}
