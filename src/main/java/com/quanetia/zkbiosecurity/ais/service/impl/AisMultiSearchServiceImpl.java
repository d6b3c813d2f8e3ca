package com.quanetia.zkbiosecurity.ais.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ais.bean.AisImageItem;
import com.quanetia.zkbiosecurity.ais.bean.AisImageParamsBean;
import com.quanetia.zkbiosecurity.ais.bean.AisImageVectorizedBean;
import com.quanetia.zkbiosecurity.ais.bean.AisMarsResultPagerBean;
import com.quanetia.zkbiosecurity.ais.service.AisMultiSearchService;
import com.quanetia.zkbiosecurity.ais.service.AisParamsService;
import com.quanetia.zkbiosecurity.ais.vo.AisIvsChannelSelectVo;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ivs.service.Ivs4OtherGetIvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceChannelItem;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The search of event images by what they show: the image search service at "ais.mars.baseUrl"
 * (with the "ais.mars.token") keeps the images' features; a search sends it the parameters as JSON
 * and it answers one page of hits (AisMarsResultPagerBean of AisImageVectorizedBean).
 */
@Service
public class AisMultiSearchServiceImpl implements AisMultiSearchService {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Autowired
    private AisParamsService aisParamsService;

    @Autowired(required = false)
    private Ivs4OtherGetIvsChannelService ivs4OtherGetIvsChannelService;

    @Override
    public ZKResultMsg multiSearch(AisImageParamsBean aisImageParamsBean) {
        return getVectorized(aisImageParamsBean);
    }

    /**
     * @return one page of the images that match the key word (or are alike), best first
     */
    @Override
    public ZKResultMsg getVectorized(AisImageParamsBean aisImageParamsBean) {
        ZKResultMsg result = post("search", aisImageParamsBean);
        if (result.isSuccess()) {
            AisMarsResultPagerBean page = JSON.parseObject((String) result.getData(), AisMarsResultPagerBean.class);
            page.setData(page.getData() == null ? List.of() : JSON.parseArray(JSON.toJSONString(page.getData()), AisImageVectorizedBean.class));
            result.setData(page);
        }
        return result;
    }

    /**
     * Hands an event image to the service, which keeps its features for later searches.
     */
    @Override
    public ZKResultMsg imageVectorized(AisImageItem aisImageItem) {
        ZKResultMsg result = post("vectorize", aisImageItem);
        if (result.isSuccess()) {
            result.setData(JSON.parseObject((String) result.getData()));
        }
        return result;
    }

    /**
     * The video channels are the intelligent video module's (its Ivs4OtherGetIvsChannelService
     * hands them on), filtered by the channel's name; none where that module is not there.
     */
    @Override
    public Pager ivsChannelList(AisIvsChannelSelectVo aisIvsChannelSelectVo, int pageNo, int pageSize) {
        if (ivs4OtherGetIvsChannelService == null) {
            Pager pager = new Pager(pageNo, pageSize);
            pager.setData(List.of());
            return pager;
        }
        Pager pager = ivs4OtherGetIvsChannelService.getChannelItemList(new IvsFaceChannelItem().setName(aisIvsChannelSelectVo.getName()), pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AisIvsChannelSelectVo.class));
        return pager;
    }

    /**
     * @return the service's answer as the message's data (text), or a failed message with the
     *         reason when the service refuses or can't be reached
     */
    private ZKResultMsg post(String action, Object params) {
        try {
            HttpRequest request = HttpRequest
                .newBuilder(URI.create(StringUtils.appendIfMissing(aisParamsService.getMarsBaseUrl(), "/") + action))
                .header("Content-Type", "application/json").header("Authorization", "Bearer " + aisParamsService.getMarsToken())
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONStringWithDateFormat(params, DATE_FORMAT))).build();
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                JSONObject refused;
                try {
                    refused = JSON.parseObject(response.body());
                } catch (JSONException notJson) {
                    refused = null;
                }
                return ZKResultMsg.failMsg(refused == null ? String.valueOf(response.statusCode()) : refused.getString("msg"));
            }
            return new ZKResultMsg(response.body());
        } catch (IOException | IllegalArgumentException e) {
            return ZKResultMsg.failMsg(StringUtils.defaultString(e.getMessage(), e.getClass().getSimpleName()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ZKResultMsg.failMsg(e.getMessage());
        }
    }
}
