/*
 * Declares the calls to an external access-control service, from login and token refresh through
 * company, personnel, card, device, format, subscription and SIP operations. All twenty-one
 * methods share one signature: a JSONObject named integrationToken, the server URL, an app id and
 * secret key pair, an access token and a user code. Each returns a JSONObject, so callers read
 * results by key name. The signature fixes no call order, but the user code and token arguments
 * suggest the login or refresh results are fed to the later calls.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.acms;

import com.alibaba.fastjson.JSONObject;

/**
 * The only structured argument is integrationToken, so it is the one place in the signature that
 * can carry request fields such as personnel or card data. Because every method has the same
 * parameter list, swapping one call for another compiles without complaint even when the arguments
 * suit a different operation. The untyped JSONObject results mean a renamed or missing key
 * surfaces only at runtime, as a null or a parse error, never at compile time.
 */
public interface IspIntegrationAcmsToService {

    //身份验证登录参数{userName,passWord} {tokenType,scope}
    JSONObject oauthPassword(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //身份验证(刷新token);公司Token {token}
    JSONObject oauthCompanyToken(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //公司列表 {cmpId,shortName}
    JSONObject oauthCompanyList(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //身份验证刷新token； {tokenType,scope；token}
    JSONObject oauthRefresh(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //获取公司下的密钥；
    JSONObject getCompanyKey(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //给技术员分配公司；
    JSONObject technicianCompany(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //给人员分配虚拟凭证；
    JSONObject virtualCredentialAssign(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //生成人员数据；
    JSONObject createPersonnel(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //更新人员凭证数据；
    JSONObject updatePersonnel(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //删除人员数据；
    JSONObject deletePersonnel(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //给设备分配权限点；
    JSONObject deviceAssign(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //获取人员卡数据接口；
    JSONObject getCardList(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //卡管理接口；
    JSONObject updateCardOperation(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //下载通知接口；
    JSONObject batchNotification(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //删除Acms-dc的卡片数据；
    JSONObject cardDelete(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //读取Acms-dc系统的维根数据格式；
    JSONObject getWiegandFormat(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //获取订阅数据；
    JSONObject getSubscription(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //创建SIP；
    JSONObject createSIP(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //更新SIP；
    JSONObject updateSIP(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //删除SIP；
    JSONObject deleteSIP(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);

    //查询SIP；
    JSONObject findSIP(JSONObject integrationToken, String urlServer, String acmsAccessAppId, String acmsSecretAppKey, String accessToken, String userCode);




}
