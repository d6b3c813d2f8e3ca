/*
 * Every call here, including the Pager queries, defaults to null, so an unimplemented lookup
 * yields null rather than an empty list or page. IvsChannel4OtherItem is the filter for getChannel
 * and the input to both snapshot calls, and IvsRtspItem is the result of both RTSP lookups.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4OtherEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannel4OtherItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRtspPlayBackGetItem;

import java.util.List;

// 视频获取外表 接口
public interface Ivs4OtherGetIvsChannelService {
    //获取通道
    public default List<IvsChannel4OtherItem> getChannel( IvsChannel4OtherItem ivsChannel4OtherItem ){
        // The default ignores the filter.
        return null;
    }
    //获取边缘设备列表
    public default List<Ivs4OtherEdgeDeviceItem> getEdgeDeviceList( Ivs4OtherEdgeDeviceItem item ){
        return null;
    }
    //获取rtsp
    public default IvsRtspItem getRtsp( String channelId ){
        // This takes a bare channel id, while getRtspPlayBack reads the channel id from
        // IvsRtspPlayBackGetItem together with the time range.
        return null;
    }
    //获取rtsp 回放
    public default IvsRtspItem getRtspPlayBack(IvsRtspPlayBackGetItem ivsRtspPlayBackGetItem){
        return null;
    }
    //截图
    public default String createSnapshot( IvsChannel4OtherItem ivsChannel4OtherItem ){
        return null;
    }
    //截图.base64
    public default String createSnapshotBase64( IvsChannel4OtherItem ivsChannel4OtherItem ){
        return null;
    };
    /**
     * 获取人脸分页数据
     */
    public default Pager getFaceChannelItemList(IvsFaceChannelItem condition, int page, int size){return null;};

    /**
     * 获取人员和设备对应关系分页数据
     */
    public default Pager getChannelItemList(IvsFaceChannelItem condition, int page, int size){return null;};
}
