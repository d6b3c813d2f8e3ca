/*
 * Serves the trainer-plan pages and the AJAX endpoints behind them, passing each call to the
 * trainer-plan service and, for the trainer dropdown, to the person service. Paging, export
 * ranges, filter values and some parameters such as trainerId and trainerPlan come from state
 * inherited from ExportController, mainly its request field, rather than from method arguments.
 * Results go back either as view names, grid data, a plain "true"/"false" string or ZKResultMsg
 * wrappers.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersTrainerPlanRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersTrainerPlanService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersTrainerPlanController extends ExportController implements PersTrainerPlanRemote {

    @Autowired
    private PersTrainerPlanService persTrainerPlanService;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    @RequiresPermissions("pers:trainerPlan")
    public ModelAndView index() {
        return new ModelAndView("pers/trainerPlan/persTrainerPlan");
    }

    @Override
    public ModelAndView edit(String id) {
        // A blank or missing id sets no "item" attribute, so the same view opens as an empty
        // create form; a non-blank id preloads that plan for editing.
        if (StringUtils.isNotBlank(id)) {
            PersTrainerPlanItem item = persTrainerPlanService.getItemById(id);
            super.request.setAttribute("item", item);
        }
        return new ModelAndView("pers/trainerPlan/editPersTrainerPlan");
    }

    @Override
    public DxGrid list(PersTrainerPlanItem condition) {
        // Page number and size are read from the inherited request state, and GridUtil.convert
        // maps the page onto the grid using the condition's class.
        Pager pager = persTrainerPlanService.getItemsByPage(condition, super.getPageNo(), super.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg save(PersTrainerPlanItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The response carries no saved id or data; any exception from saveItem propagates instead
        // of producing a failure message.
        persTrainerPlanService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is handed over unparsed, so its separator format is whatever the service
        // expects.
        persTrainerPlanService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public void export(HttpServletRequest req, HttpServletResponse resp) {
        PersTrainerPlanItem persTrainerPlanItem = new PersTrainerPlanItem();
        // The empty item is filled with filter values from the request, and the rows are limited
        // to the inherited begin and end indexes.
        super.setConditionValue(persTrainerPlanItem);
        List<PersTrainerPlanItem> list = persTrainerPlanService.getPersTrainerPlanItemData(PersTrainerPlanItem.class, persTrainerPlanItem, getBeginIndex(), getEndIndex());
        super.excelExport(list, PersTrainerPlanItem.class);
    }

    @Override
    public ZKResultMsg getAllPlansBasedOnTrainer() {
        // Taken from the raw request, so a missing parameter gives null, which is set on the
        // condition unchanged; setPersTrainerId returns the item, allowing the chained call.
        String persTrainerId = super.request.getParameter("trainerId");
        PersTrainerPlanItem condition = new PersTrainerPlanItem();
        List<PersTrainerPlanItem> byCondition = persTrainerPlanService.getByCondition(condition.setPersTrainerId(persTrainerId));

        return I18nUtil.i18nMsg(new ZKResultMsg(byCondition));
    }

    @Override
    public String isNameExist(String name) {
        // Returns "true" when no plan has this name, meaning the name is still free, and "false"
        // when one already uses it.
        return String.valueOf(this.persTrainerPlanService.getItemByName(name) == null);
    }

    @Override
    public ZKResultMsg getSlots() {
        String trainerPlan = super.request.getParameter("trainerPlan");
        PersTrainerPlanItem itemByName = this.persTrainerPlanService.getItemByName(trainerPlan);
        // An unknown or missing plan name yields an empty result message instead of an error, so
        // the caller sees no slots.
        if (itemByName == null) {
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }

        return I18nUtil.i18nMsg(new ZKResultMsg(itemByName.getSlots()));
    }

    @Override
    public ZKResultMsg getAllTrainers() {
        PersPersonItem condition = new PersPersonItem();
        // Persons are selected by the literal user type name "Trainer", so trainers exist here
        // only under that exact type name.
        List<PersPersonItem> persTrainerItems = persPersonService.getByCondition(condition.setUserTypeName("Trainer"));
        List<SelectItem> selectItems = new ArrayList<>();
        for (PersPersonItem persTrainerItem : persTrainerItems) {
            SelectItem selectItem = new SelectItem();
            // Value is the person id and text is the display name, so a selection submits the id.
            selectItem.setValue(persTrainerItem.getId());
            selectItem.setText(persTrainerItem.getName());
            selectItems.add(selectItem);
        }
        // Unlike the other endpoints, this result is not passed through I18nUtil.i18nMsg.
        return new ZKResultMsg(selectItems);
    }

}
