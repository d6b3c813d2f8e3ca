/*
 * Manages custom person attributes for the admin pages: the index and edit views, saving, paged
 * listing and deleting, plus two checks that return the string "true" when a name or grid cell is
 * free, for form validation. For a new attribute, the edit view works out defaults: the first
 * unused field index from 1 to 32 and the first free two-column grid cell from row 3 on.
 * Attributes whose sqlStr is "init" (and "initHep" in getAllPersAttrs) are shown by their
 * localized "pers_attr_" name when a translation exists, otherwise by the stored name.
 * getAllPersAttrs implements PersAttributeRemote and maps each field index to its display name.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersAttributeRemote;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * pers_attribute 控制器
 *
 */
@Controller
public class PersAttributeController extends BaseController implements PersAttributeRemote {

    @Autowired
    private PersAttributeService persAttributeService;

    @RequiresPermissions("pers:attribute")
    public ModelAndView index() {
        return new ModelAndView("pers/attribute/persAttribute");
    }

    @RequiresPermissions("pers:attribute:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Defaults are computed only when no id is given or no item is found for it.
        PersAttributeItem item = null;
        if (StringUtils.isNotBlank(id)) {
            item = this.persAttributeService.getItemById(id);
            request.setAttribute("item", item);
        }
        request.setAttribute("maxLimit", false);
        if(item == null){
            List<PersAttributeItem> attrList = this.persAttributeService.getByCondition(new PersAttributeItem());
            // maxLimit is set only for type=add when 32 or more attributes already exist.
            if("add".equals(request.getParameter("type"))&&attrList.size()>=32){
                request.setAttribute("maxLimit", true);
            }
            Integer defaultX = 1;
            Integer defaultY = 1;
            //列表页定义了一个显示列，可知有效的列表字段有32个
            Integer defFiledIndex = 1;
            // Set.add returns true for the first index not already used; for example, if indexes
            // {1, 2, 4} are used, defFiledIndex becomes 3. If all 32 are taken, it stays 1.
            Set<Integer> filedIndexs = attrList.stream().map(PersAttributeItem::getFiledIndex).collect(Collectors.toSet());
            for(int i = 1;i <=32;i++) {
                if(filedIndexs.add(i)) {
                    defFiledIndex = i;
                    break;
                }
            }
            //列表页固定最左边为姓名、pin、头像、左右移动
            Set<String> rowSet = attrList.stream().map(item1 -> item1.getPositionX()+"_"+item1.getPositionY()).collect(Collectors.toSet());
            // Each i maps to a cell with x = i/2 and y = i%2+1: i=6 gives (3,1), i=7 gives (3,2),
            // i=8 gives (4,1), and so on up to i=39, which gives (19,2). The first cell not
            // already in rowSet is chosen. If every cell is taken, the values from the last try,
            // (19,2), remain.
            for (int i = 6; i < 40; i++) {
                defaultX = i/2;
                defaultY = i%2+1;
                if(rowSet.add(defaultX+"_"+defaultY)){
                    break;
                }
            }
            request.setAttribute("defaultX", defaultX);
            request.setAttribute("defaultY", defaultY);
            request.setAttribute("defFiledIndex", defFiledIndex);
        }
        return new ModelAndView("pers/attribute/editPersAttribute");
    }

    @RequiresPermissions("pers:attribute:edit")
    @LogRequest(module="pers_module", object="pers_attribute", opType="pers_attribute_edit",
            requestParams={"attrName"}, opContent="pers_attribute_attrName")
    public ZKResultMsg save(PersAttributeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The save result is not inspected, so the reply is a success unless saveItem throws.
        this.persAttributeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("pers:attribute")
    public DxGrid list(PersAttributeItem condition) {
        // The page number and page size come from BaseController's request handling.
        Pager pager = this.persAttributeService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("pers:attribute:del")
    @LogRequest(module="pers_module", object="pers_attribute", opType="pers_attribute_del",
            requestParams={"attrName"}, opContent="pers_attribute_attrName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        this.persAttributeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * The result is "true" when showName may be used. With a non-blank name, it turns "false" as
     * soon as another attribute with a different id has the same display name. For example, with
     * attribute 5 named "Hobby", showName "Hobby" gives "false" for id 7 but "true" for id 5.
     */
    public String isExist(@RequestParam("id") String id,@RequestParam("showName") String showName) {
        boolean isExist = false;
        if (StringUtils.isNoneBlank(showName)) {
            isExist = true;
            List<PersAttributeItem> attrList = this.persAttributeService.getByCondition(new PersAttributeItem());
            for (PersAttributeItem attr : attrList) {
                String attributeName = "";
                // For "init" attributes the localized name is used only when the translation is
                // non-blank and no longer contains the "pers_attr_" key prefix; otherwise the
                // stored name is compared.
                if ("init".equals(attr.getSqlStr())) {
                    String attrName = I18nUtil.i18nCode("pers_attr_" + attr.getAttrName());
                    if (StringUtils.isNotBlank(attrName) && !attrName.contains("pers_attr_")) {
                        attributeName = attrName;
                    } else {
                        attributeName = attr.getAttrName();
                    }
                } else {
                    attributeName = attr.getAttrName();
                }

                if (showName.equals(attributeName) && !attr.getId().toString().equals(id)) {
                    isExist = false;
                    break;
                }
            }
        } else {
            // With a blank showName, the result depends only on whether a query filtered by that
            // attribute name finds nothing.
            PersAttributeItem item = new PersAttributeItem();
            item.setAttrName(showName);
            isExist = this.persAttributeService.getByCondition(item).isEmpty();
        }
        return String.valueOf(isExist);
    }

    public String isRowColExist(@RequestParam("id") String id, @RequestParam("positionX") Integer positionX, @RequestParam("positionY") Integer positionY) {
        boolean flag = true;
        PersAttributeItem condition = new PersAttributeItem();
        condition.setPositionX(positionX);
        condition.setPositionY(positionY);
        List<PersAttributeItem> items = this.persAttributeService.getByCondition(condition);
        // Any attribute already at the same cell makes the result "false", unless it is the record
        // being edited, which is matched by id.
        for (PersAttributeItem item : items) {
            if (!item.getId().equals(id)) {
                flag = false;
                break;
            }
        }
        return String.valueOf(flag);
    }

    @Override
    public ZKResultMsg getAllPersAttrs() {
        List<PersAttributeItem> items = this.persAttributeService.getByCondition(new PersAttributeItem());
        HashMap<Integer, String> map = Maps.newHashMap();
        // When two items share a field index, the later one overwrites the earlier entry in the
        // map.
        for (PersAttributeItem item : items) {
            String attrName = item.getAttrName();
            if ("init".equals(item.getSqlStr()) || "initHep".equals(item.getSqlStr())) {
                // The "pers_attr_" translation is tried first; if it is blank or still contains
                // the prefix, the raw attrName itself is translated as a key instead. Attributes
                // that are neither "init" nor "initHep" keep their stored name.
                String name = I18nUtil.i18nCode("pers_attr_"+attrName);
                if (StringUtils.isNotBlank(name) && !name.contains("pers_attr_")) {
                    attrName = name;
                }else {
                    attrName = I18nUtil.i18nCode(attrName);
                }
            }
            map.put(item.getFiledIndex(), attrName);
        }
        return new ZKResultMsg(map);
    }

    public String countAttrList() {
        // The count is returned as a string, taken from the attributes the service reports as
        // shown.
        return String.valueOf(persAttributeService.getItemsByShow().size());
    }
}
