package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkVidChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;
import com.quanetia.zkbiosecurity.park.service.ParkVidChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;
import java.util.Collection;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkVidChannelServiceImpl implements ParkVidChannelService {

    @Autowired
    private ParkVidChannelDao parkVidChannelDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Override
    public ParkVidChannelItem saveItem(ParkVidChannelItem item) {
        ParkVidChannel model = StringUtils.isBlank(item.getId()) ? new ParkVidChannel()
            : parkVidChannelDao.findById(item.getId()).orElseGet(ParkVidChannel::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setParkChannel(StringUtils.isBlank(item.getChannelId()) ? null : parkChannelDao.findById(item.getChannelId()).orElse(null));
        parkVidChannelDao.save(model);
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
    public List<SelectItem> getByEditIdAndOtherId(String channelId, String vid, String parkingAreaId) {
        throw new UnsupportedOperationException("ParkVidChannelService.getByEditIdAndOtherId");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkVidChannelService.deleteAll");
    }

    @Override
    public List<ParkVidChannelItem> getByPavilioIpAddress(String ipAddress) {
        throw new UnsupportedOperationException("ParkVidChannelService.getByPavilioIpAddress");
    }

    @Override
    public List<ParkVidChannelItem> getByPavilioId(String pavilyeId) {
        throw new UnsupportedOperationException("ParkVidChannelService.getByPavilioId");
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
        throw new UnsupportedOperationException("ParkVidChannelService.isExistVidChannel");
    }

    @Override
    public String getBindIvsChannelIds(Collection<String> vidChannelIdList, String parkChannelId) {
        throw new UnsupportedOperationException("ParkVidChannelService.getBindIvsChannelIds");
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
    public ZKResultMsg bindOrUnbindIvsChannel(String vidChannelId, String ivsChannelId, String isbind) {
        throw new UnsupportedOperationException("ParkVidChannelService.bindOrUnbindIvsChannel");
    }

    @Override
    public Pager loadVidChannelPagerByAuthFilter(String userId, ParkSelectIvsChannelItem selectIvs, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("ParkVidChannelService.loadVidChannelPagerByAuthFilter");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkVidChannelDao.deleteAll(parkVidChannelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkVidChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
