/*
 * Reaches the analysis tasks of one video server through IvsCuServerClient, naming the server by
 * its parent device id in each call. The list asks the server for one page and takes its total as
 * given; getTaskManage reuses that list with a page large enough for every task and picks the task
 * by id. The write calls hand back the server's answer unchanged, while the list raises a failed
 * answer as ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsTaskManageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTaskManageItem;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsBehaviouralAnalysisInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsTaskInfo;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the analysis tasks of a video server, listed, added, started, stopped and deleted on
 * it through the CU server; the calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsTaskManageServiceImpl implements IvsTaskManageService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public Pager getTaskManagePagerList(IvsTaskManageItem taskManageItem, int start, int limit) {
        // The grid's page index counts from 0 and the server's from 1, so start 0 with limit 20
        // asks for currentPage 1 with 20 rows.
        JSONObject condition = new JSONObject().fluentPut("page", new JSONObject().fluentPut("currentPage", start + 1).fluentPut("rows", limit));
        ZKResultMsg answer = ivsCuServerClient.postToServer(taskManageItem.getParentDeviceId(), IvsCuConstans.TASK_MANAGE_SEARCH, new JSONObject().fluentPut("condition", condition));
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // An answer with no data or no task_list gives an empty page, not an error.
        JSONArray tasks = content == null || content.getJSONArray("task_list") == null ? new JSONArray() : content.getJSONArray("task_list");
        List<IvsTaskManageItem> items = tasks.toJavaList(IvsTaskManageItem.class);
        // Each row takes the video server that was asked, so the start, stop and delete calls made
        // from the row reach it.
        items.forEach(task -> task.setParentDeviceId(taskManageItem.getParentDeviceId()));
        JSONObject page = content == null ? null : content.getJSONObject("page");
        Pager pager = new Pager(start, limit);
        // The server's total is used when it reads as a number, so "57" gives 57; a missing page,
        // or a total such as "n/a", falls back to the number of rows on this page.
        pager.setTotal(page == null ? items.size() : NumberUtils.toInt(page.getString("total"), items.size()));
        // The rows are not cut again, because the server has already paged them.
        pager.setData(items);
        return pager;
    }

    @Override
    public ZKResultMsg batchDel(String id, String personnelListId) {
        // the callers give the video server, then the task
        return ivsCuServerClient.postToServer(id, IvsCuConstans.TASK_MANAGE_DELETE, new JSONObject().fluentPut("taskId", personnelListId));
    }

    @Override
    public ZKResultMsg enableTask(IvsTaskManageItem taskManageItem, boolean enable) {
        // The flag picks the start path or the stop path; the body holds only the task id.
        return ivsCuServerClient.postToServer(taskManageItem.getParentDeviceId(), enable ? IvsCuConstans.TASK_MANAGE_START : IvsCuConstans.TASK_MANAGE_STOP,
            new JSONObject().fluentPut("taskId", taskManageItem.getId()));
    }

    @Override
    public ZKResultMsg addTask(IvsTaskInfo taskInfo) {
        return ivsCuServerClient.postToServer(taskInfo.getParentDeviceId(), IvsCuConstans.BATCH_ADD_TASK_PATH, taskInfo);
    }

    @Override
    public IvsTaskManageItem getTaskManage(IvsTaskManageItem taskManageItem) {
        // Page 0 of Integer.MAX_VALUE rows asks for currentPage 1 with every task in one request.
        List<IvsTaskManageItem> tasks = getTaskManagePagerList(taskManageItem, 0, Integer.MAX_VALUE).getData();
        // With a null id, or no match, the given item itself is returned rather than null.
        return tasks.stream().filter(task -> taskManageItem.getId() != null && taskManageItem.getId().equals(task.getId())).findFirst().orElse(taskManageItem);
    }

    @Override
    public ZKResultMsg addTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo) {
        // Fails on every call without sending a request to the server, as editTaskBehaviorAnalysis
        // does.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg editTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsTaskManageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsTaskManageService.getItemsByPage");
    }
}
