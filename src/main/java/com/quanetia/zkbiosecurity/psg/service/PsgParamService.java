package com.quanetia.zkbiosecurity.psg.service;

import java.util.Map;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgParamService
 */
public interface PsgParamService {
    /**
     * 保存参数设置
     * @param formZone
     */
    public void saveItem(Map<String, String> formZone);

    /**
     * 返回person的参数
     * @return
     */
    public Map<String, String> getPersParams();

    /**
     * 根据参数名称查询参数内容
     * @param psgAutholeOpt
     * @return
     */
    public String getParamValByName(String psgAutholeOpt);

    /**
     * 返回psg的参数
     * @return
     */
    public Map<String, String> getPsgParams();

    /**
     * 返回vid的参数
     * @return
     */
    public Map<String, String> getVidParams();

    /**
     * Takes a stored photo path and returns the image as Base64 text, which is about four thirds
     * of the byte size: 30000 bytes become 40000 characters.
     */
    public String getAvatarBase64ByPath(String photoPath);

    /**
     * 判断当前用户是否有该权限
     *
     * @return
     */
    boolean checkPermission(String permission, String userId);
}
