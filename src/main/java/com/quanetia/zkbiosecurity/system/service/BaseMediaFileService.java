package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import java.util.List;

/**
 * BaseMediaFile的service接口定义
 * <p>Description: BaseMediaFileService是对数据实体类BaseMediaFile的操作类接口
 * 主要包括： getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseMediaFile 数据实体类
 * @see BaseMediaFileItem VO实体类
 * @see BaseMediaFileDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseMediaFileServiceImpl 实现类    
 */
public interface BaseMediaFileService extends BaseService {

	public BaseMediaFileItem initData(BaseMediaFileItem item);
	
	public BaseMediaFileItem saveItem(BaseMediaFileItem item);

	public List<BaseMediaFileItem> getByCondition(BaseMediaFileItem filterItem);

	public BaseMediaFileItem getItemById(String id);
	
	/**
	 * A name is looked up apart from the file being edited (fileId, blank for a new file), while
	 * isExitByName checks the name alone.
	 */
	public BaseMediaFileItem getItemByName(String fileName, String fileId);
	
	public BaseMediaFileItem getBaseMediaFile(BaseMediaFileItem item, String path, String uploadFilePath);
	
	public BaseMediaFileItem getItemByInitFlag();
	
	/**
	 * Ids arrive as one String here, whereas getItemListByIds takes a List. The files are deleted
	 * from the folder filePath; initial files are kept.
	 */
	public boolean deleteByIds(String ids, String filePath);

	public boolean isExitByName(String name);

	public String checkMediaFileName(String fileName, String fileType);

	public void updateBaseMediaFile();

	public List<BaseMediaFileItem> getItemListByIds(List<String> mediaFileIds);

	public List<SelectItem> getNamesByfileTypes(List<String> fileTypes);
}
