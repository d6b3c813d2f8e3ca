package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportChartItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceStatisticExportItem;

import java.util.Date;
import java.util.List;

/**
 * Face analysis records and the statistics built from them. getProportion receives plain int
 * counts, so a total of zero can reach it. The pie, histogram, export and group methods all take
 * the same IvsAnalyseFaceItem as their filter.
 */
public interface IvsAnalyseFaceService extends BaseService {

    /**
     * 保存ivsAnalyseFaceItem实体
     *
     * @param entity ivsAnalyseFaceItem实体
     * @return 返回ivsAnalyseFaceItem实体
     */
    IvsAnalyseFaceItem saveItem(IvsAnalyseFaceItem entity);

    /**
     * 根据条件获取ivsAnalyseFaceItem实体列表
     *
     * @param entity ivsAnalyseFaceItem筛选条件
     * @return
     */
    List<IvsAnalyseFaceItem> getByCondition(IvsAnalyseFaceItem entity);

    /**
     * 获取ivsAnalyseFaceItem实体
     *
     * @param id ivsAnalyseFaceItemid
     * @return
     */
    IvsAnalyseFaceItem getItemById(String id);

    /**
     * 获取ivsAnalyseFaceItem实体个数
     *
     * @return 返回数目
     */
    Long getCount();

    /**
     * @Title: getItemData
     * @Description: 前台页面ivsAnalyseFaceItem查询
     * @param item
     * @param start
     * @param rows
     * @return
     */
    List<IvsAnalyseFaceItem> getItemData(IvsAnalyseFaceItem item, int start, int rows);

    /**
     * @Description: 获取相关统计数据
     * @param item
     * @return JSONObject
     */
    JSONObject getAgePieData(IvsAnalyseFaceItem item);

    /**
     * @Description: 获取相关统计数据
     * @param item
     * @return JSONObject
     */
    JSONObject getSexPieData(IvsAnalyseFaceItem item);
    
    /**
     * @Description: 获取相关统计数据 
     * @param item
     * @return 
     * int
     */
    int getAllAmountByDoMainCodeAndChannelCode(IvsAnalyseFaceItem item);
    
    /**
     * 
     * @Description: 获取总占比 
     * @param male
     * @param total
     * @return 
     * String
     */
    String getProportion(int male, int total);
    
    /**
     * 
     * @Description: 获取直方图括号里总人数&&男生女生数
     * @param item
     * @return 
     * JSONObject
     */
    JSONObject getFaceStatisticHistogramData(IvsAnalyseFaceItem item);
    
    /**
     * 
     * @Description: 获取饼状图括号里总人数，另有比例
     * @param item
     * @return 
     * JSONObject
     */
    JSONObject getFaceStatisticPieData(IvsAnalyseFaceItem item);
    
    /**
     * @Description:清空人脸统计数据
     * @return ZKResultMsg
     */
    ZKResultMsg clearData();
    
    /**
     * @Description: 结构化检索的设备通道下拉选
     * @return List<SelectItem>
     */
    List<SelectItem> getVidExtDeviceSelectData(String isFirst,String domainCode,boolean isStatis);
    
    /**
     * Description: 结构化的设备下拉选
     * @return List<SelectItem>
     */
    List<SelectItem> getVidExtIvsDeviceSelectData(String isFirst);
    
    /**
     * @Description: 结构化检索的设备通道下拉选
     * @return List<SelectItem>
     */
    List<SelectItem> getVidExtChannelSelectData(String isFirst, String domainCode);
    
    /**
     * @Description: 结构化检索的设备通道下拉选
     * @return List<SelectItem>
     */
    List<SelectItem> getVidExtChannelCodeSelectData(String isFirst, String domainCode);
    
    /**
     * @Description: 结构化导出报表
     * @param item
     * @return IvsFaceStatisticExportItem
     */
    List<IvsFaceStatisticExportItem> getExportData(IvsAnalyseFaceItem item);
    
    /**
     * @Description: 获取年龄分段的数据
     * @param item
     * @return IvsFaceReportChartItem
     */
    List<IvsFaceReportChartItem> getAgeGroupDataList(IvsAnalyseFaceItem item);
    
    /**
     * @Description: 获取性别分段的数据
     * @param item
     * @return IvsFaceReportChartItem,
     */
    List<IvsFaceReportChartItem> getSexGroupDataList(IvsAnalyseFaceItem item);
    
    /**
     * @Description: 获取结构化检索饼图需要的参数
     * @param item
     * @return IvsFaceReportExportItem
     */
    IvsFaceReportExportItem getCatchPieData(IvsAnalyseFaceItem item);

    /**
     * Takes both the old and the new domain code in one call. The result is reported through
     * ZKResultMsg.
     */
    ZKResultMsg updateDomainCode(String oldDomainCode, String newDomainCode);
    
    /**
     * 根据结构化创建时间对数据定期进行清理
     * @param beforeDate
     */
    void clearBeforeTimeData(Date beforeDate);

}
