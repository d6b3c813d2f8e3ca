/*
 * Declares licence service operations for registration, activation and licence pages: email
 * validation codes, activating by file, code or cloud, exporting, updating and cancelling
 * licences, and reporting licence details before and after login. Optional cloud and distributor
 * steps have defaults, so an implementation only overrides what it supports.
 */
package com.quanetia.zkbiosecurity.license.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface BaseLicenseService {

    /**
     * 注册页面配置
     */
    Map<String, Object> registPage();

    String sendEmailValidateCode(String email);

    /**
     * Takes the same email given to sendEmailValidateCode together with the code to check.
     */
    Boolean validateValidateCode(String email, String code);

    List<SelectItem> getCountries(String countryCode, String all);

    String doRegiest(InputStream fileInput, String code, String activeType);

    ZKResultMsg registerCloudService(SystemClientInfo defaultServer);

    String uploadLicenseFile(InputStream licenConfig) throws Exception;

    String exportLicenseFile(String activeModel);

    String updateServerLicense();

    String downloadUpkFile(String fileName);

    String cancelLicense();

    /**
     * 获取模块的使用信息
     * @return Map
     */
    Map<String, Object> getLicenseInfo();

    /**
     * Cloud defaults return null or an empty string, so callers must null-check;
     * registerCloudService and cloudActivate still need implementing.
     */
    default ZKResultMsg importCloudLicenseFile(InputStream fileInput, String code) {
        return null;
    }

    ZKResultMsg cloudActivate(String code, String activeType);

    default ZKResultMsg cancelCloudLicense() {
        return null;
    }

    default String exportCloudLicenseFile(OutputStream outputStream) {
        return "";
    }

    default ZKResultMsg updateCloudInfo() {
        return null;
    }

    /**
     * 获取授权详情
     */
    Map<String, Object> getLicenseDetails();

    String importLicenseFile(InputStream fileInput, String code);

    void licenseFileExists();

    Map<String, Object> licenseInfoForLogin();

    void checkLicensePreLogin(String username, Boolean isPass);

    String getLicenseModules();

    String getAppId();

    SystemClientInfo getLicenseCompany();

    default String doRegiestByDistributor(InputStream fileInput, String activeType, String company) {
        return null;
    }

    String exportLicenseFile(OutputStream outputStream);

    boolean isLicenseTest();

    /**
     * This and unbindLicense default to doing nothing.
     */
    default void initDistributorLic(String id, String company) {}

    default void unbindLicense(OutputStream outputStream, boolean online) {}

    /**
     * Returns false unless overridden.
     */
    default boolean licenseAvaiableAll() {
        return false;
    }

    boolean testLicenseServer();

    /**
     * Of the three exportLicenseFile overloads, only this isReset form has a default, an empty
     * string.
     */
    default String exportLicenseFile(OutputStream outputStream, boolean isReset) {
        return "";
    }

}
