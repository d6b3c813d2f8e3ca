/*
 * Serves the pages and requests for gate-control levels: it opens the level pages, saves levels,
 * lists and deletes them, and adds gates to a level or removes them. Persistence and device work
 * go to PsgLevelService, PsgGateService and PsgPersonService, and the shared ProgressCache reports
 * progress on long operations. Each operation that reports progress calls beginProcess, then
 * setProcess any number of times, then finishProcess. Person ids are handled in batches of 500
 * when permissions are pushed to devices or removed from them. The request object used throughout
 * is inherited from the superclass, and its session id scopes most queries.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.psg.remote.PsgLevelRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelSelectGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门控（Level）基础服务control库
 *
 */
@Controller
public class PsgLevelController extends ExportController implements PsgLevelRemote {
    @Autowired
    private PsgLevelService psgLevelService;

    @Autowired
    private PsgGateService psgGateService;

    /**
     * One progress tracker shared by every operation here; progress is not reported per level.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private PsgPersonService psgPersonService;

    /**
     * 门控管理主页面
     */
    @Override
    @RequiresPermissions("psg:level")
    public ModelAndView index() {
        return new ModelAndView("psg/level/psgLevel");
    }


    /**
     * 新增或编辑门控
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions({"psg:level:add", "psg:level:edit"})
    public ModelAndView edit(String id) {
        // A blank id means a new level, so the view gets no item or counts and the form opens
        // empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("personCount", psgLevelService.getLevelPersonCount(id));
            request.setAttribute("gateCount", psgLevelService.getLevelGateCount(id));
            request.setAttribute("item", psgLevelService.getItemById(id));
        }
        return new ModelAndView("psg/level/editPsgLevel");
    }

    /**
     * 新增或编辑门控保存
     * 新增或编辑门控时的最外层的保存
     *
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions({"psg:level:add", "psg:level:edit"})
    @LogChangeRequest(module = "psg_module", object = "psg_leftMenu_level", opType = "common_op_edit", vo = PsgLevelItem.class, service = PsgLevelService.class)
    public ZKResultMsg save(PsgLevelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Progress opens before saveItem and closes after it, so the client's progress display
        // covers the whole save. If saveItem throws, finishProcess is never reached.
        progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDev") + "<br/>");
        progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDevFinish") + "<br/>", I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"));

        item = psgLevelService.saveItem(item);

        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"), I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"));
        res.setData(item);

        return I18nUtil.i18nMsg(res);
    }

    /**
     * 门控列表
     *
     * @param codition
     * @return
     */
    @Override
    @RequiresPermissions(value = {"psg:level:refresh"})
    public DxGrid list(PsgLevelItem codition) {
        // The session id lets the service limit rows to what the current user may see; the paging
        // comes from the inherited page number and size.
        Pager pager = psgLevelService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        // The runtime class of the condition tells GridUtil how to map each row into grid columns.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除门控
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = {"psg:level:del"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_level", opType = "common_op_del", requestParams = "names", opContent = "common_level_name")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Blank ids delete nothing, and an empty default message is returned.
        if (StringUtils.isNotBlank(ids)) {
            // 获取到批量删除的门控id
            List<String> levelIdList = new ArrayList<>(Arrays.asList(ids.split(",")));
            //判断所选中门控是否为系统初始化数据,系统数据禁止删除
            PsgLevelItem psgLevelItem = new PsgLevelItem();
            //初始化数据，initFlag设为true
            psgLevelItem.setInitFlag(true);
            // Fetches the levels flagged as initial data, but only the first one is compared. This
            // list must hold at least one entry, or get(0) throws.
            List<PsgLevelItem> levelList = psgLevelService.getByCondition(psgLevelItem);
            if (levelIdList.contains(levelList.get(0).getId())) {
                resultMsg.setRet("500");
                resultMsg.setMsg("common_prompt_initDataCanNotDel");
            } else {

                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
                List<String> tempPersonIdList = new ArrayList<>();
                // The outer progress is the share of levels already done, e.g. for 3 levels i = 0,
                // 1, 2 gives 0, 33, 66.
                int levelSize = levelIdList.size();
                for (int i = 0; i < levelSize; i++) {
                    int total = (int) (i * 100.0 / levelSize);
                    total = (total == 100 ? 99 : total);
                    // 所有选中门控下的人员
                    List<String> personIdList = psgLevelService.getPersonIdsByLevelId(levelIdList.get(i));
                    // A level with persons has its permissions removed in batches; a level without
                    // persons only has its gate links cleared in the else branch.
                    if (personIdList != null && personIdList.size() > 0) {
                        int personSize = personIdList.size();
                        for (int j = 0; j < personSize; j++) {
                            tempPersonIdList.add(personIdList.get(j));
                            // tempPersonIdList is reset after each flush, so it reaches a multiple
                            // of 500 every 500 persons. For example, 1200 persons flush at 500 and
                            // 1000, and the remaining 200 go out in the block after the loop.
                            if (tempPersonIdList.size() % 500 == 0) {
                                psgLevelService.immeDelLevel(levelIdList.get(i), tempPersonIdList);
                                // The inner percent is the position in this level's persons, e.g.
                                // j = 499 of 1200 gives 41.
                                progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
                                tempPersonIdList = new ArrayList<>();
                            }
                        }
                        // This flushes the remainder under 500 and resets the list, so the next
                        // level starts with an empty batch.
                        if (tempPersonIdList.size() > 0) {
                            psgLevelService.immeDelLevel(levelIdList.get(i), tempPersonIdList);
                            tempPersonIdList = new ArrayList<>();
                            progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
                        }
                    } else {
                        psgLevelService.delPsgLevelGateByLevelId(levelIdList.get(i));
                    }
                }
                // The level rows are deleted only after every level's persons or gate links are
                // cleared, using the original comma-separated id string.
                psgLevelService.deleteByIds(ids);
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 判断门控是否可被删除
     *
     * @param ids
     * @return
     */
    @Override
    public ZKResultMsg levelIsDelete(String ids) {
        ZKResultMsg zkResultMsg = psgLevelService.levelIsDelete(ids);
        // When the service marks the result with "vis", its message becomes the argument of a
        // localized text.
        if ("vis".equals(zkResultMsg.getData())) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("acc_level_visUsed", new Object[]{zkResultMsg.getMsg()}));
        }
        return zkResultMsg;
    }

    /**
     * 门控列表 无权限限制
     *
     * @return
     */
    @Override
    public ZKResultMsg getLevelList() {
        // No permission annotation here, but the result is still scoped by the session id.
        return new ZKResultMsg(psgLevelService.getLevelList(request.getSession().getId()));
    }

    /**
     * 门禁列表，包含未选中，已选中
     *
     * @param codition
     * @return
     */
    @Override
    public DxGrid selectGatelist(PsgLevelSelectGateItem codition) {
        // 获取到门控id
        String levelId = codition.getLevelId();
        // A blank selection becomes "-1", so the in and not-in filters below always get a
        // non-blank value.
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // getType() must not be null, or equals throws. Any type other than these two applies
        // neither filter.
        if (codition.getType().equals("noSelected")) {
            // 过滤已选中的门禁id
            codition.setSelectGateIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectGateIdsIn(codition.getSelectId());
        }
        // 过滤当前门控下的门禁列表
        codition.setFilterId(levelId);
        // 设置查询状态位
        codition.setEnabled(true);
        // Gates are restricted to the level given as filterId, to enabled gates, and to what the
        // session may see.
        Pager pager = psgGateService.getPagerFilterAuth(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 门控下添加门禁
     *
     * @param levelId 门控id
     * @param gateIds 门禁id列表
     * @return
     */
    @Override
    @RequiresPermissions(value = {"psg:level:addGate"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_level", opType = "psg_gate_addGate", requestParams = {"levelName", "gateNames"}, opContent = "common_level_name")
    public ZKResultMsg addGate(String levelId, String gateIds) {
        // Both ids must be non-blank, or nothing is linked and no progress is opened.
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(gateIds)) {
            // 获取到门禁id列表
            List<String> gateIdList = new ArrayList<>(Arrays.asList(gateIds.split(",")));
            // clientId is read here so that the parallel workers below can send their progress to
            // the right client.
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));

            //新增门控关联的门禁
            psgLevelService.addLevelByParamIds(StringUtils.join(gateIdList, ","), levelId, "gate");

            // 获取门控下人员
            List<String> personIdList = psgLevelService.getPersonIdsByLevelId(levelId);
            if (personIdList != null && personIdList.size() > 0) {
                // The person service splits the joined person ids using a size of 500, and each
                // element is pushed as one unit.
                List<String> personArrayIds = psgPersonService.splitPersonIds(StringUtils.join(personIdList, ","), 500);
                // One-element arrays let the lambda change the counter, since captured locals must
                // be effectively final.
                int[] currentCount = {0};
                int[] totalCount = {personArrayIds.size()};
                // 通知设备
                personArrayIds.parallelStream().forEach(personArrayId -> {
                    psgLevelService.setPersonLevelToDev(levelId, personArrayId);
                    //设置进度条进度数值
                    synchronized (currentCount) {
                        currentCount[0] = currentCount[0] + 1;
                        progressCache.setProcess(new ProcessBean(0, (int) (currentCount[0] * 100.0 / totalCount[0])), clientId);
                    }
                });
            }

            // This is reached only when both ids were non-blank, so it always pairs with the
            // beginProcess above.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除门控下的门禁
     *
     * @param levelId 门控id
     * @param gateIds 门禁id列表
     * @return
     */
    @Override
    @RequiresPermissions(value = {"psg:level:delGate"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_level", opType = "psg_level_gateDelete", requestParams = {"levelName", "gateNames"}, opContent = "common_level_name")
    public ZKResultMsg deleteGate(String levelId, String gateIds) {
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(gateIds)) {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            List<String> gateIdList = new ArrayList<>(Arrays.asList(gateIds.split(",")));

            //设备id列表
            List<String> deviceIdList = psgGateService.getDevIdsByGateIds(gateIdList);

            //判断门控是否关联了人员
            Long personCount = psgLevelService.getLevelPersonCount(levelId);

            //门控没有关联人员，只需删除门控的关联门禁。
            if (personCount > 0) {
                //获取门控关联的人员id列表
                List<String> personIdList = psgLevelService.getPersonIdsByLevelId(levelId);
                if (personIdList.size() > 0) {
                    List<String> tempPersonIdList = new ArrayList<>();
                    // Every device gets the full person list in batches of 500. For example, 2
                    // devices and 700 persons make 4 calls: 500 and 200 for each device.
                    int devSize = deviceIdList.size();
                    //获取设备id，循环删除门禁和权限，
                    for (int i = 0; i < devSize; i++) {
                        // The outer progress is the share of devices done, e.g. 3 devices give 0,
                        // 33, 66.
                        int total = (int) (100 * i / (double) devSize);
                        total = (total == 100 ? 99 : total);
                        int personSize = personIdList.size();
                        for (int j = 0; j < personSize; j++) {
                            tempPersonIdList.add(personIdList.get(j));
                            if (tempPersonIdList.size() % 500 == 0) {
                                psgLevelService.handleLevelDelGate(levelId, tempPersonIdList, deviceIdList.get(i), gateIdList);
                                progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
                                tempPersonIdList = new ArrayList<>();
                            }
                        }
                        if (tempPersonIdList.size() > 0) {
                            psgLevelService.handleLevelDelGate(levelId, tempPersonIdList, deviceIdList.get(i), gateIdList);
                            progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
                            // The reset here ensures the next device starts its batches from an
                            // empty list.
                            tempPersonIdList = new ArrayList<>();
                        }
                    }
                }
            } else {
                // Without persons there are no device permissions to remove, so only the
                // level-gate links are deleted.
                psgLevelService.delLevelGateByParams(levelId, gateIdList);
            }

            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 门控关联的门禁列表
     *
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions(value = {"psg:level:refresh"})
    public DxGrid gateList(PsgLevelGateItem condition) {
        Pager pager = psgGateService.psgLevelGateList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 验证门控名
     *
     * @param name
     * @return
     */
    @Override
    public String validName(String name) {
        PsgLevelItem item = psgLevelService.getItemByName(name);
        // Returns the string "true" when no level has this name and "false" when the name is
        // taken.
        boolean rs = (item == null);
        return rs + "";
    }

    /**
     * 门控关联的门禁列表导出
     *
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions(value = {"psg:level:export"})
    public void export(HttpServletRequest request, HttpServletResponse response) {
        PsgLevelGateItem psgLevelGateItem = new PsgLevelGateItem();
        // The export condition is filled from the current request before querying, and the rows
        // are limited by the inherited begin and end indexes.
        setConditionValue(psgLevelGateItem);
        //获取门控下的门禁列表
        List<PsgLevelGateItem> psgLevelGateItemList = psgGateService.getExportItemList(psgLevelGateItem, getBeginIndex(), getEndIndex());

        excelExport(psgLevelGateItemList, PsgLevelGateItem.class);
    }

    /**
     * 获取门控下人员数量
     *
     * @param levelId
     * @return
     */
    @Override
    public ZKResultMsg getPersonCount(String levelId) {
        Long personCount = psgLevelService.getLevelPersonCount(levelId);
        return new ZKResultMsg(personCount);
    }

    /**
     * 通过设备id获取设备下所有的门控
     *
     * @return
     */
    public ModelAndView getLevelByDevId() {
        //获取设备id
        String devId = request.getParameter("devId");
        // The level ids for the device and the device id go to the selection view, which can use
        // them to show the levels this device already belongs to.
        String levelIds = psgLevelService.getLevelIdsByDevId(devId);
        request.setAttribute("levelIds", levelIds);
        request.setAttribute("devId", devId);
        return new ModelAndView("psg/device/psgDeviceSelectLevelContent");
    }

    /**
     * 添加门禁
     *
     * @param levelIds
     * @param devId
     * @return
     */
    @Override
    public ZKResultMsg addGateToLevel(String levelIds, String devId) {
        //依据设备id获取门禁
        List<String> gateIdList = psgGateService.getGateIdsByDevId(devId);
        //给门控关联门禁
        psgLevelService.addLevelByParamIds(StringUtils.join(gateIdList, ","), levelIds, "gate");
        // Unlike addGate, this pushes to devices without progress updates and without checking for
        // blank input.
        List<String> personIdList = psgLevelService.getPersonIdsByLevelId(levelIds);
        if (personIdList != null && personIdList.size() > 0) {
            List<String> personArrayIds = psgPersonService.splitPersonIds(StringUtils.join(personIdList, ","), 500);

            // 通知设备
            personArrayIds.parallelStream().forEach(personArrayId -> {
                psgLevelService.setPersonLevelToDev(levelIds, personArrayId);
            });
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 依据设备id获取门禁id，关联门控数量
     *
     * @param devId
     * @return
     */
    @Override
    public ZKResultMsg getLevelGateCountByDevId(String devId) {
        // The service counts level-gate links for the gates of this device, and the number is
        // returned as the message data.
        Long count = psgLevelService.getLevelGateCountByDevId(devId);

        return new ZKResultMsg(count);
    }

}
