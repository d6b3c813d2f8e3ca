/*
 * Answers the access module's questions about cameras. For a set of readers or auxiliary inputs,
 * it gives the names of the cameras bound to each one, and for one camera id it gives that
 * camera's name. Bound names come from vidChannel2EntityService per entity, keyed by the entity's
 * class name. A single camera's name is read directly through vidChannelDao.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccGetVidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Access control's hook: the names of the cameras bound to its readers and inputs, and of a
 * camera.
 */
@Service
public class AccGetVidChannel2EntityServiceImpl implements AccGetVidChannel2EntityService {

    @Autowired
    private VidChannel2EntityService vidChannel2EntityService;

    @Autowired
    private VidChannelDao vidChannelDao;

    /**
     * @param channelIds the inputs
     */
    @Override
    public Map<String, String> getAccAuxInBindChannelNames(Collection<String> channelIds) {
        // Each given id becomes a key of the result and is looked up as an AccAuxIn entity.
        return names(channelIds, "AccAuxIn");
    }

    /**
     * @param channelIds the readers
     */
    @Override
    public Map<String, String> getAccReaderBindChannelNames(Collection<String> channelIds) {
        // Each given id becomes a key of the result and is looked up as an AccReader entity.
        return names(channelIds, "AccReader");
    }

    /**
     * Builds a map from each id to its comma-joined camera names; for example, a reader bound to
     * cameras A and B maps to "A,B". An entity with no bound camera maps to an empty string, a
     * repeated id keeps one key, and an empty collection gives an empty map.
     */
    private Map<String, String> names(Collection<String> entityIds, String entityName) {
        Map<String, String> names = new HashMap<>();
        for (String entityId : entityIds) {
            // Names are joined in the order getBindChannels returns them, and the joining
            // collector writes a null name as the text null.
            names.put(entityId, vidChannel2EntityService.getBindChannels(entityId, entityName).stream().map(VidChannelItem::getName)
                .collect(Collectors.joining(",")));
        }
        return names;
    }

    /**
     * @return the name of the camera (channelId) that the map shows
     */
    @Override
    public String getVidChannel2EntityName(String channelId) {
        // Uses the same lookup as getVidChannelNameById.
        return getVidChannelNameById(channelId);
    }

    @Override
    public String getVidChannelNameById(String channelId) {
        // A blank id returns null without any query, and so does an id that no camera has.
        return StringUtils.isBlank(channelId) ? null : vidChannelDao.findById(channelId).map(VidChannel::getName).orElse(null);
    }
}
