/*
 * Fingerprint verification and management for the remote interface, using either a native
 * comparison service or an HTTP finger service on the local machine. fpComparison first normalizes
 * the templates parameter into an array. It then checks the system.useFingerService parameter to
 * choose between native matching and repeated GETs to the verify endpoint. getUriInfo builds every
 * service URL from the host and port constants and returns the raw response body.
 * getFingerServiceConn and clearFPTemplate reuse getUriInfo for the info and clear endpoints and
 * report success as short strings.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.remote.BaseBioVerifyRemote;
import com.quanetia.zkbiosecurity.system.service.BaseFingerComparisonService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.client.RestTemplate;

/**
 *
 * @ClassName: BaseBioVerifyController
 */
@Controller
public class BaseBioVerifyController extends BaseController implements BaseBioVerifyRemote {
    /**
     * Host and port are substituted into the three URL formats below by getUriInfo and postUriInfo
     * through String.format.
     */
    private static final String SERVER_IP = "localhost";
    private static final int SERVER_PORT = 18001;

    private static final String ZKFingerInfo = "http://%s:%d/zkfinger/info";
    private static final String ZKFingerVerify = "http://%s:%d/zkfinger/verify";
    private static final String ZKFingerClear = "http://%s:%d/zkfinger/clear";


    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private BaseFingerComparisonService baseFingerComparisonService;


    /**
     * 指纹比对
     */
    @Override
    public ZKResultMsg fpComparison(@RequestParam(value = "verifyTemplate", required = true) String verifyTemplate,
                                    @RequestParam(value = "templates", required = true) String templates) {
        String msgStr = "";
        boolean isExist = false;
        String[] templateArray = new String[0];
        // A blank templates parameter leaves the array empty, so no comparison can match and the
        // result is a failure. A JSON-style list is unwrapped first; for example, ["a","b"] gives
        // group a","b, the replacement turns that into a,b, and splitting yields two templates.
        if (!StringUtils.isBlank(templates)) {
            if (templates.contains("[") && templates.contains("]")) {
                Pattern pattern = Pattern.compile("\\[\"(.*?)\"\\]");
                Matcher matcher = pattern.matcher(templates);
                if (matcher.find()) {
                    templates = matcher.group(1).replaceAll("\"\\s*,\\s*\"", ",");
                }
            }
            templateArray = templates.split(",");
        }
        String ret = "";
        // The native path runs when the parameter is missing or not "true", because
        // Boolean.valueOf treats anything else as false.
        if (!useFingerService()) {
            //本地版
            log.info("-----------------------------   fpComparison in : ");
            baseFingerComparisonService.NativeToSetThreshold(10, 10);
            for (int i = 0; i < templateArray.length; i++) {
                // Quotes are stripped again for input that was split on commas without matching
                // the bracket pattern.
                String temp = templateArray[i].toString().replace("\"", "");
                boolean verifyRet = baseFingerComparisonService.NativeToProcess(temp, verifyTemplate);
                if (verifyRet) {
                    isExist = true;
                    break;
                }
            }
        } else {
            //指纹比对服务
            String connRet = getUriInfo(ZKFingerInfo);
            // With no templates nothing is verified, and msgStr stays empty even when the info
            // call returned nothing.
            if (templateArray.length > 0) {
                if (connRet != null && !"".equals(connRet.trim())) {
                    // Each pass issues a GET to the verify endpoint, and the first response whose
                    // score field is not "0" counts as a match and ends the loop.
                    for (int i = 0; i < templateArray.length; i++) {
                        ret = getUriInfo(ZKFingerVerify);
                        if (!"".equals(ret)) {
                            JSONObject retJson = JSONObject.parseObject(ret);
                            if (retJson.containsKey("score") && !retJson.getString("score").equals("0")) {
                                isExist = true;
                                break;
                            }
                        }
                    }
                } else {
                    // This key is set only when templates were given but the info endpoint
                    // returned a null or blank body.
                    msgStr = "noFingerServer";
                }
            }
        }
        log.info("-----------------------------   fpComparison ret: " + isExist);
        if (isExist) {
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
        // The failure message carries msgStr, which is either empty or noFingerServer.
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(msgStr));
    }


    private String getUriInfo(String format) {
        String uri = String.format(format, SERVER_IP, SERVER_PORT);
        String ret = restTemplate.getForObject(uri, String.class);
        log.info(ret);
        return ret;
    }

    /**
     * Posts the byte buffer to the formatted local URL and returns the response body as a string.
     */
    private String postUriInfo(String format, byte[] buffer) {
        String uri = String.format(format, SERVER_IP, SERVER_PORT);
        String ret = restTemplate.postForObject(uri, buffer, String.class);
        log.info("-----------------------------   postUriInfo : " + ret);
        return ret;
    }

    private boolean useFingerService() {
        return Boolean.valueOf(baseSysParamService.getValByName("system.useFingerService"));
    }

    /**
     * Returns "ok" when the info endpoint answers with a non-blank body and "400" otherwise. Any
     * exception, such as a refused connection, is rethrown as ZKBusinessException.
     */
    @Override
    public String getFingerServiceConn() {
        try {
            //指纹比对服务
            String connRet = getUriInfo(ZKFingerInfo);
            String retStr = "400";
            log.debug("-----------connRet:" + connRet);
            if (connRet != null && !"".equals(connRet.trim())) {
                retStr = "ok";
            }
            return retStr;

        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }

    }

    /**
     * Returns "ok" only when the clear response parses to JSON containing a count key, and an
     * empty string otherwise. Failures are wrapped in ZKBusinessException.
     */
    @Override
    public String clearFPTemplate() {
        String retStr = "";
        try {
            String ret = getUriInfo(ZKFingerClear);
            JSONObject retJson = JSONObject.parseObject(ret);
            if (retJson.containsKey("count")) {
                retStr = "ok";
            }
            return retStr;
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }

    }


}
