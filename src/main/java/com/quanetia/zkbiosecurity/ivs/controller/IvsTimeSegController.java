/*
 * Serves the time segment pages and their data calls, with access checked per method by
 * RequiresPermissions. index and edit return view names, and edit first puts the stored item into
 * the request when an id is given. save, list, del and validName hand their work straight to
 * IvsTimeSegService. list and getSelectData both read from that service, the first as a paged grid
 * and the second as a flat list of name and id options. save and del are recorded through
 * LogRequest.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsTimeSegRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsTimeSegService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTimeSegItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 控制层实现类
 */
@Controller
public class IvsTimeSegController extends BaseController implements IvsTimeSegRemote{

    /**
     * The only collaborator; each method except index delegates to it.
     */
    @Autowired
    private IvsTimeSegService ivsTimeSegService;

    @Override
    @RequiresPermissions("ivs:timeSeg")
    public ModelAndView index() {
        return new ModelAndView("ivs/timeSeg/ivsTimeSeg");
    }

    @Override
    @RequiresPermissions(value = {"ivs:timeSeg:edit","ivs:timeSeg:add"})
    public ModelAndView edit(String id) {
        // A blank or missing id means an add, so the view gets no item attribute and the form
        // opens empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", ivsTimeSegService.getItemById(id));
        }
        return new ModelAndView("ivs/timeSeg/editIvsTimeSeg");
    }

    @Override
    @RequiresPermissions(value = {"ivs:timeSeg:edit","ivs:timeSeg:add"})
    @LogRequest(module ="ivs_module", object = "common_leftMenu_timeZone",
    opType ="common_op_edit", requestParams = "name", opContent = "common_timeSeg_name")
    public ZKResultMsg save(IvsTimeSegItem item) {
        // There is no failure branch here, so the reply is a localised success-shaped message
        // unless saveItem throws.
        this.ivsTimeSegService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = "ivs:timeSeg:refresh")
    public DxGrid list(IvsTimeSegItem condition) {
        // Page number and size come from BaseController, and the pager is converted using the
        // condition's class as the row type.
        Pager pager = this.ivsTimeSegService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "ivs:timeSeg:del")
    @LogRequest(module ="ivs_module", object = "common_leftMenu_timeZone",
            opType ="common_op_del", requestParams = "names", opContent = "common_timeSeg_name")
    public ZKResultMsg del(String ids) {
        // The ids arrive as one string and are passed through unsplit.
        this.ivsTimeSegService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validName(String name) {
        return this.ivsTimeSegService.validName(name);
    }

    @Override
    public ZKResultMsg getSelectData() {
        List< SelectItem> items = new ArrayList<>();
        // A fresh IvsTimeSegItem with no fields set serves as the query condition.
        List<IvsTimeSegItem> ivsTimeSegItems = this.ivsTimeSegService.getByCondition(new IvsTimeSegItem());
        // A null or empty result leaves items empty, so the reply carries an empty list rather
        // than null.
        if(Objects.nonNull(ivsTimeSegItems) && ivsTimeSegItems.size() > 0) {
            for(IvsTimeSegItem ivsTimeSegItem :ivsTimeSegItems) {
                // Each segment becomes one option built from its name and id, in the order the
                // service returned them.
                items.add(new SelectItem(ivsTimeSegItem.getName(), ivsTimeSegItem.getId()));
            }
        }
        return new ZKResultMsg(items);
    }
}
