/*
 * Serves image download, capture lookup by UUID and batch vehicle-list image upload under
 * /rest/ics/v1/zk/common. Each call resolves a CommonService through getServer in BaseController
 * and the getter overrides here. Those overrides cover the cloud, IVS1800 and NVR800 server types
 * and refuse IVS3800. Results go back wrapped by ResultHelper.success.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.CommonGetImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleImgUploadRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.CommonService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.cloud.CommonCloudServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.CommonIvs1800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.CommonNvr800ServiceImpl;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "图片下载")
@RestController
@RequestMapping("/rest/ics/v1/zk/common")
public class CommonController implements BaseController<CommonService<?>> {
    /**
     * These fields use the concrete implementation classes, so injection matches by class rather
     * than by a generic server-type argument.
     */
    @Autowired
    private CommonNvr800ServiceImpl commonNvr800Service;

    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    @Autowired
    private CommonCloudServiceImpl commonCloudService;


    /**
     * 下载照片
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "下载照片")
    @RequestMapping(value = "/getImage", method = RequestMethod.POST)
    public ContentResponse<String, CommonGetImageRespond> getImage(@RequestBody ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRespond respond = getServer(obj.getVcmInfo()).getImage(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "根据抓拍uuid获取图片")
    @RequestMapping(value = "/getCaptureByUUId", method = RequestMethod.POST)
    public ContentResponse<String, CommonGetImageRespond> getCaptureByUUId(@RequestBody ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRespond respond = getServer(obj.getVcmInfo()).getCaptureByUUId(obj);
        return ResultHelper.success(respond);
    }


    /**
     * No HTTP method is given, so this mapping accepts any method, while the other endpoints here
     * are POST only.
     */
    @ApiOperation(value = "名单库图片文件上传(支持批量)")
    @RequestMapping(value = "/imageUploadVehicle")
    public ContentResponse<String, VehicleImgUploadRespond> imageUploadVehicle(@RequestParam("imgInput") MultipartFile[] images,
                                                                              @RequestParam("vcmInfo") String vcmInfo) {
        // A multipart request cannot carry the JSON ParamBean body, so the device info arrives as
        // a JSON string in the vcmInfo form field. fastjson parses it into VcmReqBaseInfo before
        // dispatch.
        VcmReqBaseInfo vcmReqBaseInfo = JSONObject.parseObject(vcmInfo).toJavaObject(VcmReqBaseInfo.class);
        // The whole MultipartFile array goes to the service in one call, together with the parsed
        // device info.
        VehicleImgUploadRespond respond = getServer(vcmReqBaseInfo).imageUploadVehicle(vcmReqBaseInfo,images);
        return ResultHelper.success(respond);
    }

    /**
     * Cloud requests are routed to the cloud implementation, a server type that the other
     * controllers in this package do not override.
     */
    @Override
    public CommonService<?> getCloudServer() {
        return this.commonCloudService;
    }

    @Override
    public CommonService<?> getIvs3800Server() {
        // IVS3800 requests fail with code "500" and message key cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public CommonService<?> getIvs1800Server() {
        // Returns the concrete IVS1800 implementation as a CommonService.
        return commonIvs1800Service;
    }

    @Override
    public CommonService<?> getNvr800Server() {
        return commonNvr800Service;
    }

}
