/*
 * Backs the industry configuration pages by passing list, save, edit and delete calls to
 * EsdcIndustryConfigService and turning the results into grids, messages or views. save reports
 * failure only through a null return from the service. del returns the service's own message
 * unchanged. getIndustryCofigs flattens every configuration the service returns into id and name
 * pairs for a selection list.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcIndustryConfigRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcIndustryConfigController extends BaseController implements EsdcIndustryConfigRemote {

    @Autowired
    private EsdcIndustryConfigService esdcIndustryConfigService;

    @Override
    public ModelAndView index() {

        return new ModelAndView("/esdc/industry/esdcIndustryConfig");
    }

    @Override
    public DxGrid list(EsdcIndustryConfigItem condition) {
        // Paging comes from the inherited request helpers, and the grid is built from the runtime
        // class of condition, so condition must not be null.
        Pager pager = esdcIndustryConfigService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg save(EsdcIndustryConfigItem item) {
        // 新增行业配置
        EsdcIndustryConfigItem esdcIndustryConfigItem = esdcIndustryConfigService.saveItem(item);
        // The only failure checked is a null return from saveItem. Any non-null item counts as
        // success, and its content is not sent back to the page.
        if (Objects.isNull(esdcIndustryConfigItem)) {
            return ZKResultMsg.failMsg();
        }

        return ZKResultMsg.successMsg();
    }

    @Override
    public ModelAndView edit(String id) {
        EsdcIndustryConfigItem esdcIndustryConfigItem = esdcIndustryConfigService.getItemById(id);
        // When no configuration matches the id, the edit view still opens, just without the "item"
        // attribute.
        if(Objects.nonNull(esdcIndustryConfigItem)){
            request.setAttribute("item",esdcIndustryConfigItem);
        }
        return new ModelAndView("/esdc/industry/editIndustryConfig");
    }

    @Override
    public ZKResultMsg del(String ids) {
        // 删除行业配置
        ZKResultMsg zkResultMsg = esdcIndustryConfigService.deleteByIds(ids);
        return zkResultMsg;
    }

    @Override
    public List<SelectItem> getIndustryCofigs() {
        List<SelectItem> selectItems = new ArrayList<>();
        // An empty condition item is passed, so none of its filter fields are set.
        List<EsdcIndustryConfigItem> esdcIndustryConfigItemList = esdcIndustryConfigService.getByCondition(new EsdcIndustryConfigItem());
        // The size check only skips the loop, so an empty list gives an empty selection list. A
        // null list would throw NullPointerException here.
        if (esdcIndustryConfigItemList.size() > 0) {
            for (EsdcIndustryConfigItem configItem : esdcIndustryConfigItemList) {
                SelectItem selectItem = new SelectItem();
                // Each option's value is the configuration id, and its shown text is the
                // configuration name.
                selectItem.setValue(configItem.getId());
                selectItem.setText(configItem.getName());
                selectItems.add(selectItem);
            }
        }

        return selectItems;
    }
}
