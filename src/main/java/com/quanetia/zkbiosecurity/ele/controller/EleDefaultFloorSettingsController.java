/*
 * Lets users assign default floors to elevator-module persons through an index page, a paged grid
 * built with the session id, an add dialog, a building and floor tree, and a save endpoint. On
 * save, the chosen floor ids are mapped to level ids. Each person's old default levels that the
 * new choice no longer contains are dropped, the new levels are granted, and the floor ids are
 * recorded on each person, while progress is reported through ProgressCache.
 * checkExistDefaultFloors lets the client test whether any level is marked as a default-floor
 * level at all.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleDefaultFloorSettingsRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleDefaultFloorSettingsService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelFloorService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDefaultLevelByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelFloorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleDefaultFloorSettingsController extends BaseController implements EleDefaultFloorSettingsRemote {

    /**
     * Progress tracker that setDefaultFloor opens, updates and finishes so the state of a save can
     * be reported while it runs.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private ElePersonService elePersonService;

    @Autowired
    private EleLevelService eleLevelService;

    @Autowired
    private EleDefaultFloorSettingsService eleDefaultFloorSettingsService;

    @Autowired
    private ElePersonLevelFloorService elePersonLevelFloorService;

    @Autowired
    private EleBuildingService eleBuildingService;

    @Override
    @RequiresPermissions(value = {"ele:defaultFloor"})
    public ModelAndView index() {
            return new ModelAndView("ele/defaultFloor/defaultFloorByPerson");
    }

    @Override
    public DxGrid list(ElePersonDefaultLevelByPersonItem condition) {
        // The session id is passed along so the service can apply its authority filter to the
        // paged rows.
        Pager pager = eleDefaultFloorSettingsService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView eleDefaultFloorAdd() {
        StringBuffer defaultFloorIdBuffer = new StringBuffer();
        String personIds = request.getParameter("personIds");
        String isBatchAdd = request.getParameter("isBatchAdd");
        request.setAttribute("personIds", personIds);
        // Only a non-blank isBatchAdd other than "true" counts as a single-person add; a missing
        // parameter or "true" skips the lookup and sends an empty defaultFloorIds.
        if (StringUtils.isNotBlank(isBatchAdd) && !isBatchAdd.equals("true")) {
            // 单个人员进行添加时，获取默认楼层
            List<ElePersonLevelFloorItem> elePersonLevelFloorItemList = elePersonLevelFloorService.getPersPersonFloorLevelByPersonId(personIds);
            for (ElePersonLevelFloorItem elePersonLevelFloorItem : elePersonLevelFloorItemList) {
                EleLevelItem eleLevelItem = eleLevelService.getItemById(elePersonLevelFloorItem.getLevelId());
                // Only rows whose level is marked as a default-floor level are kept, and their ids
                // are joined with a trailing comma, e.g. rows r1 and r2 give "r1,r2,".
                if (eleLevelItem.getIsDefaultFloor()) {
                    defaultFloorIdBuffer.append(elePersonLevelFloorItem.getId());
                    defaultFloorIdBuffer.append(",");
                }
            }
        }
        request.setAttribute("defaultFloorIds", defaultFloorIdBuffer.toString());
        return new ModelAndView("ele/defaultFloor/opEleDefaultFloorAdd");
    }

    @Override
    public TreeItem getDefaultFloorTree() {
        //查询当前用户有权限的楼层信息
        List<TreeItem> items = eleFloorService.createBuildingFloorTree(request.getSession().getId());
        // The flat list of building and floor nodes is nested by the builder, then placed under a
        // synthetic root with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg setDefaultFloor(String personIds, String floorIds) {
        //人员-楼层权限默认同步为人员级别-楼层权限，但是如果有取消已选的默认楼层，则需清掉
        if (StringUtils.isNotBlank(personIds)) {
            // A blank personIds skips all work and still returns success; this map collects, per
            // person id, the old default level ids that must be removed.
            Map<String, List<String>> deleteDefaultFloorMap = new HashMap<>();
            List<String> newEleLevelIdList = eleDefaultFloorSettingsService.getEleLevelIdListByFloors(floorIds);
            // The level ids are joined with commas, e.g. [L2, L3] becomes "L2,L3"; when the floors
            // map to no level the string is blank and the grant step below is skipped.
            String levelIds = newEleLevelIdList.stream().collect(Collectors.joining(","));
            // Progress is opened before any lookup or change and is finished only after every
            // person record has been saved.
            progressCache.beginProcess(ProgressCache.BeginProcessContext.ofEle(I18nUtil.i18nCode("common_progress_searchDev") + "<br/>",
                    I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"), "ele_defaultFloor_add", "ele_defaultFloor"));
            progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDevFinish") + "<br/>",
                    I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"));
            Map<String, List<String>> defaultLevelIdMapByPersonIds = eleDefaultFloorSettingsService.getDefaultLevelIdMapByPersonIds(personIds);
            // For each person, old default levels absent from the new list are marked for removal,
            // e.g. old [L1, L2] and new [L2, L3] remove only L1; persons with nothing to remove
            // are left out of the map.
            for (Map.Entry<String, List<String>> defaultLevelIdMap : defaultLevelIdMapByPersonIds.entrySet()) {
                List<String> deleteLevelId = new ArrayList<>();
                String personId = defaultLevelIdMap.getKey();
                List<String> oldLevelIdList = defaultLevelIdMap.getValue();
                for (String oldLevelId : oldLevelIdList) {
                    if (!newEleLevelIdList.contains(oldLevelId)) {
                        deleteLevelId.add(oldLevelId);
                    }
                }
                if (CollectionUtils.isNotEmpty(deleteLevelId)) {
                    deleteDefaultFloorMap.put(personId, deleteLevelId);
                }
            }
            if (!deleteDefaultFloorMap.isEmpty()) {
                for (Map.Entry<String, List<String>> deleteMap : deleteDefaultFloorMap.entrySet()) {
                    // Removal runs per person, because each person's stale level list differs.
                    eleLevelService.immeDelPersonLevel(deleteMap.getValue(), deleteMap.getKey());
                }
            }
            if (StringUtils.isNotBlank(levelIds)) {
                // The new levels are granted to all listed persons in one call; if the chosen
                // floors yield no level this is skipped, so an empty choice only removes.
                eleLevelService.immeUpdatePersonLevel(personIds, levelIds);
            }
            // Each person record stores the raw floorIds string as its default floor; ids with no
            // elevator person record are skipped silently.
            String[] personIdStr = personIds.split(",");
            for (String personId : personIdStr) {
                ElePersonItem elePersonItem = elePersonService.getItemByPersonId(personId);
                if (Objects.nonNull(elePersonItem)) {
                    elePersonItem.setDefFloorId(floorIds);
                    elePersonService.saveItem(elePersonItem);
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"),
                    I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg checkExistDefaultFloors() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        EleLevelItem eleLevelItem = new EleLevelItem();
        eleLevelItem.setIsDefaultFloor(true);
        List<EleLevelItem> eleLevelItemList = eleLevelService.getByCondition(eleLevelItem);
        // An empty query result yields a failure with a translated message; otherwise the freshly
        // constructed message is returned unchanged.
        if (CollectionUtils.isEmpty(eleLevelItemList)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("ele_defaultFloor_noExist"));
        }
        return zkResultMsg;
    }
}
