/*
 * Reads a video server's alarm levels and alarm types from the CU server on every call, pages them
 * in memory, and sends level additions, edits and deletions back to the server. levels() and
 * types() unwrap each answer through answer(), which turns a failed answer into a business
 * exception. They also give each row the id that the pages use. The two type pages split the
 * server's types by whether their level id matches the level asked for.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLevelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLevelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmTypeItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the alarm levels of a video server and the alarm types that each holds, read
 * and written on the server through the CU server.
 */
@Service
public class IvsVidAlarmLevelServiceImpl implements IvsVidAlarmLevelService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public Pager getAlarmLevelPager(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, int start, int limit) {
        // start is a zero-based page number, passed on to page().
        return page(levels(ivsVidAlarmLevelItem.getParentDeviceId()), start, limit);
    }

    @Override
    public Pager getAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit) {
        // Keeps the types whose level id matches the item's alarmLevelId, which are the level's
        // own types. The next method takes the rest.
        return page(types(ivsVidAlarmTypeItem).stream().filter(t -> t.getAlarmLevelId() == ivsVidAlarmTypeItem.getAlarmLevelId()).collect(Collectors.toList()), start, limit);
    }

    @Override
    public Pager getNoSelectAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit) {
        return page(types(ivsVidAlarmTypeItem).stream().filter(t -> t.getAlarmLevelId() != ivsVidAlarmTypeItem.getAlarmLevelId()).collect(Collectors.toList()), start, limit);
    }

    /** The level of the server (the controller hands the server's id first, then the level's). */
    @Override
    public IvsVidAlarmLevelItem getAlarmLevelInfo(String alarmLevelId, String appFunctionId) {
        // Levels are fetched from the server on each call and searched in memory. No match gives
        // null.
        return levels(alarmLevelId).stream().filter(l -> l.getId().equals(appFunctionId)).findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg addAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, boolean isAdd) {
        // The whole item is serialised as the request, and the fields the server reads are then
        // set over it.
        JSONObject level = (JSONObject)JSON.toJSON(ivsVidAlarmLevelItem);
        // An edit may carry the level only as id, so alarmLevelId falls back to id. For example, a
        // blank alarmLevelId with id 3 sends 3.
        level.put("alarmLevelId", StringUtils.defaultIfBlank(ivsVidAlarmLevelItem.getAlarmLevelId(), ivsVidAlarmLevelItem.getId()));
        // An alarmTypes list that is given wins. Otherwise the separated alarmTypeStr is split
        // into the list.
        if (ivsVidAlarmLevelItem.getAlarmTypes() == null) {
            level.put("alarmTypes", StrUtil.strToList(ivsVidAlarmLevelItem.getAlarmTypeStr()));
        }
        // isAdd picks the path: ADD_ALARM_LEVEL for a new level, SET_ALARM_LEVEL to change one.
        // The server's answer is handed back as it is.
        return ivsCuServerClient.postToServer(ivsVidAlarmLevelItem.getParentDeviceId(), isAdd ? IvsCuConstans.ADD_ALARM_LEVEL : IvsCuConstans.SET_ALARM_LEVEL, level);
    }

    @Override
    public ZKResultMsg delAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem) {
        JSONObject level = new JSONObject();
        // A deletion sends only the level id, with the same fallback to id.
        level.put("alarmLevelId", StringUtils.defaultIfBlank(ivsVidAlarmLevelItem.getAlarmLevelId(), ivsVidAlarmLevelItem.getId()));
        return ivsCuServerClient.postToServer(ivsVidAlarmLevelItem.getParentDeviceId(), IvsCuConstans.DEL_ALARM_LEVEL, level);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getItemsByPage");
    }

    /** The levels that the server answers (alarmlevellist), each with its id and the server's. */
    private List<IvsVidAlarmLevelItem> levels(String parentDeviceId) {
        // A failed answer throws through answer() before any parsing. Absent data, or data without
        // alarmlevellist, gives an empty list.
        JSONObject content = (JSONObject)JSON.toJSON(answer(ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.GET_ALARM_LEVEL, new JSONObject())));
        JSONArray rows = content == null || content.getJSONArray("alarmlevellist") == null ? new JSONArray() : content.getJSONArray("alarmlevellist");
        List<IvsVidAlarmLevelItem> levels = rows.toJavaList(IvsVidAlarmLevelItem.class);
        // Each level takes its alarmLevelId as its id, plus the server's id, so the pages and
        // later edits can name both.
        levels.forEach(l -> l.setId(l.getAlarmLevelId()).setParentDeviceId(parentDeviceId));
        return levels;
    }

    /** The alarm types that the server answers (its page's data). */
    private List<IvsVidAlarmTypeItem> types(IvsVidAlarmTypeItem condition) {
        // The types are asked for with an empty request, so only the condition's server is used.
        // Filtering by level happens in the callers.
        JSONObject content = (JSONObject)JSON.toJSON(answer(ivsCuServerClient.postToServer(condition.getParentDeviceId(), IvsCuConstans.GET_ALARM_TYPE, new JSONObject())));
        JSONArray rows = content == null || content.getJSONArray("data") == null ? new JSONArray() : content.getJSONArray("data");
        List<IvsVidAlarmTypeItem> types = rows.toJavaList(IvsVidAlarmTypeItem.class);
        // alarmType becomes each type's id.
        types.forEach(t -> t.setId(t.getAlarmType()));
        return types;
    }

    private static Object answer(ZKResultMsg answer) {
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        return answer.getData();
    }

    /**
     * page is zero-based: over 25 rows with a size of 10, page 2 gives rows 20 to 24 with a total
     * of 25, and a page past the end gives an empty list.
     */
    private static <T> Pager page(List<T> rows, int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setTotal(rows.size());
        pager.setData(rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size)));
        return pager;
    }
}
