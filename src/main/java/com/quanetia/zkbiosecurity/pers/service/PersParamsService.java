/*
 * Declares reading and saving of person parameters as string maps, encryption of names, card
 * numbers, pins and photo paths, and checks of pin and card lengths against devices.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface PersParamsService {

    /**
     * Takes the same Map<String, String> shape that getPersParams returns.
     */
    void saveItem(Map<String, String> paramMap);

    Map<String, String> getPersParams();

    /**
     * Reads a single value by name instead of the whole map.
     */
    String getValByName(String paramName);

    ZKResultMsg getPersPinParams();

    boolean checkSingleAttSystem();

    /**
     * 获取人员定制参数的属性
     *
     * @param paramName
     * @return
     */
    boolean getEncryptPropByParamName(String paramName);

    /**
     * 解密人员照片并重新加密编码，即新环境的photoPath
     *
     * @param photoPath 人员照片相对路径
     * @param filePath  人员照片绝对路径
     * @return 加密编码，即新环境的photoPath
     */
    String getDecryptBase64ByPhotoPathAndEncrypt(String photoPath, String filePath);

    String getEncryptName(String name);

    String getEncryptLastName(String lastName);

    String getEncryptCardNo(String cardNo);

    String getEncryptPin(String cardNo);

    /**
     * 获取用于加密的编码默认的密钥
     *
     * @param key
     * @param pms
     * @param field
     * @return
     */
    String getEncryptProp(String key, String pms, String field);

    /**
     * 人员编号长度不超过设备支持的长度
     */
    boolean checkMaxPinLenthWithDev(int pinLen);

    /**
     * 是否存在拉模式设备
     */
    boolean hasPullDev();

    boolean checkDevSupportMultiCard();

    /**
     * Returns a ZKResultMsg, where the pin-length check above returns a boolean.
     */
    ZKResultMsg checkDevMaxCardBit(int cardLen);
}
