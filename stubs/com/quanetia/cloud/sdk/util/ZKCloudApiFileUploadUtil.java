/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.util;

import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.BaseResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

/** files to and from the cloud's file server (cloudServerFileUrl) */
public class ZKCloudApiFileUploadUtil {

    /**
     * Sends the bean's file (or its Base64 image) to the file server.
     */
    public static BaseResponse upload(FileBean fileBean) throws ApiException {
        Map<String, String> params = params(fileBean);
        String content = fileBean.getBase64Image();
        if (fileBean.getFile() != null) {
            try {
                content = Base64.getEncoder().encodeToString(Files.readAllBytes(fileBean.getFile().getFile().toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        params.put("file", content);
        return answer(fileBean, params);
    }

    /**
     * Gets the file named by the bean's fileId, as Base64, in the answer's body.
     */
    public static BaseResponse getDecryptFileBase64(FileBean fileBean) throws ApiException {
        Map<String, String> params = params(fileBean);
        params.put("fileId", fileBean.getFileId());
        return answer(fileBean, params);
    }

    private static Map<String, String> params(FileBean fileBean) {
        ZKCloudHashMap params = new ZKCloudHashMap();
        params.put("appId", fileBean.getAppId());
        params.put("appKey", fileBean.getAppKey());
        params.put("moduleName", fileBean.getModuleName());
        return params;
    }

    private static BaseResponse answer(FileBean fileBean, Map<String, String> params) throws ApiException {
        BaseResponse response = new BaseResponse();
        response.setBody(ZKCloudUtils.post(fileBean.getCloudServerFileUrl(), params));
        return response;
    }
}
