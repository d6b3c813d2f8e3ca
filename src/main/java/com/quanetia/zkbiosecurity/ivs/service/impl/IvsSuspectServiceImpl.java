/*
 * Sends a video server's monitoring (suspect) tasks to it through IvsCuServerClient and builds the
 * select trees that the task form fills from; each call addresses the server by its parent device
 * id. searchTasks is the one query that both the grid and the single-task lookup run: the grid
 * cuts its page from the whole answer in memory, and the lookup scans it for one suspectId. A
 * failed answer is raised as ZKBusinessException when a task list is read, but the add, edit,
 * enable and delete calls hand it back unchanged. Every tree is rooted at a node with id "0".
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsSuspectService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSuspectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsSuspectService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsSuspectServiceImpl implements IvsSuspectService {

    /**
     * Carries every request to the video servers; each call names the server by its parent device
     * id.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    /**
     * Rows that tie a personnel list to a device group id on a video server; they are read for the
     * face library tree.
     */
    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    /**
     * Channels stored per video server; they are read for the camera tree.
     */
    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * Gives the names of the personnel lists behind the face libraries.
     */
    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Override
    public Pager getSuspectPagerList(IvsSuspectItem suspectItem, int start, int limit) {
        // the monitoring tasks of the video server, of the type asked where it is given, as the server answers them
        List<IvsSuspectItem> tasks = searchTasks(suspectItem).stream().map(task -> {
            // The server's suspectId becomes the grid row's id, which the enable, delete and
            // single-task calls send back as suspectId.
            IvsSuspectItem item = new IvsSuspectItem();
            item.setId(task.getSuspectId());
            item.setName(task.getName());
            item.setType(task.getType());
            item.setStartDate(task.getStartDate());
            item.setEndDate(task.getEndDate());
            item.setEnable(task.getEnable());
            item.setAlarmLevel(task.getAlarmLevel());
            // Taken from the request rather than from the task, so later calls made from the row
            // reach the same server.
            item.setParentDeviceId(suspectItem.getParentDeviceId());
            return item;
        }).collect(Collectors.toList());
        Pager pager = new Pager(start, limit);
        pager.setTotal(tasks.size());
        // start is a page index counted from 0 and limit is the page size. With 25 tasks and limit
        // 10, start 1 gives rows 10 to 19, start 2 gives rows 20 to 24, and start 3 gives an empty
        // page, while the total stays 25.
        pager.setData(tasks.subList(Math.min(tasks.size(), start * limit), Math.min(tasks.size(), (start + 1) * limit)));
        return pager;
    }

    private List<SuspectTaskInfo> searchTasks(IvsSuspectItem suspectItem) {
        // The type filter is the item's type, or else its suspectType when that is all digits, so
        // "3" gives 3; a suspectType such as "3a", or none at all, sends a null type.
        JSONObject request = new JSONObject().fluentPut("type", suspectItem.getType() != null ? suspectItem.getType()
            : NumberUtils.isDigits(suspectItem.getSuspectType()) ? Integer.valueOf(suspectItem.getSuspectType()) : null);
        ZKResultMsg answer = ivsCuServerClient.postToServer(suspectItem.getParentDeviceId(), IvsCuConstans.SUSPECT_TASK_SEARCH, request);
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        // Data that is not a JSON array, null included, gives an empty list rather than an error.
        return answer.getData() instanceof JSONArray ? ((JSONArray)answer.getData()).toJavaList(SuspectTaskInfo.class) : new ArrayList<>();
    }

    @Override
    public ZKResultMsg getInPersonalList(IvsEdgeDeviceItem edgeDeviceItem) {
        throw new UnsupportedOperationException("IvsSuspectService.getInPersonalList");
    }

    @Override
    public ZKResultMsg enableSuspect(IvsSuspectItem suspectItem, boolean enable) {
        // Sends the grid id as suspectId together with the flag, and hands back the server's
        // answer as it is.
        return ivsCuServerClient.postToServer(suspectItem.getParentDeviceId(), IvsCuConstans.SUSPECT_TASK_ENABLE,
            new JSONObject().fluentPut("suspectId", suspectItem.getId()).fluentPut("enable", enable));
    }

    @Override
    public ZKResultMsg addSuspect(SuspectTaskInfo taskInfo) {
        // The task info is the request body, and its own parentDeviceId picks the server.
        return ivsCuServerClient.postToServer(taskInfo.getParentDeviceId(), IvsCuConstans.SUSPECT_TASK_ADD_V1, taskInfo);
    }

    @Override
    public ZKResultMsg editSuspect(SuspectTaskInfo taskInfo) {
        return ivsCuServerClient.postToServer(taskInfo.getParentDeviceId(), IvsCuConstans.SUSPECT_TASK_UPDATE, taskInfo);
    }

    /**
     * Runs a full search on each call and returns null when no task has the item's id; a task that
     * is found carries the item's parent device id.
     */
    @Override
    public SuspectTaskInfo getSuspect(IvsSuspectItem suspectItem) {
        // the task (its suspectId is the grid's id) as the server answers it
        return searchTasks(suspectItem).stream().filter(task -> StringUtils.equals(task.getSuspectId(), suspectItem.getId())).findFirst()
            .map(task -> task.setParentDeviceId(suspectItem.getParentDeviceId())).orElse(null);
    }

    @Override
    public ZKResultMsg delSuspect(IvsSuspectItem suspectItem) {
        return ivsCuServerClient.postToServer(suspectItem.getParentDeviceId(), IvsCuConstans.SUSPECT_TASK_DELETE, new JSONObject().fluentPut("suspectId", suspectItem.getId()));
    }

    @Override
    public TreeItem getFaceGroupSelectList(String parentDeviceId, String type) {
        // the face libraries of the video server: the personnel lists made libraries on it, by their library id there
        List<TreeItem> items = new ArrayList<>();
        // One personnel list lookup is made per library; a library whose list is not found is
        // labelled with its device group id instead of a name.
        for (IvsEdge2List library : ivsEdge2ListDao.findByParentDeviceId(parentDeviceId)) {
            PersPersonnalListItem list = persPersonnalListService.getItemById(library.getPersonnelListId());
            items.add(new TreeItem(library.getDevGroupId(), list == null ? library.getDevGroupId() : list.getName()));
        }
        return new TreeItem("0", items);
    }

    @Override
    public TreeItem getCameraSelectList(String sessionId, String parentDeviceId) {
        // the cameras of the video server, by their codes, as they were synchronised from it
        return new TreeItem("0", ivsChannelDao.findByParentDeviceId(parentDeviceId).stream().map(channel -> new TreeItem(channel.getCode(), channel.getName()))
            .collect(Collectors.toList()));
    }

    @Override
    public TreeItem getVehicleGroupSelectList(String parentDeviceId, String type) {
        // the vehicle lists of the video server, as it answers them
        List<IvsVehicleGroupItem> lists = ivsEdgeDeviceService.getVehicleRepositories(parentDeviceId).getData();
        // Each vehicle list becomes a node keyed by its group id.
        return new TreeItem("0", lists.stream().map(list -> new TreeItem(list.getGroupid(), list.getName())).collect(Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsSuspectService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsSuspectService.getItemsByPage");
    }
}
