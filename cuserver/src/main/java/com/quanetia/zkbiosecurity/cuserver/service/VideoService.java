/*
 * Declares recording operations for a server type: listing recordings, starting and stopping
 * recording, creating, reading, updating and deleting bookmarks and lock info, per-channel
 * recording status, and reading or writing recording configuration. Every method is abstract, so
 * each implementation must supply all of them. Most methods take terminal information and a
 * request object as two arguments. getRecordStatus, getConfig and setConfig instead take one
 * ParamBean that wraps the request.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RecordConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;

import java.util.List;

/**
 * S binds each implementation to one IServerType.IServer type through IService<S>.
 */
public interface VideoService<S extends IServerType.IServer> extends IService<S> {

    /**
     * Get video list
     * @param vcmReqBaseInfo
     * @param videoListRequest
     * @return
     */
    VideoRespond videoList(VcmReqBaseInfo vcmReqBaseInfo, VideoListRequest videoListRequest);

    /**
     * Returns a boxed Boolean, so an implementation may return null; a caller that unboxes it to
     * boolean must check first, and the same holds for videoStop.
     */
    Boolean videoStart(VcmReqBaseInfo vcmReqBaseInfo, VideoRequest videoRequest);

    Boolean videoStop(VcmReqBaseInfo vcmReqBaseInfo, VideoRequest videoRequest);

    List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkSearchRequest videoBookMark);

    /**
     * Returns a String, while updating and deleting a bookmark return a primitive boolean.
     */
    String createVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark);

    boolean uptVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark);

    boolean delVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark);

    VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoListRequest videoLockInfoListRequest);

    /**
     * Create, delete and update of lock info share one request type and one response type; only
     * the method chosen tells them apart.
     */
    VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest);

    VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest);

    VideoLockInfoRespond uptVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest);

    /**
     * Takes a channel list rather than one channel, unlike getConfig below, and returns a list of
     * statuses.
     */
    List<RecordStatusRespond> getRecordStatus(ParamBean<ChannelListRequest> paramBean);

    /**
     * Get Video Recording Configuration
     * @param paramBean
     * @return
     */
    RecordConfigRespond getConfig(ParamBean<ChannelRequest> paramBean);

    /**
     * Set Video Recording Configuration
     * @param paramBean
     * @return
     */
    boolean setConfig(ParamBean<RecordConfigRequest> paramBean);
}
