/*
 * Per-protocol hooks for authorized devices. When Spring hands each implementing bean its name,
 * setBeanName files that name under the bean's getProtype key in one static map shared by all
 * implementations. getInstanceByProtype then resolves a protype to its bean through the Spring
 * context, and protypeInstanceForEach visits every registered protype that way. All the hooks
 * except getProtype have do-nothing or fixed defaults, so an implementation overrides only the
 * steps it takes part in.
 */
package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.BeanNameAware;

public interface AdmsAuthDeviceFunctionCtrlService extends BeanNameAware {

    /**
     * Maps protype to bean name; it is a plain HashMap, filled as beans are created.
     */
    Map<String, String> allFunctionCtrlService = new HashMap<>();

    /***
     * 获取绑定的类型，不得与其他实现类相同
     * @return
     */
    String getProtype();

    /***
     * 添加到connect_elemet_file 添加元素
     * @param authDeviceItem
     * @param connElementFile
     */
    default void addInfoToConnElementFile(AdmsAuthDeviceItem authDeviceItem, ZipOutputStream connElementFile, Integer activeTime) throws IOException {
    }

    /***
     * connElementFile创建完后
     */
    default void afterConnElementFileCreate(ZipOutputStream connElementFile) throws IOException {
    }

    /***
     * 是否使用openssl cert
     * @return
     */
    default boolean isOpenSslFunc() {
        return false;
    }

    /**
     * 处理证书
     *
     * @param devItem
     * @param certcontent
     */
    default void dealWithCert(AdmsAuthDeviceItem devItem, byte[] certcontent) {

    }

    /**
     * 新增设备后调用
     *
     * @param devItem
     */
    default void afterAuthDeviceCreate(AdmsAuthDeviceItem devItem) {

    }

    /**
     * 删除设备后调用
     *
     * @param devItem
     */
    default void afterAuthDeviceDelete(AdmsAuthDeviceItem devItem) {

    }

    default int getSort() {
        return Integer.MAX_VALUE;
    }

    @Override
    default void setBeanName(String s) {
        // A second bean with the same protype replaces the bean name stored by the first.
        allFunctionCtrlService.put(getProtype(), s);
    }

    static AdmsAuthDeviceFunctionCtrlService getInstanceByProtype(String protype) {
        String beanName = allFunctionCtrlService.get(protype);
        if (StringUtils.isNotBlank(beanName)) {
            return (AdmsAuthDeviceFunctionCtrlService) SpringContextUtil.getBean(beanName);
        }

        // With no bean registered, this lambda is the only abstract method getProtype returning
        // the given protype, so every other hook keeps its empty default and callers never receive
        // null.
        return () -> protype;
    }

    static void protypeInstanceForEach(Consumer<AdmsAuthDeviceFunctionCtrlService> consumer) {
        for (String protypeName : allFunctionCtrlService.keySet()) {
            AdmsAuthDeviceFunctionCtrlService ctrlService = AdmsAuthDeviceFunctionCtrlService.getInstanceByProtype(protypeName);
            consumer.accept(ctrlService);
        }
    }
}
