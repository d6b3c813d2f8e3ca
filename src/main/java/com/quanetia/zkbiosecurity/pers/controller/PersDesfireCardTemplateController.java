/*
 * Serves create, read, list and delete for DESFire card templates by forwarding to
 * PersDesfireCardTemplateService and wrapping the results in ZKResultMsg. It also checks name
 * uniqueness and builds a select list of templates of one type. Its mappings come from the
 * PersDesfireCardTemplateRemote interface.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.remote.PersDesfireCardTemplateRemote;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardTemplateService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardTemplateItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PersDesfireCardTemplateController extends BaseController implements PersDesfireCardTemplateRemote {
    @Autowired
    private PersDesfireCardTemplateService persDesfireCardTemplateService;

    @Override
    public ZKResultMsg save(PersDesfireCardTemplateItem item) {
        return new ZKResultMsg(persDesfireCardTemplateService.saveItem(item));
    }

    @Override
    public ZKResultMsg getItemById(String id) {
        PersDesfireCardTemplateItem item = persDesfireCardTemplateService.getItemById(id);
        if (Objects.nonNull(item)) {
            return new ZKResultMsg(item);
        }
        // A missing template yields a failure message carrying this key rather than a success with
        // null data.
        return ZKResultMsg.failMsg("pers_desfireCard_template_noExist");
    }

    @Override
    public ZKResultMsg list(PersDesfireCardTemplateItem item) {
        // Unlike the grids in the other controllers, the page number is read from the raw
        // parameter. It defaults to 0 when absent and reaches the service unadjusted, and a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        int pagerNo = request.getParameter("pageNo") != null ? Integer.parseInt(request.getParameter("pageNo")) : 0;
        Pager pager = persDesfireCardTemplateService.getItemsByPage(item, pagerNo, getPageSize());
        // Only pager.getData() is returned, not the Pager itself.
        return new ZKResultMsg(pager.getData());
    }

    @Override
    public ZKResultMsg del(String ids) {
        persDesfireCardTemplateService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public boolean isExistName(String name, String id) {
        return persDesfireCardTemplateService.existName(name, id);
    }

    @Override
    public ZKResultMsg selectTemplateList() {
        List<SelectItem> items = new ArrayList<>();
        PersDesfireCardTemplateItem templateItem = new PersDesfireCardTemplateItem();
        // The condition filters on the MODE2 template type only, so templates of other types never
        // appear here. Each match becomes a SelectItem built from its name and id, and no matches
        // give an empty list.
        templateItem.setTemplateType(PersConstants.DESFIRE_CARD_TEMPLATE_TYPE_MODE2);
        List<PersDesfireCardTemplateItem> templateItems = persDesfireCardTemplateService.getByCondition(templateItem);
        for (PersDesfireCardTemplateItem item : templateItems) {
            items.add(new SelectItem(item.getName(), item.getId()));
        }
        return new ZKResultMsg(items);
    }
}
