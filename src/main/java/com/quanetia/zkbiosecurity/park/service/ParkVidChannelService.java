/*
 * Declares the BaseService contract linking park channels to ParkVidChannelItem entries. Items are
 * saved, queried by park channel, by IP address or by pavilion id, and paged with a user-based
 * filter into a Pager. Capture and stream helpers return Strings, and IVS binding goes through
 * bindOrUnbindIvsChannel, whose isbind flag is itself a String.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;

import java.util.Collection;
import java.util.List;

public interface ParkVidChannelService extends BaseService {

    public ParkVidChannelItem saveItem(ParkVidChannelItem item);

    List<ParkVidChannelItem> getByCondition(ParkVidChannelItem item);

    public ParkVidChannelItem getItemById(String id);

    public List<ParkVidChannelItem> getByParkChannelId(String channelId);

    public String vidCapture(List<ParkVidChannelItem> positionList);

    public List<SelectItem> getByEditIdAndOtherId(String channelId, String vid, String parkingAreaId);

    public void deleteAll();

    public List<ParkVidChannelItem> getByPavilioIpAddress(String ipAddress);

    List<ParkVidChannelItem> getByPavilioId(String pavilyeId);

    void handlerTransfer(List<ParkVidChannelItem> vidChannelItemList);

    /**
     * Returns a plain boolean, while isExistVidChannel below wraps its answer in a ZKResultMsg.
     */
    boolean isExistIvsModule();

    ZKResultMsg isExistVidChannel();

    String getBindIvsChannelIds(Collection<String> vidChannelIdList, String parkChannelId);

    String ivsCapture(String vidChannelId, String ivsChannelId);

    String getIvsRealRtsp(String ivsChannelIds);

    ZKResultMsg bindOrUnbindIvsChannel(String vidChannelId, String ivsChannelId, String isbind);

    Pager loadVidChannelPagerByAuthFilter(String userId,ParkSelectIvsChannelItem selectIvs, int pageNo, int pageSize);

}
