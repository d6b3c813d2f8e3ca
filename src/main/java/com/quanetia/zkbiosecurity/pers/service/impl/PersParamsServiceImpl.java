package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The person parameters are the system parameters named "pers.*" (PersInit seeds them). The checks
 * against devices answer for the devices of the joined device modules; with none joined there is no
 * device to limit a setting.
 */
@Service
@Transactional
public class PersParamsServiceImpl implements PersParamsService {

    private static final String PREFIX = "pers.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Stores the "pers.*" entries of the map; other entries (the form's own keys) are left out.
     */
    @Override
    public void saveItem(Map<String, String> paramMap) {
        baseSysParamService.saveParamsByModule(PREFIX, paramMap);
    }

    @Override
    public Map<String, String> getPersParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    @Override
    public String getValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    /**
     * @return the pin settings (length, letters, increment, default, retain) as the message's data
     */
    @Override
    public ZKResultMsg getPersPinParams() {
        Map<String, String> pinParams = new LinkedHashMap<>();
        getPersParams().forEach((name, value) -> {
            if (name.startsWith(PREFIX + "pin")) {
                pinParams.put(name, value);
            }
        });
        return new ZKResultMsg(pinParams);
    }

    @Override
    public boolean checkSingleAttSystem() {
        return false;
    }

    /**
     * @param paramName the protected field ("pin", "name", "cardNo", ...)
     * @return whether the logged-in user sees that field masked (he holds its protect permission)
     */
    @Override
    public boolean getEncryptPropByParamName(String paramName) {
        return GridUtil.isNeedEncrypt("pers:" + paramName + ":encryptProp");
    }

    @Override
    public String getDecryptBase64ByPhotoPathAndEncrypt(String photoPath, String filePath) {
        String photoBase64 = FileEncryptUtil.getDecryptFileBase64(photoPath);
        if (StringUtils.isNotBlank(photoBase64)) {
            FileEncryptUtil.saveByte2File(photoPath, Base64.getDecoder().decode(photoBase64));
        }
        return FileEncryptUtil.encryptFileByPath(photoPath);
    }

    @Override
    public String getEncryptName(String name) {
        return getEncryptProp(name, "pers", "name");
    }

    @Override
    public String getEncryptLastName(String lastName) {
        return getEncryptProp(lastName, "pers", "name");
    }

    @Override
    public String getEncryptCardNo(String cardNo) {
        return getEncryptProp(cardNo, "pers", "cardNo");
    }

    @Override
    public String getEncryptPin(String pin) {
        return getEncryptProp(pin, "pers", "pin");
    }

    /**
     * @param key the value
     * @param pms the module of the protect permission
     * @param field the protected field
     * @return the value, masked (first and last character kept) when the user's protect permission
     *         pms:field:encryptProp says so
     */
    @Override
    public String getEncryptProp(String key, String pms, String field) {
        if (StringUtils.isBlank(key) || !GridUtil.isNeedEncrypt(pms + ":" + field + ":encryptProp")) {
            return key;
        }
        return key.length() <= 2 ? StringUtils.repeat('*', key.length())
            : key.charAt(0) + StringUtils.repeat('*', key.length() - 2) + key.charAt(key.length() - 1);
    }

    @Override
    public boolean checkMaxPinLenthWithDev(int pinLen) {
        return true;
    }

    @Override
    public boolean hasPullDev() {
        return false;
    }

    /**
     * @return whether a device does not take several cards a person (persParams.do?checkDevNoSupportMultiCard)
     */
    @Override
    public boolean checkDevSupportMultiCard() {
        return false;
    }

    @Override
    public ZKResultMsg checkDevMaxCardBit(int cardLen) {
        return ZKResultMsg.successMsg();
    }
}
