/*
 * Builds the app's device lists from stored rows alone. getDeviceTitlePage lists favourites and
 * groups as titles. Each of the three device queries turns its title into a set of channel ids, or
 * null for every channel, and all three share getDevices, which groups matching channels under
 * their video servers, filters them and pages the servers in memory. Event lookups read
 * IvsAnalyseFace rows whose vidExtDeviceId holds a channel id, and getDevAndEventInfoById reuses
 * getDevices to render that one camera the way the lists do.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsAnalyseFaceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2GroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelFavoritesDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsFavoritesDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsAnalyseFace;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2Group;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannelFavorites;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsAppService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFavoritesService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.app.IvsAppChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.app.IvsAppEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.app.IvsAppTitleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAppService, as the app's controller calls it: the video servers of the types given
 * with the cameras that the user's areas hold (areaIds: empty for all, null for none), those of a favourite
 * or a camera group, filtered by a server's or camera's name or IP, with the servers' logins where isHasKey
 * is set. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAppServiceImpl implements IvsAppService {

    @Autowired
    private IvsFavoritesDao ivsFavoritesDao;

    @Autowired
    private IvsGroupDao ivsGroupDao;

    @Autowired
    private IvsFavoritesService ivsFavoritesService;

    @Autowired
    private IvsChannelFavoritesDao ivsChannelFavoritesDao;

    @Autowired
    private IvsChannel2GroupDao ivsChannel2GroupDao;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsAnalyseFaceDao ivsAnalyseFaceDao;

    @Override
    public List<IvsAppTitleItem> getDeviceTitlePage() {
        List<IvsAppTitleItem> titles = new ArrayList<>();
        // Favourites come first, then groups, each tagged "favorites" or "group" so that favourite
        // ids and group ids can be told apart.
        ivsFavoritesDao.findAll().forEach(favorites -> titles.add(title(favorites.getId(), favorites.getName(), "favorites")));
        ivsGroupDao.findAll().forEach(group -> titles.add(title(group.getId(), group.getName(), "group")));
        return titles;
    }

    private IvsAppTitleItem title(String id, String name, String type) {
        IvsAppTitleItem title = new IvsAppTitleItem();
        title.setId(id);
        title.setName(name);
        title.setType(type);
        return title;
    }

    @Override
    public void addDeviceToFavorites(String favoritesId, String channelIds) {
        // The channel ids pass through as one string, unchanged.
        ivsFavoritesService.addChannel2Favorites(favoritesId, channelIds);
    }

    @Override
    public Pager getFavoritesDevice(String areaIds, String types, String favoritesId, String isHasKey, String filter, int pageNo, int pageSize) {
        // A favourite with no channels yields an empty set, not null, so the result is empty
        // rather than every server.
        return getDevices(areaIds, types, ivsChannelFavoritesDao.findByFavoritesId(favoritesId).stream().map(IvsChannelFavorites::getChannelId)
            .collect(Collectors.toSet()), isHasKey, filter, pageNo, pageSize);
    }

    @Override
    public Pager getEdgeDevice(String areaIds, String types, String isHasKey, String filter, int pageNo, int pageSize) {
        // Null lifts the channel restriction, so every stored channel is a candidate.
        return getDevices(areaIds, types, null, isHasKey, filter, pageNo, pageSize);
    }

    @Override
    public Pager getGroupDevice(String areaIds, String types, String groupId, String isHasKey, String filter, int pageNo, int pageSize) {
        // As with favourites, an empty group gives an empty set and so an empty result.
        return getDevices(areaIds, types, ivsChannel2GroupDao.findByGroupId(groupId).stream().map(IvsChannel2Group::getChannelId)
            .collect(Collectors.toSet()), isHasKey, filter, pageNo, pageSize);
    }

    /** The servers (of the page asked, from 0) with their cameras, of those given where channelIds is not null. */
    private Pager getDevices(String areaIds, String types, Collection<String> channelIds, String isHasKey, String filter, int pageNo, int pageSize) {
        List<String> typeList = StrUtil.strToList(types);
        List<String> areaList = StrUtil.strToList(areaIds);
        // Only "1", or "true" in any case, enables the login fields; anything else, null included,
        // leaves them null in both the server and camera entries.
        boolean withKey = "1".equals(isHasKey) || "true".equalsIgnoreCase(isHasKey);
        List<IvsChannel> channels = channelIds == null ? ivsChannelDao.findAll() : ivsChannelDao.findAllById(channelIds);
        // All the cameras' devices are read in one query and keyed by id; a channel whose device
        // row is missing is dropped by the containsKey check below.
        Map<String, IvsDevice> cameras = ivsDeviceDao.findAllById(channels.stream().map(IvsChannel::getDeviceId).collect(Collectors.toSet()))
            .stream().collect(Collectors.toMap(IvsDevice::getId, Function.identity()));
        List<IvsAppEdgeDeviceItem> devices = new ArrayList<>();
        for (IvsEdgeDevice server : ivsEdgeDeviceDao.findAll()) {
            // Only servers whose type is in the list are kept.
            if (!typeList.contains(server.getType())) {
                continue;
            }
            boolean serverMatches = StringUtils.isBlank(filter) || StringUtils.containsIgnoreCase(server.getName(), filter)
                || StringUtils.containsIgnoreCase(server.getIp(), filter);
            List<IvsAppChannelItem> items = channels.stream().filter(channel -> server.getId().equals(channel.getParentDeviceId()))
                .filter(channel -> cameras.containsKey(channel.getDeviceId()) && (areaList.isEmpty() ? "".equals(areaIds)
                    : areaList.contains(cameras.get(channel.getDeviceId()).getAreaId())))
                .filter(channel -> serverMatches || StringUtils.containsIgnoreCase(channel.getName(), filter))
                .map(channel -> new IvsAppChannelItem().setChannelId(channel.getId()).setChannelName(channel.getName()).setType(channel.getType())
                    .setChannelStatus(channel.getStatus() == null ? null : Integer.valueOf(channel.getStatus()))
                    .setChannelNum(channel.getChannelNo() == null ? null : channel.getChannelNo().toString()).setChannelCode(channel.getCode())
                    .setDeviceType(server.getType()).setDeviceId(server.getId()).setDeviceIp(server.getIp()).setDevicePort(server.getPort())
                    .setDeviceUserName(withKey ? server.getUserName() : null).setDevicePassWord(withKey ? server.getPassWord() : null)
                    .setDeviceUid(withKey ? server.getUniqueId() : null).setDeviceAuthKey(withKey ? server.getAuthKey() : null))
                .collect(Collectors.toList());
            // A server left with no cameras is dropped, so the total counts only servers with at
            // least one match.
            if (!items.isEmpty()) {
                devices.add(new IvsAppEdgeDeviceItem().setId(server.getId()).setDeviceAlias(server.getName()).setIp(server.getIp())
                    .setPort(server.getPort()).setStatus(server.getStatus() == null ? null : Integer.valueOf(server.getStatus()))
                    .setDomainCode(server.getDomainCode()).setDeviceType(server.getType()).setUserName(withKey ? server.getUserName() : null)
                    .setPassword(withKey ? server.getPassWord() : null).setUid(withKey ? server.getUniqueId() : null)
                    .setAuthkey(withKey ? server.getAuthKey() : null).setDeviceChannelListVos(items));
            }
        }
        Pager pager = new Pager(pageNo, pageSize);
        pager.setTotal(devices.size());
        // Paging is over servers, not cameras: a negative pageNo counts as 0 and the start is
        // clamped to the size. Example: with 12 servers and pageSize 5, pageNo 2 gives servers 10
        // and 11, and pageNo 3 gives an empty page while the total stays 12.
        int from = Math.min(Math.max(pageNo, 0) * pageSize, devices.size());
        pager.setData(devices.subList(from, Math.min(from + pageSize, devices.size())));
        return pager;
    }

    @Override
    public JSONObject getDevAndEventInfoById(String id) {
        // the live alarm kept by that id (IvsFaceInfoServiceV2), with its server and camera as the app lists them
        IvsAnalyseFace event = StringUtils.isBlank(id) ? null : ivsAnalyseFaceDao.findById(id).orElse(null);
        if (event == null) {
            return null;
        }
        JSONObject info = new JSONObject();
        info.put("event", ModelUtil.copyProperties(event, new IvsAnalyseFaceItem()));
        // vidExtDeviceId holds the channel's id, and the server comes from that channel's
        // parentDeviceId; without both, "device" is never set.
        IvsChannel channel = event.getVidExtDeviceId() == null ? null : ivsChannelDao.findById(event.getVidExtDeviceId()).orElse(null);
        IvsEdgeDevice server = channel == null ? null : ivsEdgeDeviceDao.findById(channel.getParentDeviceId()).orElse(null);
        if (server != null) {
            // Empty areaIds takes all areas, the server's own type passes the type check, and page
            // 0 of size 1 gives at most this one server holding just this channel, without login
            // fields. The list is empty when the channel's device row is missing, and "device" is
            // then null.
            List<?> devices = getDevices("", server.getType(), List.of(channel.getId()), null, null, 0, 1).getData();
            info.put("device", devices.isEmpty() ? null : devices.get(0));
        }
        return info;
    }

    @Override
    public com.alibaba.fastjson.JSONArray getEventsByChannel(String channelId, String startTime, String endTime) {
        // the live alarms kept for the camera within the times given (from the first, up to now where none is given)
        Date start = DateUtil.stringToDate(startTime);
        Date end = DateUtil.stringToDate(endTime);
        // Each row is copied into an IvsAnalyseFaceItem before the list is turned into a
        // JSONArray.
        return (com.alibaba.fastjson.JSONArray)JSON.toJSON(ivsAnalyseFaceDao.findByVidExtDeviceIdAndCreateTimeBetweenOrderByCreateTimeDesc(channelId,
            start == null ? new Date(0) : start, end == null ? new Date() : end).stream().map(event -> ModelUtil.copyProperties(event, new IvsAnalyseFaceItem()))
            .collect(Collectors.toList()));
    }
}
