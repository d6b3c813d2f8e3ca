/*
 * Lets a caller store the CUServer configuration with POST and read it back with GET on the same
 * path. Both go through static ConfigHolder calls, so the stored value is not tied to this
 * controller instance or to a request.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.InitRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "初始化配置")
@RestController
@RequestMapping("/rest/ics/v1/zk/init")
public class InitController {

    @ApiOperation("初始化CUServer配置")
    @RequestMapping(method = RequestMethod.POST)
    public ContentResponse<String, Boolean> init(@RequestBody InitRequest request) {
        // init answers TRUE whenever set returns without throwing, and it does no checking of the
        // request itself.
        ConfigHolder.set(request);
        return ResultHelper.success(Boolean.TRUE);
    }

    @ApiOperation("获取CUServer配置")
    @RequestMapping(method = RequestMethod.GET)
    public ContentResponse<String, Map<String, Object>> getInit() {
        return ResultHelper.success(ConfigHolder.get());
    }
}
