/*
 * Builds the alarm camera pages for a video server by joining two sources, matched by camera code.
 * One source is the linkages that the CU server reports for that server; the other is the cameras
 * saved in the database under it. One page lists the saved cameras that have linkages, with each
 * linkage field joined by commas. Another lists every linkage with its camera's saved name, and a
 * third lists the saved cameras not yet chosen. Paging is done in memory over the full list, and a
 * failed answer from the CU server is thrown as a business exception carrying its message.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmChannelService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmChannelServiceImpl implements IvsVidAlarmChannelService {

    /**
     * Posts requests to a video server through the CU server. Both linkage pages send
     * GET_ALARM_LINKAGE.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    /**
     * Source of the saved cameras, looked up by their server and, for names, by code.
     */
    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    public Pager getAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        // the server's saved cameras that its linkages name, each with their linkages' ids, alarm types and names
        String serverId = ivsAlarmChannelItem.getParentDeviceId();
        // Linkages are grouped by their alarm source code, in the order the server sends them. A
        // camera with two linkages, L1 and L2, gets one entry holding both.
        Map<String, List<JSONObject>> byCamera = linkages(serverId).stream().collect(Collectors.groupingBy(l -> l.getString("alarmInCode"), LinkedHashMap::new, Collectors.toList()));
        // Only saved cameras whose code appears among the linkages are kept, so a linkage whose
        // code matches no saved camera does not show on this page. Row order follows the DAO's
        // camera list.
        List<IvsVidAlarmChannelItem> channels = ivsChannelDao.findByParentDeviceId(serverId).stream().filter(c -> byCamera.containsKey(c.getCode())).map(c -> {
            List<JSONObject> links = byCamera.get(c.getCode());
            // The three joined fields line up by position: linkageIds "7,9" with alarmTypes "a,b"
            // means that linkage 7 has type a and linkage 9 has type b.
            return channelItem(c, serverId).setLinkageIds(join(links, "linkageId")).setAlarmTypes(join(links, "alarmType")).setAlarmNames(join(links, "alarmTypeName"));
        }).collect(Collectors.toList());
        return page(channels, pageStart, pageSize);
    }

    /**
     * A missing key gives null from getString, and the joined text then holds the word null at
     * that position.
     */
    private static String join(List<JSONObject> linkages, String key) {
        return linkages.stream().map(l -> l.getString(key)).collect(Collectors.joining(","));
    }

    private static IvsVidAlarmChannelItem channelItem(IvsChannel channel, String serverId) {
        return new IvsVidAlarmChannelItem().setId(channel.getId()).setChannelName(channel.getName()).setChannelCode(channel.getCode()).setParentDeviceId(serverId);
    }

    /**
     * pageStart is a zero-based page number, not a row offset. Over 25 rows with a page size of
     * 10, page 1 gives rows 10 to 19, page 2 gives rows 20 to 24, and page 3 gives an empty list,
     * while the total stays 25. The min caps keep subList within range.
     */
    private static Pager page(List<?> rows, int pageStart, int pageSize) {
        Pager pager = new Pager(pageStart, pageSize);
        pager.setTotal(rows.size());
        pager.setData(rows.subList(Math.min(rows.size(), pageStart * pageSize), Math.min(rows.size(), (pageStart + 1) * pageSize)));
        return pager;
    }

    /** The video server's alarm linkages as the CU server answers them; a failure is its message. */
    private List<JSONObject> linkages(String serverId) {
        // The request is an empty object here, unlike the sub page, which sends the chosen
        // camera's code.
        ZKResultMsg answer = ivsCuServerClient.postToServer(serverId, IvsCuConstans.GET_ALARM_LINKAGE, new JSONObject());
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        // The data is converted to JSON, so a map and a bean read the same way. Null data gives
        // null, and so an empty list.
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        JSONArray rows = content == null || content.getJSONArray("linkageList") == null ? new JSONArray() : content.getJSONArray("linkageList");
        return rows.stream().map(JSONObject.class::cast).collect(Collectors.toList());
    }

    @Override
    public Pager getAlarmChannelSubPager(IvsVidAlarmChannelSubItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        String serverId = ivsAlarmChannelItem.getParentDeviceId();
        JSONObject request = new JSONObject();
        request.put("alarmInCode", ivsAlarmChannelItem.getChannelCode());
        // The request carries the chosen camera's code as alarmInCode. A failed answer is thrown
        // with its message before anything is parsed.
        ZKResultMsg answer = ivsCuServerClient.postToServer(serverId, IvsCuConstans.GET_ALARM_LINKAGE, request);
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // Missing data, or data without linkageList, gives an empty page rather than an error.
        JSONArray rows = content == null || content.getJSONArray("linkageList") == null ? new JSONArray() : content.getJSONArray("linkageList");
        // each linkage of the server: its alarm source (a camera's code), its alarm type and name
        List<IvsVidAlarmChannelSubItem> linkages = rows.stream().map(JSONObject.class::cast).map(l -> {
            // Makes one database lookup per linkage. A code with no saved camera leaves the
            // channel name null rather than dropping the row.
            IvsChannel channel = ivsChannelDao.findByCodeAndParentDeviceId(l.getString("alarmInCode"), serverId);
            // The linkage id also serves as the row's id, so the row's id is the linkage id.
            return new IvsVidAlarmChannelSubItem().setId(l.getString("linkageId")).setLinkageId(l.getString("linkageId")).setChannelCode(l.getString("alarmInCode"))
                .setChannelName(channel == null ? null : channel.getName()).setAlarmType(l.getString("alarmType")).setAlarmName(l.getString("alarmTypeName"))
                .setDomainCode(l.getString("domainCode")).setParentDeviceId(serverId);
        }).collect(Collectors.toList());
        // Paged the same way as page(): a zero-based page number over the full list.
        Pager pager = new Pager(pageStart, pageSize);
        pager.setTotal(linkages.size());
        pager.setData(linkages.subList(Math.min(linkages.size(), pageStart * pageSize), Math.min(linkages.size(), (pageStart + 1) * pageSize)));
        return pager;
    }

    @Override
    public Pager getNoAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        // the server's saved cameras not among those chosen (selectId)
        String serverId = ivsAlarmChannelItem.getParentDeviceId();
        // selectId is one string that StrUtil.strToList splits. A null selectId becomes empty text
        // before splitting.
        List<String> chosen = StrUtil.strToList(StringUtils.defaultString(ivsAlarmChannelItem.getSelectId()));
        // Cameras are compared here by their database id, not by code as on the linkage pages.
        return page(ivsChannelDao.findByParentDeviceId(serverId).stream().filter(c -> !chosen.contains(c.getId()))
            .map(c -> channelItem(c, serverId)).collect(Collectors.toList()), pageStart, pageSize);
    }
}
