/*
 * Links parking channels to channels of the video module and serves the pages that pick, bind and
 * list them. ParkVidChannel rows pair a parking channel with a video channel id. They are saved,
 * looked up and deleted through ParkVidChannelDao, with queries built from item conditions by
 * SQLUtil. Booth lookups go from an address to a booth, then to the booth's parking channels
 * through ParkChannelService, then to the rows of each channel. Channel lists, paging by user area
 * and entity bindings are passed on to VidChannelService and VidChannel2EntityService.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkVidChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkVidChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkVidChannelServiceImpl implements ParkVidChannelService {

    @Autowired
    private VidChannelService vidChannelService;

    @Autowired
    private VidChannel2EntityService vidChannel2EntityService;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private ParkVidChannelDao parkVidChannelDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Override
    public ParkVidChannelItem saveItem(ParkVidChannelItem item) {
        // A blank id makes a new row, and so does an id that matches no row, so a stale id saves a
        // new record instead of failing.
        ParkVidChannel model = StringUtils.isBlank(item.getId()) ? new ParkVidChannel()
            : parkVidChannelDao.findById(item.getId()).orElseGet(ParkVidChannel::new);
        // Fields the item leaves null keep the row's current values, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The parking channel link is set again on every save: a blank or unknown channel id
        // clears it, even when the row had one.
        model.setParkChannel(StringUtils.isBlank(item.getChannelId()) ? null : parkChannelDao.findById(item.getChannelId()).orElse(null));
        parkVidChannelDao.save(model);
        // The caller gets its own item back, carrying the id the row holds after saving.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkVidChannelItem> getByCondition(ParkVidChannelItem item) {
        return parkVidChannelDao.getItemsBySql(ParkVidChannelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkVidChannelItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkVidChannelItem condition = new ParkVidChannelItem();
        condition.setId(id);
        condition.setEquals(true);
        // The result is the first row the query yields, or null when it yields none.
        return parkVidChannelDao.getItemsBySql(ParkVidChannelItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkVidChannelItem> getByParkChannelId(String channelId) {
        throw new UnsupportedOperationException("ParkVidChannelService.getByParkChannelId");
    }

    @Override
    public String vidCapture(List<ParkVidChannelItem> positionList) {
        throw new UnsupportedOperationException("ParkVidChannelService.vidCapture");
    }

    @Override
    public List<SelectItem> getByEditIdAndOtherId(String sessionId, String editId, String otherId) {
        // the caller gives the session, the edited and the other video channel of the form: the video module's channels
        // that no parking channel shows yet, the edited one and not the other one
        Set<String> bound = parkVidChannelDao.findAll().stream().map(ParkVidChannel::getVidChannelId).filter(Objects::nonNull)
            .collect(Collectors.toSet());
        // Rows with no video channel were dropped above, so they block nothing; removing editId
        // keeps the channel the record already uses on offer.
        bound.remove(editId);
        bound.add(otherId);
        // Example: video channels A, B and C, with A already shown by a parking channel, editId A
        // and otherId B: the set goes from {A} to {} to {B}, so A and C are offered.
        return vidChannelService.getChannelList().stream().filter(channel -> !bound.contains(channel.getValue())).collect(Collectors.toList());
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkVidChannelService.deleteAll");
    }

    @Override
    public List<ParkVidChannelItem> getByPavilioIpAddress(String ipAddress) {
        ParkPavilioItem pavilio = parkPavilioService.getPavilioByIpAddress(ipAddress);
        // An address that matches no booth gives an empty list, not null.
        return pavilio == null ? new ArrayList<>() : getByPavilioId(pavilio.getId());
    }

    @Override
    public List<ParkVidChannelItem> getByPavilioId(String pavilioId) {
        // the video channels of the booth's channels
        List<ParkVidChannelItem> vidChannels = new ArrayList<>();
        // A blank booth id gives an empty list; otherwise one query runs per parking channel, and
        // rows come in channel order and then in each query's order.
        for (ParkChannelItem channel : StringUtils.isBlank(pavilioId) ? new ArrayList<ParkChannelItem>() : parkChannelService.getByPavilioId(pavilioId)) {
            ParkVidChannelItem condition = new ParkVidChannelItem().setChannelId(channel.getId());
            condition.setEquals(true);
            vidChannels.addAll(getByCondition(condition));
        }
        return vidChannels;
    }

    @Override
    public void handlerTransfer(List<ParkVidChannelItem> vidChannelItemList) {
        throw new UnsupportedOperationException("ParkVidChannelService.handlerTransfer");
    }

    @Override
    public boolean isExistIvsModule() {
        throw new UnsupportedOperationException("ParkVidChannelService.isExistIvsModule");
    }

    @Override
    public ZKResultMsg isExistVidChannel() {
        // The result's flag is true when the video module lists at least one channel.
        return new ZKResultMsg(!vidChannelService.getChannelList().isEmpty());
    }

    @Override
    public String getBindIvsChannelIds(Collection<String> entityIds, String entityName) {
        // the video channels bound to the entities (the callers give the entity's name, as ParkTBMDevice)
        return vidChannel2EntityService.getBindChannelIds(entityIds, entityName);
    }

    @Override
    public String ivsCapture(String vidChannelId, String ivsChannelId) {
        throw new UnsupportedOperationException("ParkVidChannelService.ivsCapture");
    }

    @Override
    public String getIvsRealRtsp(String ivsChannelIds) {
        throw new UnsupportedOperationException("ParkVidChannelService.getIvsRealRtsp");
    }

    @Override
    public ZKResultMsg bindOrUnbindIvsChannel(String channelIds, String entityId, String entityName) {
        // the caller gives the video channels, the entity's id and the entity's name: the entity is bound to these
        // channels only (none: unbound), in the video module's bindings
        vidChannel2EntityService.bindOrUnbindChannel(channelIds, entityName, entityId);
        // A default result is returned whatever the binding did; a failure reaches the caller only
        // as an exception from the call above.
        return new ZKResultMsg();
    }

    @Override
    public Pager loadVidChannelPagerByAuthFilter(String sessionId, ParkSelectIvsChannelItem selectIvs, int pageNo, int pageSize) {
        // the caller gives the session: the video module's channels in the user's areas, as the selection asks
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // When the session has no subject, a null user id goes to the video module; the
        // selection's fields are first copied into the video module's own select item.
        Pager pager = vidChannelService.loadPagerByAuthFilter(subject == null ? null : subject.getUserId(),
            ModelUtil.copyProperties(selectIvs, new VidChannelSelectItem()), pageNo, pageSize);
        // The rows are converted to ParkSelectIvsChannelItem and put back on the same pager, which
        // is returned.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), ParkSelectIvsChannelItem.class));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only rows that exist, so unknown ids are skipped, and true comes
        // back whether or not anything was deleted.
        parkVidChannelDao.deleteAll(parkVidChannelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's own class, so a caller that passes a subclass item
        // gets rows of that class.
        return parkVidChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
