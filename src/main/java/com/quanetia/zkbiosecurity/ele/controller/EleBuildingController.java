/*
 * Serves the elevator building pages: list and edit views, name checks, save and delete, a
 * permission-filtered grid, select list and building/floor tree, and editors for each building's
 * external and internal templates. Every data operation goes to a service. The controller builds
 * query conditions, sorts template rows by numeric floor, and places results in request attributes
 * under names the JSP views read. The request object and the paging values come from
 * ExportController. The session id is passed to the services that filter by the logged-in user's
 * rights.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleBuildingRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalTemplateService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleInternalTemplateService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>note： ele building </p>
 */
@Controller
@RequestMapping("/eleBuilding.do")
public class EleBuildingController extends ExportController implements EleBuildingRemote {

    private static Logger logger = LoggerFactory.getLogger(EleBuildingController.class);
    @Autowired
    private EleBuildingService eleBuildingService;

    @Autowired
    private EleExternalTemplateService eleExternalTemplateService;

    @Autowired
    private EleInternalTemplateService eleInternalTemplateService;

    @Autowired
    private EleFloorService eleFloorService;

    /**
     * <p>note：building主页面展示</p>
     *
     * @return MV对象
     * @methodName: index
     */
    @Override
    @RequiresPermissions("ele:building")
    public ModelAndView index() {
        return new ModelAndView("ele/building/building");
    }

    /**
     * 校验名称是否重复
     *
     * @param name
     * @return 名称可用时为"true"
     */
    @Override
    public String validateName(@RequestParam("name") String name) {
        // Returns "true" only when no building has this name. A blank name skips the lookup,
        // leaves the list empty and so also returns "true". A null list from the service is
        // treated as no match.
        boolean ret = false;
        List<EleBuildingItem> list = new ArrayList<EleBuildingItem>();
        if (StringUtils.isNotBlank(name)) {
            EleBuildingItem condition = new EleBuildingItem();
            condition.setName(name);

            list = this.eleBuildingService.getByCondition(condition);
        }
        if (list == null || list.size() < 1) {
            ret = true;
        }
        return String.valueOf(ret);
    }

    /**
     * 弹出框新增 / 编辑页面
     *
     * @param id 编辑的楼宇id
     * @return
     */
    @RequiresPermissions("ele:building:edit")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // The "id" parameter wins over "ids". When both are blank, no item is set, and the view
        // opens as a new-building form.
        String ids = request.getParameter("ids");
        if (StringUtils.isNotBlank(id)) { // 编辑
            request.setAttribute("item", this.eleBuildingService.getItemById(id));
        } else if (StringUtils.isNotBlank(ids)) {
            request.setAttribute("item", this.eleBuildingService.getItemById(ids));
        }
        return new ModelAndView("ele/building/editBuilding");
    }

    @Override
    @RequiresPermissions("ele:building:externalTemplate")
    public ModelAndView editExternalTemplate(@RequestParam(value = "id", required = false) String id) {
        String ids = request.getParameter("ids");
        List<EleExternalTemplateItem> connectExternalTemplateItems = new ArrayList<>();
        List<EleExternalTemplateItem> disconnectExternalTemplateItems = new ArrayList<>();

        // The building id comes from "id" or else "ids". If both are blank, no building filter is
        // set, and the query returns templates for every building with the given status.
        EleExternalTemplateItem condition = new EleExternalTemplateItem();
        if (StringUtils.isNotBlank(id)) {
            condition.setBuildingId(id);
        } else if (StringUtils.isNotBlank(ids)) {
            condition.setBuildingId(ids);
        }
        condition.setOnlineStatus("connect");
        connectExternalTemplateItems = this.eleExternalTemplateService.getByCondition(condition);

        // A fresh condition is built so the second query differs only in online status. It reuses
        // the same building-id choice, giving one list of "connect" rows and one of "disconnect"
        // rows.
        condition = new EleExternalTemplateItem();
        if (StringUtils.isNotBlank(id)) {
            condition.setBuildingId(id);
        } else if (StringUtils.isNotBlank(ids)) {
            condition.setBuildingId(ids);
        }
        condition.setOnlineStatus("disconnect");
        disconnectExternalTemplateItems = this.eleExternalTemplateService.getByCondition(condition);

        // 楼层字段是字符串,转成int排序解决:1,10,11,2,3,5,6的问题
        Collections.sort(connectExternalTemplateItems, new Comparator<EleExternalTemplateItem>() {
            @Override
            public int compare(EleExternalTemplateItem o1, EleExternalTemplateItem o2) {
                // Floor numbers are compared as integers so "2" sorts before "10", since 10 - 2 =
                // 8 > 0 puts "10" later. Each floorNo must be non-null and parse as an int, or the
                // sort throws. The subtraction stays correct only while floor values are far from
                // the int limits.
                return Integer.parseInt(o1.getFloorNo().toString()) - Integer.parseInt(o2.getFloorNo().toString());
            }
        });

        // 楼层字段是字符串,转成int排序解决:1,10,11,2,3,5,6的问题
        Collections.sort(disconnectExternalTemplateItems, new Comparator<EleExternalTemplateItem>() {
            @Override
            public int compare(EleExternalTemplateItem o1, EleExternalTemplateItem o2) {
                return Integer.parseInt(o1.getFloorNo().toString()) - Integer.parseInt(o2.getFloorNo().toString());
            }
        });

        // These attribute names are what the editExternalTemplate view reads.
        request.setAttribute("connectExTemplateItems", connectExternalTemplateItems);
        request.setAttribute("disconnectExTemplateItems", disconnectExternalTemplateItems);

        return new ModelAndView("ele/building/editExternalTemplate");
    }

    @Override
    @RequiresPermissions("ele:building:externalTemplate")
    public ZKResultMsg saveExternalTemplate(EleExternalTemplateEditVOItem eleExternalTemplateEditVOItem) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The whole edit form is handed to the service in one call. The reply is a default success
        // message, so any failure reaches the client only as an exception.
        this.eleExternalTemplateService.saveExtTemplateAllData(eleExternalTemplateEditVOItem);
        return I18nUtil.i18nMsg(resultMsg);

    }

    @Override
    @RequiresPermissions("ele:building:internalTemplate")
    public ZKResultMsg saveInternalTemplate(EleInternalTemplateEditVOItem eleInternalTemplateEditVOItem) {
        ZKResultMsg resultMsg = new ZKResultMsg();

        this.eleInternalTemplateService.saveIntTemplateAllData(eleInternalTemplateEditVOItem);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    @RequiresPermissions("ele:building:internalTemplate")
    public ModelAndView editInternalTemplate(@RequestParam(value = "id", required = false) String id) {
        String ids = request.getParameter("ids");
        List<EleInternalTemplateItem> connectExternalTemplateItems = new ArrayList<>();
        List<EleInternalTemplateItem> disconnectExternalTemplateItems = new ArrayList<>();

        // The same two-query pattern as the external editor: building id from "id" or else "ids",
        // once with "connect" and once with "disconnect". Internal rows go under the connectIn and
        // disconnectIn attribute names.
        EleInternalTemplateItem condition = new EleInternalTemplateItem();
        if (StringUtils.isNotBlank(id)) {
            condition.setBuildingId(id);
        } else if (StringUtils.isNotBlank(ids)) {
            condition.setBuildingId(ids);
        }
        condition.setOnlineStatus("connect");
        connectExternalTemplateItems = this.eleInternalTemplateService.getByCondition(condition);


        condition = new EleInternalTemplateItem();
        if (StringUtils.isNotBlank(id)) {
            condition.setBuildingId(id);
        } else if (StringUtils.isNotBlank(ids)) {
            condition.setBuildingId(ids);
        }
        condition.setOnlineStatus("disconnect");
        disconnectExternalTemplateItems = this.eleInternalTemplateService.getByCondition(condition);

        // 楼层字段是字符串,转成int排序解决:1,10,11,2,3,5,6的问题
        Collections.sort(connectExternalTemplateItems, new Comparator<EleInternalTemplateItem>() {
            @Override
            public int compare(EleInternalTemplateItem o1, EleInternalTemplateItem o2) {
                return Integer.parseInt(o1.getFloorNo().toString()) - Integer.parseInt(o2.getFloorNo().toString());
            }
        });

        // 楼层字段是字符串,转成int排序解决:1,10,11,2,3,5,6的问题
        Collections.sort(disconnectExternalTemplateItems, new Comparator<EleInternalTemplateItem>() {
            @Override
            public int compare(EleInternalTemplateItem o1, EleInternalTemplateItem o2) {
                return Integer.parseInt(o1.getFloorNo().toString()) - Integer.parseInt(o2.getFloorNo().toString());
            }
        });

        request.setAttribute("connectInTemplateItems", connectExternalTemplateItems);
        request.setAttribute("disconnectInTemplateItems", disconnectExternalTemplateItems);

        return new ModelAndView("ele/building/editInternalTemplate");
    }

    /**
     * <p>note:新增或编辑楼宇</p>
     *
     * @param buildingItem
     * @methodName: save
     */
    @Override
    @RequiresPermissions("ele:building:edit")
    public ZKResultMsg save(EleBuildingItem buildingItem) {
        // Only the start tags "1" and "L" force the start number to 1. With any other tag, the
        // submitted start number is saved as given.
        if (StringUtils.isNotBlank(buildingItem.getFloorNameStartTag())
                && ("1".equals(buildingItem.getFloorNameStartTag())
                || "L".equals(buildingItem.getFloorNameStartTag()))) {
            // 起始标签为1或L时起始编号固定为1
            buildingItem.setFloorNameStartNumber(1);
        }

        // 编辑时楼宇名称不可更改，沿用已保存的名称
        if (StringUtils.isNotBlank(buildingItem.getId())) {
            // When editing, any name sent by the client is replaced with the stored one. If no
            // building exists for that id, the name is set to null before saving.
            EleBuildingItem eleBuildingItem = this.eleBuildingService.getItemById(buildingItem.getId());
            String buildingName = eleBuildingItem != null ? eleBuildingItem.getName() : null;
            buildingItem.setName(buildingName);
        }
        this.eleBuildingService.saveItem(buildingItem);
        return I18nUtil.i18nMsg(new ZKResultMsg());


    }

    /**
     * java bean转成dxgrid值
     *
     * @param eleBuildingItem :前端传的参数
     * @return
     */
    @RequiresPermissions("ele:building")
    @Override
    public DxGrid list(EleBuildingItem eleBuildingItem) {

        // The session id lets the service limit rows to what the current user may see. The page
        // number and size come from the request through the base class. The grid columns follow
        // the fields of EleBuildingItem.
        Pager pager = eleBuildingService.loadPagerByAuthFilter(request.getSession().getId(), eleBuildingItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, eleBuildingItem.getClass());
    }

    /**
     * <p>note: 删除楼宇信息</p>
     *
     * @param callbackParam
     * @methodName: delete
     */
    @Override
    @RequiresPermissions("ele:building:delete")
    public ZKResultMsg delete(@RequestParam("id") String callbackParam) {
        // The raw "id" parameter is handed to the service unsplit. The reply is always the default
        // success message unless the service throws.
        this.eleBuildingService.deleteByIds(callbackParam);

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    // 弹窗的楼宇树函数

    /**
     * 根据当前session获取权限过滤楼宇楼层树。
     *
     * @return TreeItem 树结构
     */
    @Override
    public TreeItem getBuildingTree() {
        //从楼宇、楼层模块获取根据登录用户id获取带权限的树
        List<TreeItem> items = this.eleBuildingService.createDevFloorTree(request.getSession().getId());
        // The flat, permission-filtered list from the service is passed to TreeBuilder. Its result
        // becomes the children of a synthetic root item with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    // 按权限查询楼宇
    @Override
    public ZKResultMsg getBuildingList(EleBuildingItem eleBuildingItem) {

        List<SelectItem> selectItems = new ArrayList<SelectItem>();
        SelectItem selectItem = null;

        List<EleBuildingItem> buildingItems = eleBuildingService.loadListByAuthFilter(request.getSession().getId(), eleBuildingItem);

        // Each building visible to the session becomes one option, with the id as value and the
        // name as display text. An empty result yields an empty option list. Unlike the other
        // replies here, this one is not passed through I18nUtil.
        for (EleBuildingItem buildingItem : buildingItems) {
            selectItem = new SelectItem();
            selectItem.setValue(buildingItem.getId());
            selectItem.setText(buildingItem.getName());
            selectItems.add(selectItem);
        }
        ZKResultMsg result = new ZKResultMsg(selectItems);
        return result;
    }
}
