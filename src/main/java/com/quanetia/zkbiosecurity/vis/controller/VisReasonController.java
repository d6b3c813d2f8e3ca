/*
 * Manages visit reasons. It serves the list page and the add/edit form, saves a reason, and
 * returns paged grid rows. It deletes selected reasons while keeping the one coded "visitReason",
 * reports whether a name is still free, and returns every reason as a select list. Each operation
 * hands its data work to VisReasonService and wraps the outcome for the page through I18nUtil.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisReasonRemote;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisReasonController extends BaseController implements VisReasonRemote {

    @Autowired
    private VisReasonService visReasonService;

    @Override
    @RequiresPermissions(value = "vis:reason")
    public ModelAndView index() {
        return new ModelAndView("vis/reason/visReason");
    }

    @Override
    @RequiresPermissions(value = {"vis:reason:edit", "vis:reason:add"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id means the form opens empty for adding. Otherwise the stored reason
        // is put on the request as "item" so the form opens pre-filled.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", visReasonService.getItemById(id));
        }
        return new ModelAndView("vis/reason/editVisReason");
    }

    @Override
    @RequiresPermissions(value = {"vis:reason:edit", "vis:reason:add"})
    @LogRequest(module = "vis_module", object = "vis_reason_name", requestParams = "name", opType = "vis_reason_edit", opContent = "vis_reason_name")
    public ZKResultMsg save(VisReasonItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Add and edit share this one endpoint. Which one happens depends on how saveItem treats
        // the item's fields.
        visReasonService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "vis:reason:refresh")
    public DxGrid list(VisReasonItem condition) {
        Pager pager = visReasonService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<VisReasonItem> itemList = pager.getData();
        // setInitFlag() is called on every row of this page before the grid is built, so the
        // converted rows carry whatever it sets.
        itemList.forEach(item -> item.setInitFlag());

        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "vis:reason:del")
    @LogRequest(module = "vis_module", object = "vis_reason_name", requestParams = "names", opType = "vis_reason_del", opContent = "vis_reason_del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        //查找初始化数据对应的id是否出现在删除登记中
        VisReasonItem item = visReasonService.getItemByCode("visitReason");
        String[] idStr = ids.split(",");
        int len = idStr.length;
        List<String> idsList = new ArrayList<>();
        idsList.addAll(Arrays.asList(idStr));
        // Example: ids "a,b,c" where b is the built-in reason's id. b is dropped, "a,c" is deleted
        // and the prompt message is set. Only the first occurrence of that id is removed. If b was
        // the only id selected, an empty string is passed on.
        if (len > 0 && idsList.indexOf(item.getId()) > -1) {
            idsList.remove(item.getId());
            len--;
            zkResultMsg.setMsg(I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        visReasonService.deleteByIds(StringUtils.join(idsList, ","));

        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public String validName(@RequestParam("name") String name) {
        VisReasonItem item = visReasonService.getItemByName(name);
        // Returns the text "true" when no reason already has this name and "false" otherwise, for
        // a remote validator to read.
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public ZKResultMsg getReasonTree() {
        List<VisReasonItem> visReasonItems = visReasonService.getByCondition(new VisReasonItem());
        List<SelectItem> selectItems = new ArrayList<>();

        for (VisReasonItem visReasonItem : visReasonItems) {
            SelectItem selectItem = new SelectItem();
            // The reason name serves as both the stored value and the shown text, so a selection
            // is saved as the name rather than an id.
            selectItem.setValue(visReasonItem.getName());
            selectItem.setText(visReasonItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }
}
