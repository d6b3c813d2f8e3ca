/*
 * Checks fingerprint templates against a fingerprint server through AuthBioVerifyService.
 * fpComparison normalizes the candidate templates into a list, checks once that the server is
 * reachable, then compares each candidate 1:1 with the probe until one returns a non-zero score.
 * The remaining endpoints report server reachability, check the server's info response for a count
 * field, and run a 1:N search. Service failures in the two status checks are rethrown as
 * ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.remote.AuthBioVerifyRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthBioVerifyService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class AuthBioVerifyController extends BaseController implements AuthBioVerifyRemote {

    @Autowired
    private AuthBioVerifyService authBioVerifyService;

    /**
     * 指纹逐一1:1比对
     * @param verifyTemplate
     * @param templates
     * @return
     */
    @Override
    public ZKResultMsg fpComparison(@RequestParam(value = "verifyTemplate") String verifyTemplate,
                                    @RequestParam(value = "templates") String templates) {
        String msgStr="";
        boolean isExist = false;
        String[] templateArray = null;
        if(!StringUtils.isBlank(templates)){
            // A JSON-style array such as ["t1", "t2"] is reduced to t1,t2: the regex takes the
            // text between the first [" and the next "], and quote-comma-quote separators become
            // plain commas.
            if(templates.contains("[") && templates.contains("]")){
                Pattern pattern = Pattern.compile("\\[\"(.*?)\"\\]");
                Matcher matcher = pattern.matcher(templates);
                if(matcher.find()){
                    templates = matcher.group(1).replaceAll("\"\\s*,\\s*\"", ",");
                }
            }
            // A value with no comma yields a single-element array, so one bare template is also
            // accepted.
            templateArray = templates.split(",");
        }
        String ret = "";
        // The server is checked once, before the loop. If it is down and templates were given, the
        // result is a failure carrying "noFingerServer"; with no templates, the failure carries an
        // empty message.
        boolean connRet = authBioVerifyService.existFpServer();
        // 比较指纹
        if(templateArray != null && templateArray.length>0){
            if(connRet){
                for (int i = 0; i < templateArray.length; i++) {
                    ret = authBioVerifyService.oneToOne(templateArray[i], verifyTemplate);
                    // 分数不为0视为比对成功
                    if(StringUtils.isNotBlank(ret)){
                        JSONObject retJson = JSONObject.parseObject(ret);
                        // A missing score or a score of "0" counts as no match, and the first
                        // other score stops the loop.
                        if(retJson.containsKey("score") && !retJson.getString("score").equals("0")){
                            isExist = true;
                            break;
                        }
                    }
                }
            }else{
                msgStr = "noFingerServer";
            }
        }

        log.info("-----------------------------   fpComparison ret: " + isExist);
        if(isExist){
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }else{
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(msgStr));
        }
    }

    /**
     *  查看fp_server服务器是否连接成功
     * @return
     */
    @Override
    public String getFingerServiceConn() {
        // The default "400" is returned when no server is found, and "ok" when one is; service
        // exceptions are wrapped and rethrown.
        String retStr = "400";
        try {
            if(authBioVerifyService.existFpServer()){
                retStr = "ok";
            }
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
        return retStr;
    }

    @Override
    public String clearFPTemplate() {
        String retStr = "";
        try {
            //调用接口返回count
            String ret = authBioVerifyService.getFPServerInfo();
            JSONObject retJson = JSONObject.parseObject(ret);
            // The response is treated as "ok" only when the server's JSON contains a count key;
            // otherwise the empty string is returned.
            if(retJson.containsKey("count")){
                retStr = "ok";
            }

        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
        return retStr;
    }

    /**
     * 指纹1：N比对
     * @param verifyTemplate
     * @return
     */
    @Override
    public ZKResultMsg fpComparisonOneToMany(@RequestParam(value = "verifyTemplate") String verifyTemplate) {
        // 返回最佳匹配的userId
        String userId = authBioVerifyService.comparison(verifyTemplate);
        // A non-blank returned user id produces the fail message, and a blank one produces the
        // success message.
        if(StringUtils.isNotBlank(userId)){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }else {
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
    }
}
