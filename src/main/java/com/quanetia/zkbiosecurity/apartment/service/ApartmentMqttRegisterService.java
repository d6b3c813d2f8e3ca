package com.quanetia.zkbiosecurity.apartment.service;

/**
 * A registration is identified by the pair uid and clientId; notExistUser and save take the same
 * pair.
 */
public interface ApartmentMqttRegisterService {

    /**
     * 验证用户名是否存在
     * @param uid
     * @param clientId
     * @return
     */
    boolean notExistUser(String uid, String clientId);

    /**
     * 保存用户名
     * @param uid
     * @param clientId
     */
    void save(String uid, String clientId);
}
