package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisPrintParamItem;

import java.util.List;
import java.util.Map;

 /**
 * 称：VisPrintParamService <br/>
 * 功能：访客打印访客参数实体类service <br/>
 * 描述: <br/>
 *
 */
public interface VisPrintParamService extends BaseService {
	/**
	 * Saves a single item. savePrintParams writes a whole template's parameters from a map
	 * instead.
	 */
	public VisPrintParamItem saveItem(VisPrintParamItem item);
	
	/**
	 * Returns a List, so the condition may match several items or none.
	 */
	public List<VisPrintParamItem> getByCondition(VisPrintParamItem item);
	
	/**
	 * Looks up one print parameter item by its ID.
	 */
	public VisPrintParamItem getItemById(String id);

    /**
     * 加载电子访客证打印参数设置
     * @param templateId 访客访客证模版标识
     * @return 参数列表
     */
	public Map<String, String> getPrintParams(String templateId);

	/**
	 * 保存电子访客证打印参数
	 * @param params 打印参数
	 * @param templateId 电子访客证模版的编号
	 */
	public void savePrintParams(Map<String, String> params, String templateId);
	
	/**
	 * Batch transfer takes the full item list in one call.
	 */
	void handlerTransfer(List<VisPrintParamItem> list);


}
