package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.Adms2VisUploadInfo;
import com.quanetia.zkbiosecurity.adms.bean.Adms2VisUploadInfoPager;

import java.util.List;
import java.util.Map;

/**
 * 访客服务响应
 */
public interface Adms4VisService {
    /**
     * 添加设备
     * @param sn 序列号
     * @param officeTime 设备上传的参数
     * @return 添加结果
     */
    default boolean addDevice(String sn, Map<String, String> officeTime) {
        // Without an override, no visitor device is ever added.
        return false;
    }

    /**
     * 发送命令访客注册
     * @param sn sn
     */
    default void sendCmdVisitorRegister(String sn) {
    }

    /**
     * 访客注册接口
     * @param uploadInfo 上传信息
     * @return
     */
    default Adms2VisUploadInfo registerVisitor(Adms2VisUploadInfo uploadInfo) {
        // Default returns null, so callers must handle a missing result.
        return null;
    };

    /**
     * 查询受访人接口
     * @param uploadInfo
     * @return
     */
    default List<Adms2VisUploadInfo> queryInterviewee(Adms2VisUploadInfo uploadInfo) {
        // Default returns null rather than an empty list.
        return null;
    };

    /**
     * 访客签入接口
     *
     * @param adms2VisUploadInfo
     * @return
     */
    default Adms2VisUploadInfo signinVisitor(Adms2VisUploadInfo adms2VisUploadInfo) {
        // Default returns null when no implementation overrides it.
        return null;
    }

    /**
     * 查询访客记录接口
     *
     * @param adms2VisUploadInfo
     * @return
     */
    default Adms2VisUploadInfoPager queryRecord(Adms2VisUploadInfo adms2VisUploadInfo) {
        // Default returns null rather than an empty pager.
        return null;
    }

    /**
     * 统计新的访客预约数量
     *
     * @return
     */
    default Adms2VisUploadInfo statisticsVisReservation() {
        // Default returns null when not overridden.
        return null;
    }
    /**
     * 访客签出接口
     * @param uploadInfo
     * @return
     */
    default Adms2VisUploadInfo signoutVisitor(Adms2VisUploadInfo uploadInfo) {
        // Default returns null when not overridden.
        return null;
    };
    /**
     * 获取访客二维码
     * @param uploadInfo
     * @return
     */
    default Adms2VisUploadInfo queryQrcode(Adms2VisUploadInfo uploadInfo) {
        // Default returns null when not overridden.
        return null;
    };
}
