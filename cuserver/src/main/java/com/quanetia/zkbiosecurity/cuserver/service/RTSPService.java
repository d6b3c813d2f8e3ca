/*
 * Declares the streaming operations over RTSP: live view, recorded playback, two-way voice, voice
 * broadcast and recording download, each taking a VcmReqBaseInfo plus a typed request and
 * returning a typed response. These five are abstract and must be implemented for each server
 * type, while the P2P connection lookup and the RTSP authentication setting are optional defaults.
 * voice and broadcast share both their request and response types.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;

/**
 * RTSP相关操作接口类
 */
public interface RTSPService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 实时预览
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request);

    /**
     * 回放/录像回放
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmReqBaseInfo, RTSPPlayBackRequest request);

    /**
     * 语音对讲
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    RTSPVoiceRespond voice(VcmReqBaseInfo vcmReqBaseInfo, RTSPVoiceRequest request);

    /**
     * 语音广播
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmReqBaseInfo, RTSPVoiceRequest request);

    /**
     * 录像下载
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmReqBaseInfo, RTSPVideoDownloadRequest request);


    /**
     * 获取P2P连接信息
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    default JSONObject getP2PConnectInfo(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request) {
        // Returns null unless overridden, and it reuses the live-view request type rather than one
        // of its own.
        return null;
    }

    /**
     * 设置RTSP认证信息
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    default Boolean rtspAuthSet(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request) {
        // Autoboxes to Boolean.FALSE, not null, so the default reads as a failed setting and a
        // caller can unbox it without a null check.
        return false;
    }
}
