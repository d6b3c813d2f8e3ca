package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem;

import java.io.InputStream;
import java.util.List;

/**
 * Besides saving, this service covers offline record upload, per-terminal person paging, pass and
 * on-site registration code checks, and USB JSON import.
 */
public interface PosIDOfflineConsumeService extends BaseService {

    /**
     * Returns the stored offline consumption item. The public modifier is implicit on interface
     * methods and changes nothing.
     */
    public PosIDOfflineConsumeItem saveItem(PosIDOfflineConsumeItem item);

    /**
     * 离线消费信息上传
     * @param deviceSn 就餐终端编号
     * @param userInfo 离线消费记录
     * @return 终端数据下载情况
     */
    List<String> offline(String deviceSn, List<PosIDOfflineConsumeItem> userInfo);

    /**
     * 根据就餐终端分页获取人员
     * @param deviceSn 就餐终端编号
     * @param item 分页查询条件
     * @param page 当前页码
     * @param limit 分页大小
     * @return 人员离线消费信息以及person表数据
     */
    Pager getPersonList(String deviceSn, PosIDPersonOfflineConsumeItem item, int page, int limit);

    /**
     * 校验通行验证码
     * @param code 通行码
     * @return 校验结果
     */
    ZKResultMsg passVerification(String code);

    /**
     * 现场登记识别码校验
     * @param code 识别码
     * @return 校验结果
     */
    String chekVerification(String code);

    /**
     * 现场登记接口开启
     * @return 校验结果
     */
    ZKResultMsg enable();

    /**
     * USB数据导入
     * @param fileDate U盘JSON数据
     * @return 导入结果
     */
    ZKResultMsg importUSBRecord(InputStream fileDate);

    /**
     * 验证离线消费中是否支持删除该人员
     * @param pin 人员编号
     * @return 校验结果
     */
    Boolean checkDelPerson(String pin);

    /**
     * 有新人脸照片上传时，修改person表照片
     * @param filePath 照片路径
     * @param date CreateTime
     * @param deviceSn 就餐终端编号
     */
    void uploadTransFaceImg(String filePath, String date, String deviceSn);

}
