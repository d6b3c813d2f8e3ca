/*
 * Answers other modules' video device lookups through VidDeviceService. One lookup gives the
 * devices of one integration server as an id-to-alias map. Another gives a filtered, paged list of
 * devices in the caller's areas, with each device's integration server name added. Area ids come
 * from AuthAreaService, and server names come from VidGetIspIntegrationService, looked up only
 * when needed and cached for the length of one call.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vid.service.Vid4OtherDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherArtecoConnectorItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherDeviceItem;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import java.util.ArrayList;
import java.util.Optional;
import java.util.HashMap;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationServerItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import org.springframework.stereotype.Service;

/** The video devices as the other modules (the integration platform and its app) read them; the Arteco lists are not yet served. */
@Service
public class Vid4OtherDeviceServiceImpl implements Vid4OtherDeviceService {

    /**
     * The source of every device list here, queried with a condition item.
     */
    @Autowired
    private VidDeviceService vidDeviceService;
    /**
     * Gives a server's item, and so its name, from its id.
     */
    @Autowired
    private VidGetIspIntegrationService vidGetIspIntegrationService;
    /**
     * Turns the caller's filter into the area ids that bound the device query.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<Vid4OtherDeviceItem> getAllVidDevice(String deviceId) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getAllVidDevice");
    }

    @Override
    public Map<String, String> getVidDeviceByIspServserId(String serverId) {
        // the video devices of the integration server: id to name
        Map<String, String> devices = new HashMap<>();
        // Only the server id is set on the condition, so every device of that server matches.
        VidDeviceItem condition = new VidDeviceItem();
        condition.setIspIntegrationServerId(serverId);
        // A repeated device id keeps the last alias, and a null alias is stored as a null value.
        vidDeviceService.getByCondition(condition).forEach(device -> devices.put(device.getId(), device.getAlias()));
        return devices;
    }

    @Override
    public Pager getVidDeviceByLinkingvision(String serverId, Vid4OtherDeviceItem item, int pageNum, int pageSize) {
        // the devices of the platform's servers in the user's areas (serverId: the session, as the app's route hands it),
        // whose alias or server's name holds the text asked for; a page of them
        VidDeviceItem condition = new VidDeviceItem().setPlatformCode(item.getPlatformCode()).setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(serverId));
        // A missing filter becomes the empty string, which every non-null alias or server name
        // contains, so all such devices pass.
        String like = StringUtils.defaultString(item.getLikeServerNameOrAlias());
        List<Vid4OtherDeviceItem> devices = new ArrayList<>();
        // each server's name, read once for all its devices
        Map<String, String> serverNames = new HashMap<>();
        // Each device is copied into the other module's item before the server name is set on the
        // copy.
        for (VidDeviceItem device : vidDeviceService.getByCondition(condition)) {
            Vid4OtherDeviceItem found = ModelUtil.copyProperties(device, new Vid4OtherDeviceItem());
            // A device with no server id gets a null name without a lookup; otherwise the name is
            // fetched once per server id. A missing server or name gives null, which
            // computeIfAbsent does not store, so that lookup is repeated for the next device of
            // the same server.
            found.setIspIntegrationServerName(StringUtils.isBlank(device.getIspIntegrationServerId()) ? null
                : serverNames.computeIfAbsent(device.getIspIntegrationServerId(), id -> Optional.ofNullable(vidGetIspIntegrationService.getItemById(id))
                    .map(Vid4IspIntegrationServerItem::getServerName).orElse(null)));
            // StringUtils.contains returns false for a null alias or name, so a device with both
            // null is dropped even when the filter is empty.
            if (StringUtils.contains(found.getAlias(), like) || StringUtils.contains(found.getIspIntegrationServerName(), like)) {
                devices.add(found);
            }
        }
        // Paging happens in memory over the filtered list, and pageNum counts from 0.
        Pager pager = new Pager(pageNum, pageSize);
        // The total is the number of matches before the page is cut.
        pager.setTotal(devices.size());
        // Both bounds are clamped to the list size. For example, with 25 matches and pageSize 10,
        // pageNum 1 gives rows 10 to 19, and pageNum 3 gives an empty page.
        pager.setData(devices.subList(Math.min(pageNum * pageSize, devices.size()), Math.min((pageNum + 1) * pageSize, devices.size())));
        return pager;
    }

    @Override
    public List<Vid4OtherDeviceItem> getVidArtecoDevice(String serverId, String deviceId) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getVidArtecoDevice");
    }

    @Override
    public List<Vid4OtherArtecoConnectorItem> getVidArtecoConnectorByConnectorIdIn(String connectorIds) {
        throw new UnsupportedOperationException("Vid4OtherDeviceService.getVidArtecoConnectorByConnectorIdIn");
    }
}
