/*
 * Manages membership levels: paged listing, an edit form, save and delete, checks that a code or
 * plan is free, Excel export and template download, Excel import with progress reporting, a tree
 * of plans, a session-keyed selection grid, and lookups returning one membership or all of them as
 * a result payload. The import writes progress messages into the shared progress cache and closes
 * the process in finally. Several lookups read their parameter straight from the request instead
 * of method arguments and fall back to an empty item when it is missing.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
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
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.remote.PersMembershipRemote;
import com.quanetia.zkbiosecurity.pers.service.PersMembershipService;
import com.quanetia.zkbiosecurity.pers.util.PersExportTemplateUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipItem;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 *  会员级别
 */
@Controller
public class PersMembershipController extends ExportController implements PersMembershipRemote {

    @Autowired
    private PersMembershipService persMembershipService;
    @Autowired
    private PersExportTemplateUtil persExportTemplateUtil;
    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("pers:membership")
    public ModelAndView index() {
        return new ModelAndView("pers/membership/persMembership");
    }

    @Override
    @RequiresPermissions("pers:membership:refresh")
    public DxGrid list(PersMembershipItem condition) {
        Pager pager = persMembershipService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if(StringUtils.isNotBlank(id)){
            PersMembershipItem item = persMembershipService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("pers/membership/editPersMembership");
    }

    @Override
    public String isExist(String membershipCode) {
        // Returns "true" when no membership uses the code.
        return String.valueOf(persMembershipService.getItemByMembershipCode(membershipCode)==null);
    }

    @Override
    @RequiresPermissions({"pers:membership:edit", "pers:membership:add"})
    public ZKResultMsg save(PersMembershipItem item) {
        ZKResultMsg res = new ZKResultMsg();
        persMembershipService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("pers:membership:del")
    public ZKResultMsg del(String ids) {

        persMembershipService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isPlanExist(String membershipPlan) {
        // Returns "true" when no membership has this plan name.
        return String.valueOf(persMembershipService.getItemByMembershipPlan(membershipPlan)==null).toString();
    }

    @Override
    public void export(HttpServletRequest req, HttpServletResponse resp) {
        PersMembershipItem persMembershipItem = new PersMembershipItem();
        // setConditionValue fills the blank item from the request so the export follows the
        // current filter, and the begin and end indexes bound the rows fetched.
        setConditionValue(persMembershipItem);
        List<PersMembershipItem> list = persMembershipService.getPersMembershipItemData(PersMembershipItem.class, persMembershipItem, getBeginIndex(), getEndIndex());
        excelExport(list, PersMembershipItem.class);
    }

    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The keys of the submitted JSON are the template's column names; OrderedField keeps them
        // in the order sent while parsing.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"),Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            // Only the plan, code and amount columns get a required note; any other key gets no
            // entry in the comment map.
            switch (key) {
                case "membershipPlan":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "membershipCode":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "membershipAmount":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                default:
                    break;
            }
        }

        persExportTemplateUtil.templateExport(request, response,commentMap);
    }

    @Override
    public ZKResultMsg importExcel(MultipartFile upload)throws IOException {
        // Progress reads 5 after upload and 15 once the file is parsed; any exception jumps it to
        // 99.
        int progress = 5;
        try {
            // The process is opened before any setProcess call, and finishProcess in finally
            // closes it on success or failure so polling clients see it end.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess")+"<br/>"));
            List<PersMembershipItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), PersMembershipItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete")+"<br/>"));
            return  I18nUtil.i18nMsg(persMembershipService.importExcel(itemList));
        } catch (Exception e) {
            progress = 99;
            // Two messages are posted on failure: a generic data error line, then the detail,
            // translated with its arguments for business exceptions or the raw message otherwise.
            progressCache.setProcess(new ProcessBean(progress, progress,"<font color='red'>"+ I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+e.getMessage() + "</font><br/>"));}
            log.error("Import PersPosition Info Exception", e);
            // The exception is not rethrown; the caller receives a translated failure message
            // instead.
            return  I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }


    @Override
    public TreeItem tree() {
        // An empty condition item loads every membership.
        List<PersMembershipItem> demoUserTYpeItems = persMembershipService.getByCondition(new PersMembershipItem());
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        for (PersMembershipItem userType : demoUserTYpeItems) {
            item = new TreeItem();
            item.setId(userType.getId());
            item.setText(userType.getMembershipPlan());
            items.add(item);
        }
        // Each node carries only the membership id and plan name; the built list is wrapped under
        // a root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0",treeItems);
    }

    @Override
    public DxGrid listSelect(PersMembershipSelectItem codition) {
        // The session id is passed to the service together with the condition and paging.
        Pager pager = persMembershipService.loadMembershipSelect(request.getSession().getId(),codition,getPageNo(),getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getMembershipAmount() {
        String membershipId = request.getParameter("membershipId");
        PersMembershipItem item = new PersMembershipItem();
        // Without a membershipId the payload is an empty item rather than an error; isEmpty lets
        // whitespace through, unlike the isNotBlank filter in getMembershipAmountById.
        if (!StringUtils.isEmpty(membershipId)){
            item = persMembershipService.getItemById(membershipId);
        }
        return  I18nUtil.i18nMsg(new ZKResultMsg(item));
    }

    @Override
    public ZKResultMsg getMembershipAmountByName() {
        String membershipPlan = request.getParameter("membershipPlan");
        PersMembershipItem item = new PersMembershipItem();
        if (!StringUtils.isEmpty(membershipPlan)){
            // Same fallback as getMembershipAmount, keyed on the plan name.
            item = persMembershipService.getItemByMembershipPlan(membershipPlan);
        }
        return  I18nUtil.i18nMsg(new ZKResultMsg(item));
    }

    @Override
    public ZKResultMsg getAllMemberships() {
        List<PersMembershipItem> byCondition = persMembershipService.getByCondition(new PersMembershipItem());
        return  I18nUtil.i18nMsg(new ZKResultMsg(byCondition));
    }
    @Override
    public ZKResultMsg getMembershipAmountById() {
        String membershipId = request.getParameter("membershipId");
        // A null or blank id yields a new empty item; if the service returns null, map gives an
        // empty Optional and orElse also supplies the empty item.
        PersMembershipItem item = Optional.ofNullable(membershipId)
                .filter(StringUtils::isNotBlank)
                .map(id -> persMembershipService.getItemById(id))
                .orElse(new PersMembershipItem());

        return I18nUtil.i18nMsg(new ZKResultMsg(item));
    }
}
