/*
 * Provides device-channel pages, lists and trees, mostly by delegating to EsdcDeviceService. List
 * queries are narrowed to the area ids in the session's filter map when that value is not blank.
 * Two picker lists build a fresh EsdcChannelItem as their query. One excludes devices already used
 * by crossline areas, and the other excludes devices already used by scene configs. Both then page
 * through getItemsByPage. GridUtil turns each resulting Pager into a DxGrid.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcDeviceRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSceneConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcConfigSelectDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc: 控制器
 */
@Controller
public class EsdcDeviceController extends BaseController implements EsdcDeviceRemote {

    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;
    @Autowired
    private EsdcSceneConfigService esdcSceneConfigService;
    @Autowired
    private EsdcParamsService esdcParamsService;
    @Autowired
    private EsdcDeviceService esdcDeviceService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("esdc/device/esdcDevice");
    }

    @Override
    public DxGrid list(EsdcChannelItem condition) {
        String sessionId = request.getSession().getId();

        // The filter map is looked up by session id. A blank "areaIds" value adds no area
        // restriction at all.
        String authAreaIds = esdcParamsService.getFilterAreaMap(sessionId).get("areaIds");
        if (StringUtils.isNotBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }

        Pager pager = esdcDeviceService.list(condition, getPageNo(), getPageSize());
        // The grid is converted with the condition's runtime class.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getById(String id) {
        return esdcDeviceService.getById(id);
    }

    @Override
    public List<EsdcZTreeItem> zTree() {
        // authAreaId comes straight from the request parameter and may be null when it is absent.
        String authAreaId = request.getParameter("authAreaId");
        return esdcDeviceService.zTree(authAreaId);
    }

    @Override
    public DxGrid listNoAreaDeviceList(EsdcConfigSelectDeviceItem condition) {
        String sessionId = request.getSession().getId();

        String authAreaIds = esdcParamsService.getFilterAreaMap(sessionId).get("areaIds");

        // 1. 查询出表esdc_crossline_area已经存在的设备id
        List<EsdcCrosslineAreaItem> esdcCrosslineAreaItems = esdcCrosslineAreaService.getByCondition(new EsdcCrosslineAreaItem());

        EsdcChannelItem deviceCondition = new EsdcChannelItem();
        Set<String> idSet = new HashSet<>();
        if (Objects.nonNull(esdcCrosslineAreaItems)) {
            esdcCrosslineAreaItems.forEach(item -> {
                if (StringUtils.isNotBlank(item.getDeviceId())) {
                    // Each area's deviceId holds comma-separated ids. For example, "d1,d2" adds d1
                    // and d2. The set drops an id that several areas share.
                    idSet.addAll(Arrays.asList(item.getDeviceId().split(",")));
                }
            });
        }

        // 在编辑状态下,包含该区域包括的设备id
        if (StringUtils.isNotBlank(condition.getAreaId())) {
            // When an area is being edited, its own devices are removed from the exclusion set so
            // they stay selectable. For example, with area A = "d1,d2" and area B = "d3", editing
            // A leaves {d3}, so d1 and d2 are listed.
            EsdcCrosslineAreaItem esdcCrosslineAreaItem = esdcCrosslineAreaService.getItemById(condition.getAreaId());
            String deviceIds = esdcCrosslineAreaItem.getDeviceId();
            if (StringUtils.isNotBlank(deviceIds)) {
                List<String> areaDeviceIds = Arrays.asList(deviceIds.split(","));
                idSet.removeIf(item -> areaDeviceIds.contains(item));
            }
        }

        // The exclusion is set only when there is at least one id to exclude.
        if (idSet.size() > 0) {
            deviceCondition.setNotInId(idSet.stream().collect(Collectors.joining(",")));
        }
        // 根据备注模糊搜索
        if (StringUtils.isNotBlank(condition.getDevAlias())) {
            deviceCondition.setDevAlias(condition.getDevAlias());
        }
        // 按区域权限过滤
        if (StringUtils.isNotBlank(authAreaIds)) {
            deviceCondition.setAuthAreaIdIn(authAreaIds);
        }
        //根据设备通道名称模糊搜索
        if (StringUtils.isNotBlank(condition.getName())) {
            deviceCondition.setName(condition.getName());
        }
        Pager pager = esdcDeviceService.getItemsByPage(deviceCondition, getPageNo(), getPageSize());
        // The query object is an EsdcChannelItem, so the grid is built from that class rather than
        // from the incoming condition class.
        return GridUtil.convert(pager, EsdcChannelItem.class);
    }

    @Override
    public TreeItem getDeviceTree() {
        // The tree is paged with the same page number and size the base controller reads for
        // grids.
        return esdcDeviceService.getDeviceTree(getPageNo(), getPageSize());
    }

    @Override
    public ZKResultMsg getDeviceIpAddress(String id) {
        return esdcDeviceService.getDeviceIpAddress(id);
    }

    @Override
    public DxGrid listNoSceneConfigId(EsdcConfigSelectDeviceItem condition) {
        String sessionId = request.getSession().getId();

        String authAreaIds = esdcParamsService.getFilterAreaMap(sessionId).get("areaIds");

        List<EsdcSceneConfigItem> esdcSceneConfigItems = esdcSceneConfigService.getByCondition(new EsdcSceneConfigItem());

        EsdcChannelItem esdcChannelItem = new EsdcChannelItem();
        if (Objects.nonNull(esdcSceneConfigItems)) {
            // The scene configs' device ids are joined as they stand; for example, configs with d1
            // and d4 give "d1,d4". Unlike the crossline list, there is no splitting, deduplication
            // or edit-mode exemption here.
            String ids = esdcSceneConfigItems.stream().map(item -> item.getDeviceId()).collect(Collectors.joining(","));
            esdcChannelItem.setNotInId(ids);
        }
        // 根据备注模糊搜索
        if (StringUtils.isNotBlank(condition.getDevAlias())) {
            esdcChannelItem.setDevAlias(condition.getDevAlias());
        }
        // 按区域权限过滤
        if (StringUtils.isNotBlank(authAreaIds)) {
            esdcChannelItem.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = esdcDeviceService.getItemsByPage(esdcChannelItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, EsdcChannelItem.class);
    }
}
