package com.quanetia.zkbiosecurity.isp.integration.service.credential;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationCredentialParams;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ACMS integration Service
 *
 */
public interface IspIntegrationAcmsService {

    /**
     * Same signature as in the Enki and External services.
     */
    ZKResultMsg ispIntegrationPlatformDataInit(String id);

    /**
     * 验证ACMS平台连接
     *
     * @param acmsParams ACMS data
     * @return 返回验证结果 0 验证成功 -1 验证失败
     */
    ZKResultMsg loginTest(IspIntegrationServerParams acmsParams);

    /**
     * 获取无效凭证列表，包括空闲和注册未激活
     *
     * @param params （获取无效凭证使用的参数） platformId
     * @return 0 成功 -1 失败
     */
    ZKResultMsg obtainIdleOrInactiveCards(Map<String, String> params);

    /**
     * 获取解密键
     *
     * @param params （解密键使用的参数） platformId
     * @return 0 成功 -1 失败
     */
    ZKResultMsg obtainDecodingKey(Map<String, String> params);

    /**
     * 获取公司列表
     *
     * @param params （公司列表使用的参数） platformId
     * @return 0 成功 -1 失败
     */
    ZKResultMsg companyList(Map<String, String> params);

    /**
     * 创建员工
     *
     * @param credentialParams 创建员工使用的参数
     * @return 0 成功 -1 失败
     */
    ZKResultMsg createEmployee(IspIntegrationCredentialParams credentialParams);

    /**
     * @param credentialParams 创建员工使用的参数
     * @param params,key:http or https
     * @return 0 成功 -1 失败
     */
    ZKResultMsg createEmployee(IspIntegrationCredentialParams credentialParams, Map<String, String> params);

    /**
     * 绑定卡片和人员
     *
     * @param list             申请卡片着人的数据
     * @param bindingResult 标示
     * @return 0 成功 -1 失败
     */
    ZKResultMsg bindingCardsAndPersonnel(List<IspIntegrationCredentialParams> list, Map<String, String> bindingResult);

    /**
     * 删除员工
     *
     * @param params 删除员工需要的参数
     * @return 0 成功 -1 失败
     */
    ZKResultMsg deleteEmployee(Map<String, String> params);

    /**
     * 重新分配卡片
     *
     * @param params 卡片数据的参数
     * @return 0 成功 -1 失败
     */
    ZKResultMsg reassignCard(Map<String, String> params);

    /**
     * 发送激活码
     *
     * @param params 发送激活码（需要的参数）
     * @return 0 成功 -1 失败
     */
    ZKResultMsg sendActivationCode(Map<String, String> params);

    /**
     * 重置状态
     *
     * @param params 卡片数据的参数
     * @return 0 成功 -1 失败
     */
    ZKResultMsg resetCard(Map<String, String> params);

    /**
     * 创建凭证
     */
    ZKResultMsg createCredential(Map<String, String> params);

    /**
     * 删除凭证
     */
    ZKResultMsg deleteCardNumber(Map<String, String> params);

    /**
     * 获取组织编码和密钥信息
     */
    ZKResultMsg getAcmsCompanyKey();

    /**
     * Mac地址和公司编码关联
     *
     * @param params
     * @return
     */
    ZKResultMsg submitMacAndCompanyToACMS(Map<String, String> params);

    /**
     * 获取zkbio平台的信息
     *
     * @param withMac    是否需要Mac地址
     * @param companyKey 公司编码
     */
    ZKResultMsg getAcmsPlatefromInfo(Boolean withMac, String companyKey);

    /**
     * 获取acms的韦根数据信息
     */
    ZKResultMsg getWiegandFormant();

    /**
     * 获取产品总数
     */
    ZKResultMsg getProducts();

    /**
     * 视频对讲-人员信息添加
     */

    ZKResultMsg createVideoIntercomPerson(Map<String, String> params);

    /**
     * 视频对讲-人员信息修改
     */
    ZKResultMsg updateVideoIntercomPerson(Map<String, String> params);

    /**
     * 视频对讲- 删除人员信息
     */
    ZKResultMsg deleteVideoIntercomPerson(Map<String, String> params);

    /**
     * 视频对讲-通过人员编码查询人员信息
     *
     * @return 人员信息
     */
    ZKResultMsg findVideoIntercomPerson(Map<String, String> params);

    /**
     * Typed-argument counterparts of the map-based video intercom methods above.
     */
    ZKResultMsg createVideoIntercomPersonByACMS(String employeeId, String name, String roomNumber, String phoneNumber,
                                                String organizationCode);

    ZKResultMsg updateVideoIntercomPersonByACMS(String employeeId, String employeeName);

    ZKResultMsg deleteVideoIntercomPersonByACMS(String employeeId);

    ZKResultMsg findVideoIntercomPersonByACMS(String employeeId);

    /**
     * 根据员工 ID 创建凭证
     */
    ZKResultMsg createCredentialByEmployeeId(String employeeId);

    /**
     * 根据员工 ID 删除全部卡片
     */
    ZKResultMsg deleteByEmployeeId(String employeeId);

    /**
     * personnelId and personnelPin are Sets, so duplicate ids or pins collapse before they are
     * passed on.
     */
    ZKResultMsg getCredentials(String type, String credentialStatus, String code, String name,
            Set<String> personnelId, Set<String> personnelPin);

    ZKResultMsg reassign(String cardId);

    ZKResultMsg activeCredential(String cardId, String remark);

    /**
     * Takes a list of card ids, whereas resetCard takes a parameter map.
     */
    ZKResultMsg resetCredentialByACMSCardId(List<String> cardIds);

    /**
     * Takes card numbers, not the card ids used by reassign, activeCredential and deviceAssign.
     */
    ZKResultMsg deleteCredentialByCardNumber(List<String> cardNumbers);

    /**
     * Exists alongside getAcmsCompanyKey; both take no arguments.
     */
    ZKResultMsg getCompanyKey();

    ZKResultMsg deviceAssign(String cardId);

    /**
     * Takes the same list type as bindingCardsAndPersonnel but no result map.
     */
    ZKResultMsg bindingCardPerson(List<IspIntegrationCredentialParams> integrationCredentialParams);

    /**
     * Reports the enabled state as a ZKResultMsg, not a boolean.
     */
    ZKResultMsg isThePlatformEnabled();
}
