package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsDssConstants;
import com.quanetia.zkbiosecurity.ivs.service.IvsRtmpStreamService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelStreamProxyItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The streams that the streaming media server (ivs.ds.url, where ivs.ds.isEnable is 1) proxies, none where it is off, and their proxies deleted on it. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsRtmpStreamServiceImpl implements IvsRtmpStreamService {

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg addToProxyStream(String rtspUrl, String rtmpAddr, String cmdPath) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg del(String app, String stream) {
        // the proxy of the stream (its app and id, as the controller hands them) taken off the media server
        String secret = StringUtils.defaultString(baseSysParamService.getValByName("ivs.ds.secret"));
        JSONObject answer = mediaServer(String.format(IvsDssConstants.DEL_STREAM_PROXY_V2, encode(secret), encode(app), encode(stream)));
        return IvsDssConstants.SUCCESS_CODE.equals(answer.getString(IvsDssConstants.CODE_KEY)) ? new ZKResultMsg() : ZKResultMsg.failMsg(answer.getString("msg"));
    }

    private static String encode(String value) {
        return URLEncoder.encode(StringUtils.defaultString(value), StandardCharsets.UTF_8);
    }

    @Override
    public int getStreamCount() {
        return streams().size();
    }

    @Override
    public ZKResultMsg getDsUrl() {
        return new ZKResultMsg(baseSysParamService.getValByName("ivs.ds.url"));
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsRtmpStreamService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        List<IvsChannelStreamProxyItem> streams = streams();
        Pager pager = new Pager(page, size);
        pager.setTotal(streams.size());
        pager.setData(streams.subList(Math.min(streams.size(), page * size), Math.min(streams.size(), (page + 1) * size)));
        return pager;
    }

    /**
     * The media server's streams (getMediaListV2); a failure is raised with the server's answer.
     */
    private List<IvsChannelStreamProxyItem> streams() {
        if (!"1".equals(baseSysParamService.getValByName("ivs.ds.isEnable"))) {
            return new ArrayList<>();
        }
        JSONObject answer = mediaServer(IvsDssConstants.GET_MEDIA_LIST_V2 + "?secret=" + encode(baseSysParamService.getValByName("ivs.ds.secret")));
        if (!IvsDssConstants.SUCCESS_CODE.equals(answer.getString(IvsDssConstants.CODE_KEY))) {
            throw new ZKBusinessException(answer.getString("msg"));
        }
        JSONArray data = answer.getJSONArray("data");
        return data == null ? new ArrayList<>() : data.toJavaList(IvsChannelStreamProxyItem.class);
    }

    /**
     * The media server's answer at the path given (after ivs.ds.url); one that does not answer is raised as
     * cu_connect_timeout, an empty answer as cu_device_not_return.
     */
    private JSONObject mediaServer(String path) {
        String url = StringUtils.removeEnd(baseSysParamService.getValByName("ivs.ds.url"), "/") + path;
        try {
            JSONObject answer = JSON.parseObject(HTTP.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(30)).GET().build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body());
            if (answer == null) {
                throw new ZKBusinessException("cu_device_not_return");
            }
            return answer;
        } catch (IOException | IllegalArgumentException e) {
            throw new ZKBusinessException("cu_connect_timeout");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ZKBusinessException("cu_connect_timeout");
        }
    }
}
