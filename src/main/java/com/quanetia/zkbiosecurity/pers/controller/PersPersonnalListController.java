/*
 * Backs the personnel-list pages: it shows and edits lists, pages them with per-list person
 * counts, and adds persons to and removes them from a list. Most actions are guarded by
 * "pers:personnallist" permissions. Person counts and person pages are scoped by the HTTP session
 * id, which the service uses to filter by the logged-in user. Adding persons can work from person
 * ids or department ids and drives a progress bar through ProgressCache.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.remote.PersPersonnalListRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPersonnalListSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 类 名： persPersonnalListController
 */
@Controller
public class PersPersonnalListController extends BaseController implements PersPersonnalListRemote {
    /**
     * Does all data access; the controller only shapes requests and results.
     */
    @Autowired
    private PersPersonnalListService persPersonnalListService;
    /**
     * Progress state that the add-person dialog shows while persons are added.
     */
    @Autowired
    private ProgressCache progressCache;

    /**
     * Returns the view name only; the grid data comes from list.
     */
    @Override
    @RequiresPermissions("pers:personnallist")
    public ModelAndView index() {
        return new ModelAndView("pers/personnallist/persPersonnalList");
    }

    /**
     * A blank id opens an empty form for a new list; otherwise the loaded item is exposed as the
     * "item" request attribute.
     */
    @Override
    @RequiresPermissions({"pers:personnallist:edit", "pers:personnallist:add"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", persPersonnalListService.getItemById(id));
        }
        return new ModelAndView("pers/personnallist/editPersPersonnalList");
    }

    /**
     * Returns an empty result localized by I18nUtil; any exception from saveItem propagates.
     */
    @Override
    @RequiresPermissions({"pers:personnallist:edit", "pers:personnallist:add"})
    public ZKResultMsg save(PersPersonnalListItem item) {
        ZKResultMsg res = new ZKResultMsg();
        persPersonnalListService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("pers:personnallist:refresh")
    public DxGrid list(PersPersonnalListItem codition) {
        // notIn  5   6
        codition.setTypeNotIn("5,6");
        // Paging comes from BaseController's request-based getPageNo and getPageSize.
        Pager pager= persPersonnalListService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<PersPersonnalListItem> list = (List<PersPersonnalListItem>) pager.getData();
        // Counts are keyed by list id and computed for the session's user, so they can differ
        // between users.
        Map<String, String> allPersonnelListCount = persPersonnalListService.getPersonCountByAuthUserFilter(request.getSession().getId());
        list.stream().forEach(item -> {
            String count = allPersonnelListCount.get(item.getId());
            // A list with no entry in the map shows "0" rather than an empty cell.
            if (StringUtils.isBlank(count)) {
                item.setPersonCount("0");
            }else{
                item.setPersonCount(count);
            }
        });
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("pers:personnallist:del")
    public ZKResultMsg delete(String ids) {
        return persPersonnalListService.delByIds(ids);
    }

    /**
     * Carries no permission annotation, unlike the other data actions.
     */
    @Override
    public ZKResultMsg getPersonList(String id) {
        return new ZKResultMsg(persPersonnalListService.getPersonIdsById(id));
    }

    @Override
    @RequiresPermissions("pers:personnallist:refreshPerson")
    public DxGrid getPersonneList(PersPersonnallistPersonItem condition) {
        // The session id lets the service restrict the persons to what the logged-in user may see.
        String sessionId = request.getSession().getId();
        Pager pager=persPersonnalListService.getPersonPager(sessionId, condition,getPageNo(), getPageSize());
        // Runs over the page rows before they are converted to the grid.
        persPersonnalListService.protectPin((List<PersPersonnallistPersonItem>) pager.getData());
        return GridUtil.convert(pager, PersPersonnallistPersonItem.class);
    }

    /**
     * Department mode is used only when checkVal is "2" and deptIds is not blank; then personIds
     * is cleared. In every other case deptIds is cleared. For example, checkVal "2" with empty
     * deptIds still adds by person id.
     */
    @RequiresPermissions("pers:personnallist:addPerson")
    public ZKResultMsg addPerson(String personnelListId, String personIds) {
        String clientId = request.getParameter("clientId");
        String deptIds = request.getParameter("deptIds");
        String checkVal = request.getParameter("checkVal");
        //如果判断是以部门方式查询
        if ("2".equals(checkVal) && StringUtils.isNotBlank(deptIds)) {
            personIds = "";
        } else {
            deptIds = "";
        }

        //开始进度条
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        // addPerson receives exactly one non-empty selection, either personIds or deptIds.
        ZKResultMsg zkResultMsg = persPersonnalListService.addPerson(personnelListId, personIds, deptIds);
        // Sets the progress to 99 of 99 for the requesting client before finishing; if addPerson
        // throws, the progress is never finished.
        progressCache.setProcess(new ProcessBean(99, 99), clientId);
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>"
                , "", I18nUtil.i18nCode("common_op_currProgress"));
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @Override
    public DxGrid selectPersonlist(PersPersonPersonnalListSelectItem codition) {
        Pager pager = new Pager();
        // "noSelected" pages persons not yet in the list, "selected" returns an empty list, and
        // any other type returns an empty pager; a null type throws NullPointerException.
        if (codition.getType().equals("noSelected")) {
            pager = persPersonnalListService.getNoExistPerson(request.getSession().getId(), codition, getPageNo(), getPageSize());
        } else if (codition.getType().equals("selected")) {
            pager.setData(new ArrayList<String>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("pers:personnallist:delPerson")
    public ZKResultMsg delPerson(String personnallistId, String ids) {
        return persPersonnalListService.deletePerson(personnallistId, ids);
    }

    /**
     * True when no list with this name exists yet, meaning the name is free.
     */
    @Override
    public Boolean verifyName(String name) {
        return persPersonnalListService.getItemByName(name) == null;
    }

    @Override
    public ZKResultMsg getPersonnalListSelectData() {
        return new ZKResultMsg(persPersonnalListService.getPersonnalListSelectData());
    }
}
