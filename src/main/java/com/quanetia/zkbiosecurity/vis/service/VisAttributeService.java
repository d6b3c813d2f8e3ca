package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;

import java.util.List;
import java.util.Map;

/**
 * Visitor attribute definitions. getAllAttrMap groups attribute ids under their ATTR_TYPE value.
 */
public interface VisAttributeService extends BaseService {

	VisAttributeItem saveItem(VisAttributeItem visAttributeItem);

	/**
	 * final on an interface method parameter has no effect on implementations.
	 */
	List<VisAttributeItem> getByCondition(final VisAttributeItem visAttributeItem);

	VisAttributeItem getItemById(String id);

	/**
	 * The coordinates are boxed Integers, so null can be passed. How a null position is matched is
	 * up to the implementation.
	 */
	VisAttributeItem getItemByPositionXY(Integer positionX, Integer positionY);

	/**
	 *
	 * @Description: 根据属性名称获取属性对象
	 * @param attrName VIS_ATTRIBUTE表 ATTR_NAME字段值
	 * @return VisAttributeItem
	 */
	VisAttributeItem getItemByAttrName(String attrName);

	/**
	 *
	 * @Description: 获取所有来宾属性ID, key-ATTR_TYPE字段值, value-所有属于key属性类型下的属性id
	 * @return Map<Integer,List<Integer>>
	 */
	Map<Integer,List<Integer>> getAllAttrMap();

	/**
	 *
	 * @Description: 根据属性类型查找属性
	 * @param attrType
	 */
	List<VisAttributeItem> findByAttrType(short attrType);

	/**
	 *
	 * @Description: 根据是否显示列表,包括名称属性 查出ID
	 * @param containNameAttr
	 * @return List<String>
	 */
	List<String> getIdsByShowTable(boolean containNameAttr);

	/**
	 *
	 * @Description: 初始属性数据
	 * @param visAttributeItem
	 * @return
	 */
	VisAttributeItem initData(VisAttributeItem visAttributeItem);

	/**
	 *
	 * @Description: 删除掉旧版本的和访客信息重复的属性
	 */
    void delHepAttribute();
	/** the attributes as saved, their names not translated */
	List<VisAttributeItem> getNoTranslateByCondition(VisAttributeItem condition);
}
