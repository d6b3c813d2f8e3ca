/*
 * Manages decoder records. It serves the list page and the add/edit form, saves, pages and deletes
 * entries, and looks up one decoder by id or all of them. All persistence goes through
 * IvsDecoderService. validName and validIp answer the form's uniqueness checks with the plain
 * strings "true" or "false" rather than a result object.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDecoderRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsDecoderService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDecoderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsDecoderController extends BaseController implements IvsDecoderRemote {
    @Autowired
    private IvsDecoderService ivsDecoderService;

    @Override
    @RequiresPermissions("ivs:decoder")
    public ModelAndView index() {
        return new ModelAndView("ivs/decoder/ivsDecoder");
    }

    @Override
    @RequiresPermissions({"ivs:decoder:edit","ivs:decoder:add"})
    public ModelAndView edit(@RequestParam(value="id",required=false)String id) {
        // Without an id no item attribute is set, so the form opens empty for a new decoder.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item",ivsDecoderService.getItemById(id));
        }
        return new ModelAndView("ivs/decoder/editIvsDecoder");
    }

    @Override
    @RequiresPermissions({"ivs:decoder:edit","ivs:decoder:add"})
    public ZKResultMsg save(IvsDecoderItem item){
        ZKResultMsg res = new ZKResultMsg();
        ivsDecoderService.saveItem(item);
        // An empty result is run through I18nUtil.i18nMsg and returned after saveItem finishes.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ivs:decoder:refresh")
    public DxGrid list(IvsDecoderItem condition) {
        Pager pager = ivsDecoderService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    @RequiresPermissions("ivs:decoder:del")
    public ZKResultMsg del(String ids) {
        // The ids string is passed to the service as received, with no blank check here.
        ivsDecoderService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validName(String name) {
        IvsDecoderItem item = ivsDecoderService.getItemByName(name);
        // Returns "true" when no decoder has that name, meaning the name is free. For example, an
        // unused name gives null and then "true".
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public String validIp(String ip) {
        IvsDecoderItem item = new IvsDecoderItem();
        item.setIp(ip);
        // The condition carries only the IP with the equals flag set, and just the first match, if
        // any, is used.
        item.setEquals(true);
        List<IvsDecoderItem> items = ivsDecoderService.getByCondition(item);
        item = (items == null || items.isEmpty()) ? null : items.get(0);
        // Example: no decoder with the given IP gives an empty list, then null, then "true".
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public ZKResultMsg getItemById(String ivsDecoderId) {
        ZKResultMsg res = new ZKResultMsg();
        // A blank id returns a result with no data instead of querying.
        if(StringUtils.isNotBlank(ivsDecoderId)){
            IvsDecoderItem item = new IvsDecoderItem(ivsDecoderId);
            List<IvsDecoderItem> items = ivsDecoderService.getByCondition(item);
            // A null or empty list gives null data, so an unknown id is not an error.
            res.setData((items == null || items.isEmpty()) ? null : items.get(0));
        }
        return res;
    }

    @Override
    public ZKResultMsg getItems() {
        // An empty condition item is used as the filter, and the service's list is wrapped as the
        // result data.
        return new ZKResultMsg(ivsDecoderService.getByCondition(new IvsDecoderItem()));
    }
}
