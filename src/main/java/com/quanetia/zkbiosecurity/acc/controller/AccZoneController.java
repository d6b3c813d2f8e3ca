/*
 * Serves the zone pages and their AJAX endpoints: the list and edit views, save, paged listing,
 * delete, code and name checks, a rule listing, and three zone trees. Data work goes to
 * AccZoneService, and AccZonePersonService supplies per-zone person counts and drops person links
 * when zones are deleted. Each tree is built flat, with every zone parented to a virtual root "0"
 * (or to a "total" node under it), then nested by TreeBuilder and wrapped in a root TreeItem "0".
 * The edit and queryZoneRules methods pass data to their views through request attributes.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccZoneRemote;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.AccZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 防区表 控制器层
 */
@Controller
public class AccZoneController extends BaseController implements AccZoneRemote {

    @Autowired
    private AccZoneService accZoneService;

    @Autowired
    private AccZonePersonService accZonePersonService;

    @Override
    @RequiresPermissions("acc:zone")
    public ModelAndView index() {
        return new ModelAndView("acc/zone/accZone");
    }

    @Override
    @RequiresPermissions({"acc:zone:edit", "acc:zone:add"})
    public ModelAndView edit(String id) {
        // A blank id means a new zone, so the form renders without an "item" attribute; otherwise
        // the stored zone is loaded to prefill it.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.accZoneService.getItemById(id));
        }
        return new ModelAndView("acc/zone/editAccZone");
    }

    @Override
    @RequiresPermissions({"acc:zone:edit", "acc:zone:add"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_zone", opType = "common_op_edit", requestParams = "code", opContent = "acc_zone_code")
    public ZKResultMsg save(AccZoneItem item) {
        ZKResultMsg res = new ZKResultMsg();
        this.accZoneService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:zone:queryZoneRules")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_zone", opType = "acc_leftMenu_whatRulesInside", requestParams = "code", opContent = "acc_zone_code")
    public ModelAndView queryZoneRules(String ids) {
        String zoneId = request.getParameter("zoneId");
        // Here ids is used as a single zone id, and its zone is exposed to the rules view as
        // "tempAccZone"; with a blank ids the view renders without it.
        if(StringUtils.isNotBlank(ids)){
            request.setAttribute("tempAccZone",this.accZoneService.getItemById(ids));
        }
        return new ModelAndView("acc/zone/opAccZoneRules");
    }

    @Override
    @RequiresPermissions("acc:zone:refresh")
    public DxGrid list(AccZoneItem codition) {
        // Page number and size come from the inherited getPageNo/getPageSize, and GridUtil
        // converts the pager into the grid shape using the condition's class.
        Pager pager = accZoneService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:zone:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_zone", opType = "common_op_del", requestParams = "code", opContent = "acc_zone_code")
    public ZKResultMsg del(String ids) {
        // The same ids string goes to both services, so the person-in-zone rows for the deleted
        // zones are removed after the zones themselves.
        this.accZoneService.deleteByIds(ids);
        this.accZonePersonService.deleteByZoneIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getZoneList() {
        // The optional zoneExpOutside request parameter is passed on unchanged and is null when
        // absent.
        String zoneExpOutside = request.getParameter("zoneExpOutside");
        return new ZKResultMsg(accZoneService.getZoneList(zoneExpOutside));
    }

    @Override
    public ZKResultMsg getGlobalApbZoneList(String zoneId) {
        return new ZKResultMsg(accZoneService.getGlobalApbZoneList(zoneId));
    }

    @Override
    public String valid(String code) {
        // Returns the string "true" when no zone has this code, meaning the code is still free,
        // and "false" when one already uses it.
        AccZoneItem item = accZoneService.getItemByCode(code);
        boolean rs = item == null ? true : false;
        return rs + "";
    }

    @Override
    public TreeItem tree() {
        List<TreeItem> items = new ArrayList<>();
        // An empty AccZoneItem is used as the condition, so no field narrows the query.
        List<AccZoneItem> accZoneItemList = this.accZoneService.getByCondition(new AccZoneItem());
        // With no zones, the result is just the root "0" with an empty child list.
        if (!accZoneItemList.isEmpty()) {
            TreeItem item = null;
            for (AccZoneItem accZoneItem : accZoneItemList) {
                item = new TreeItem();
                item.setId(accZoneItem.getId());
                item.setText(accZoneItem.getName());
                item.setParent(new TreeItem("0"));
                items.add(item);
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public TreeItem fliterTree() {
        List<TreeItem> items = new ArrayList<>();
        List<AccZoneItem> accZoneItemList = this.accZoneService.getByCondition(new AccZoneItem());
        if (!accZoneItemList.isEmpty()) {
            TreeItem item = null;
            for (AccZoneItem accZoneItem : accZoneItemList) {
                // Zones flagged by initFlag are left out of this tree; otherwise it is built the
                // same way as tree().
                if (!accZoneItem.getInitFlag()) {
                    item = new TreeItem();
                    item.setId(accZoneItem.getId());
                    item.setText(accZoneItem.getName());
                    item.setParent(new TreeItem("0"));
                    items.add(item);
                }
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public TreeItem zonePersonTree() {
        List<TreeItem> items = new ArrayList<>();
        List<AccZoneItem> accZoneItemList = this.accZoneService.getByCondition(new AccZoneItem());
        // More than one zone is required. With exactly one zone or none, the tree holds only a
        // warning node asking the user to add a zone.
        if (accZoneItemList.size() > 1) {
            TreeItem item = null;
            TreeItem pItem = new TreeItem("0");
            // The "total" node carries the localized "all" label and sits under root "0", and
            // every listed zone is placed beneath it.
            TreeItem rItem = new TreeItem("total");
            rItem.setText(I18nUtil.i18nCode("common_all"));
            rItem.setParent(pItem);
            items.add(rItem);
            // Counts are keyed by zone id. A zone "Lobby" with 3 people shows as "Lobby(3)", and a
            // zone absent from the map shows as "Lobby(0)".
            Map<String, Integer> personCountMap = this.accZonePersonService.getPersonCountMap();
            for (AccZoneItem accZoneItem : accZoneItemList) {
                // The zone whose code is "1" is skipped, so it never appears under "total".
                if ("1".equals(accZoneItem.getCode())) {
                    continue;
                }
                item = new TreeItem();
                item.setId(accZoneItem.getId());
                item.setParent(new TreeItem("total"));
                if (personCountMap.containsKey(accZoneItem.getId())) {
                    item.setText(accZoneItem.getName() + "(" + personCountMap.get(accZoneItem.getId()) + ")");
                } else {
                    item.setText(accZoneItem.getName() + "(0)");
                }
                items.add(item);
            }
        } else {
            items = new ArrayList<>();
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            // The label is an HTML span carrying a warning style, and the node has id "_" and no
            // parent set.
            infoItem.setText("<span class='warningColor'>" + I18nUtil.i18nCode("acc_zone_addZone") + "</span>");
            infoItem.setIm0("comm_iconAlert.png");
            items.add(infoItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public boolean isExistName(String name) {
        // True means no zone has this name yet, so the name is available.
        AccZoneItem item = this.accZoneService.getItemByName(name);
        return item == null;
    }

    @Override
    public ZKResultMsg getRulesFromZone(String zoneId) {
        ZKResultMsg listMsg = new ZKResultMsg();
        List<Map<String, String>> rulesList = this.accZoneService.getRulesFromZone(zoneId);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        // Each rule map becomes one JSON object with the key localized as ruleType and its value
        // as ruleName. When a map holds several keys, each pass overwrites both fields, so the
        // last pair iterated remains.
        for (Map<String, String> ruleMap : rulesList) {
            jsonObject = new JSONObject();
            for (String key : ruleMap.keySet()) {
                jsonObject.put("ruleType", I18nUtil.i18nCode(key));
                jsonObject.put("ruleName", ruleMap.get(key));
            }
            jsonArray.add(jsonObject);
        }
        // When there are no rules, data is left unset rather than set to an empty array.
        if (!jsonArray.isEmpty()) {
            listMsg.setData(jsonArray);
        }
        return listMsg;
    }

}
