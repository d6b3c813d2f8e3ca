/*
 * Manages smart-data subscriptions on IVS1800 devices and receives the data those devices push
 * back. addOrUpdate and delete get a service through getServer from the request's device info.
 * They pass the device info and the request body as separate arguments and wrap the
 * SubscribesBaseRespond in ResultHelper.success. The push callback does not use getServer and
 * calls the injected IVS1800 service directly, with the parsed JSON and the domainCode from the
 * URL path. Only getIvs1800Server returns a service, and the IVS3800 and NVR800 getters return
 * null.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes.SmartDataSubscribesRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.smartdatasubscribes.SubscribesBaseRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDataSubscribesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 智能数据订阅推送 IVS1800
 */
@Api(tags = "智能数据订阅推送 IVS1800接口")
@Controller
@RequestMapping("/rest/ics/v1/zk/subscribes")
public class SmartDataSubscribesController implements BaseController<SmartDataSubscribesService<?>> {

    /**
     * Logs each push with its large data field masked, and records push failures.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SmartDataSubscribesController.class);

    /**
     * Used both through getIvs1800Server and directly by the push callback.
     */
    @Autowired
    private SmartDataSubscribesService<IServerType.IVS1800> ivs1800SmartDataSubscribesService;

    @ApiOperation("添加/修改智能数据订阅")
    @RequestMapping(value = "/addOrUpdate", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, SubscribesBaseRespond> addOrUpdate(@RequestBody ParamBean<SmartDataSubscribesRequest> obj) {
        // The class is a plain @Controller, so @ResponseBody on each method is what sends the
        // ContentResponse back as the response body.
        return ResultHelper.success(getServer(obj.getVcmInfo()).addOrUpdate(obj.getVcmInfo(), obj.getRequestBody()));
    }

    @ApiOperation("删除订阅")
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, SubscribesBaseRespond> delete(@RequestBody ParamBean<SmartDataSubscribesRequest> obj) {
        // Delete follows the same path as addOrUpdate, differing only in the service method
        // called.
        return ResultHelper.success(getServer(obj.getVcmInfo()).delete(obj.getVcmInfo(), obj.getRequestBody()));
    }


    /**
     * The method returns void, so the pushing device gets no body. Exceptions from parsing or the
     * service are logged in the catch below and not rethrown.
     */
    @RequestMapping(value = "/push/{domainCode}", method = RequestMethod.POST)
    @ResponseBody
    public void subscribesCallback(@RequestBody String requestData, @PathVariable String domainCode) {
        // 日志中用 "base64" 代替非空的 data 字段内容
        ValueFilter valueFilter = (object, name, value) -> {
            // equalsIgnoreCase masks keys spelled "Data" or "DATA" as well, at whatever nesting
            // level fastjson applies the filter.
            if ("data".equalsIgnoreCase(name)) {
                // ObjectUtils.isNotEmpty is false for null, empty strings and empty arrays or
                // collections, so those values are logged as they are.
                if (ObjectUtils.isNotEmpty(value)) {
                    return "base64";
                }
            }
            // Every field other than a non-empty data value is serialized unchanged.
            return value;
        };
        try {
            // Malformed JSON makes parseObject throw, which skips both the log line and the push.
            JSONObject data = JSONObject.parseObject(requestData);
            // The filter changes only this log string. The data object passed to push below keeps
            // its real data field.
            LOGGER.info("IVS 1800 push smart receive data, domainCode:{},data:{}", domainCode, JSON.toJSONString(data, valueFilter, new SerializerFeature[]{}));
            ivs1800SmartDataSubscribesService.push(data, domainCode);
        } catch (Exception e) {
            // Any failure, including one thrown inside push, ends here, so the device cannot tell
            // that processing failed.
            LOGGER.error("IVS 1800 push smart alarm error", e);
        }
    }

    @Override
    public SmartDataSubscribesService<?> getIvs3800Server() {
        // Null here, unlike the InvokeException in ScheduleController, marks IVS3800 as having no
        // subscription service.
        return null;
    }

    @Override
    public SmartDataSubscribesService<?> getIvs1800Server() {
        return this.ivs1800SmartDataSubscribesService;
    }

    @Override
    public SmartDataSubscribesService<?> getNvr800Server() {
        // NVR800 likewise has no subscription service.
        return null;
    }
}
