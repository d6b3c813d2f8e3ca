package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseCerTypeItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 证件类型信息接口层
 */
@RequestMapping("baseCerType.do")
public interface BaseCerTypeRemote {

	/**
	 * 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 证件类型信息的分页查询
	 * @param cerType 证件类型信息对象
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(BaseCerTypeItem cerType);
	
	/** 编辑证件类型信息
	 * @param id 证件类型信息表的id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "editCerType")
	ModelAndView editCerType(@RequestParam(required = false) String id);
	
	/** 保存证件类型信息
	 * @param item 数据信息
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "saveCerType")
	@ResponseBody
	public ZKResultMsg saveCerType(BaseCerTypeItem item);
	
	/** 删除证件类型信息
	 * @param ids 所选的证件类型信息表id
	 * @return 删除数据之后的处理结果
	 */
	@RequestMapping(params = "delCerTypeByIds")
	@ResponseBody
	ZKResultMsg delCerTypeByIds( String ids);
	
	
}
