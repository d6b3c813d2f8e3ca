/*
 * Serves the facility pages of the space module: the list and edit views, plus save, paging,
 * delete, uniqueness checks and a facility tree, each passed to SpaceFacilityService. The edit
 * dialog gets the facility as the item attribute only when an id is given. The tree step wraps the
 * service's flat items under one root node with id "0".
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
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
import com.quanetia.zkbiosecurity.space.remote.SpaceFacilityRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 空间设施
 */
@Controller
public class SpaceFacilityController extends BaseController implements SpaceFacilityRemote {

    @Autowired
    private SpaceFacilityService spaceFacilityService;

    /**
     * 设施管理
     */
    @Override
    @RequiresPermissions("space:facility")
    public ModelAndView index() {
        return new ModelAndView("space/facility/spaceFacility");
    }

    /**
     * 新增编辑弹出页面
     *
     * @param id 设施id
     */
    @Override
    @RequiresPermissions("space:facility:edit")
    public ModelAndView edit(String id) {
        // A blank id leaves the item attribute unset, so the same page serves adding a new
        // facility.
        if (StringUtils.isNotBlank(id)) {
            SpaceFacilityItem facilityItem = spaceFacilityService.getItemById(id);
            request.setAttribute("item", facilityItem);
        }
        return new ModelAndView("space/facility/editSpaceFacility");
    }

    /**
     * 设施保存更新操作
     */
    @Override
    @RequiresPermissions("space:facility:edit")
    @LogChangeRequest(module = "space_module", object = "space_facility", opType = "common_op_edit", vo = SpaceFacilityItem.class, service = SpaceFacilityService.class)
    public ZKResultMsg save(SpaceFacilityItem item, @RequestParam(required = false) MultipartFile iconFile) {
        // An empty result message is sent through i18n; save errors come from the service call.
        ZKResultMsg res = new ZKResultMsg();
        // 保存或更新设施
        spaceFacilityService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 设施列表查询
     */
    @Override
    @RequiresPermissions("space:facility:refresh")
    public DxGrid list(SpaceFacilityItem condition) {
        // Unlike the device list, paging here is not filtered by session id; page number and size
        // come from BaseController.
        Pager pager = spaceFacilityService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据id删除
     *
     * @param ids 编号 id,id1,id2,id3...
     */
    @Override
    @RequiresPermissions("space:facility:del")
    @LogRequest(module = "space_module",object = "space_facility",opType = "common_op_del",requestParams = "names",opContent = "space_facility_name")
    public ZKResultMsg delete(String ids) {
        // ids is a comma-separated list, as in id,id1,id2.
        spaceFacilityService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 判断是否存在相同的名称
     */
    @Override
    public boolean isExistName(String name) {
        // Inverted: true means no facility has this name, false means it is taken.
        return !spaceFacilityService.isExistName(name);
    }

    /**
     * 判断是否存在相同的设施编号
     */
    @Override
    public boolean isExistFacilityNo(Integer facilityNo) {
        // Inverted in the same way: true means the facility number is still free.
        return !spaceFacilityService.isExistFacilityNo(facilityNo);
    }

    /**
     * 获取设施树
     *
     * @return 设施树
     */
    @Override
    public TreeItem tree() {
        // 依次构造每一级树结构；
        List<TreeItem> items = spaceFacilityService.createSpaceFacilityTree();
        // 生成树
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // 追加根节点信息
        return new TreeItem("0", treeItems);
    }
}
