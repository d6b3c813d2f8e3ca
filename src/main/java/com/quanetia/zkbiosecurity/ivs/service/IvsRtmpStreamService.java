/*
 * Declares stream-proxy operations: adding an RTSP source under an RTMP address, deleting by key,
 * and counting streams.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IvsRtmpStreamService extends BaseService {

    ZKResultMsg addToProxyStream(String rtspUrl, String rtmpAddr, String cmdPath);

    ZKResultMsg del(String rtmpKey, String cmdPath);

    int getStreamCount();

    ZKResultMsg getDsUrl();
}
