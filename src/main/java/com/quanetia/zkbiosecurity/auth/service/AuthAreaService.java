package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.api.dto.AuthApiAreaDTO;
import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 名称：AuthAreaService.java 。
 * </p>
 */

public interface AuthAreaService extends BaseService {

    /**
     * Initialization entry point kept apart from saveItem; both return the resulting item.
     */
    AuthAreaItem initData(AuthAreaItem authAreaItem);

    AuthAreaItem saveItem(AuthAreaItem authAreaItem);

    List<AuthAreaItem> getByCondition(AuthAreaItem authAreaItem);

    AuthAreaItem getItemById(String areaId);

    /**
     * Same lookup as the String overload below, with the ids given as a collection.
     */
    List<AuthAreaItem> getItemsByIds(Collection<String> areaIds);

    /**
     * Same lookup with all ids packed into a single string instead of a collection.
     */
    List<AuthAreaItem> getItemsByIds(String areaIds);

    /**
     * 通过编码查询区域
     *
     * @param code
     * @return
     */
    AuthAreaItem getItemByCode(String code);

    /**
     * 根据名称查询区域
     * @param areaName
     * @return
     */
    public AuthAreaItem getItemByName(String areaName);

    /**
     * Compares an area id with a candidate parent id when the tree is being changed.
     */
    boolean isItself(String areaId, String parentId);

    /**
     * 查询出根区域ids集合。
     */
    public List<String> findRootAreaId();

    /**
     * 根据上级区域ID查询区域集合
     */
    public List<AuthAreaItem> findByParentId(String parentId);

    /**
     * 根据领域查询所有权限区域。
     *
     * @param subjectId:领域id：某用户id。
     */
    public List<AuthAreaItem> findBySubject(String subjectId);
    /**
     * 根据领域查询所有权限区域ids。
     *
     * @param subjectId:领域id：某用户id。
     * @return 区域ids
     */
    public List<String> findIdsBySubject(String subjectId);
    /**
     * 根据员工id查询所属区域。
     */
    public List<AuthAreaItem> findByUserId(String userId);

    /**
     * 通过级联查询获区域下的所有子区域（含本层区域）。
     *
     * @param areaId:ID：某区域ID。
     */
    public List<AuthAreaItem> getChildAreaByAreaId(String areaId);

    /**
     * 根据多个区域ID查询多个区域下所有子区域
     *
     * @param areaIds
     * @return
     */
    public List<AuthAreaItem> getChildAreaItemsByAreaIds(String areaIds);

    /**
     * 通过权限控制取得权限过滤区域集合。
     */
    public List<AuthAreaItem> loadPagerByAuthFilter(String userId, AuthAreaItem authAreaItem);


    /**
     * 通过权限过滤查询数据
     *
     * @param subject       登陆用户
     * @param authAreaItem  查询条件
     * @param countPerPage  每页条数
     * @param currentPage   当前页
     * @return
     */
    public Pager loadPagerByAuthAreaFilter(String subject, AuthAreaItem authAreaItem, int countPerPage, int currentPage);
    /**
     * 将区域信息保存至云服务
     * @param authAreaItem
     * @return
     */
    AuthAreaItem saveItemToCloud(AuthAreaItem authAreaItem);

    /**
     * 处理中转数据
     * @param authAreaItems
     */
    void handlerTransfer(List<AuthAreaItem> authAreaItems);

    /**
     * The caller argument is matched as the app id, together with the area code.
     */
    AuthAreaItem getItemByAppIdAndCode(String caller, String code);

    /**
     * 查询有权限的区域ID
     * @param userId
     * @param code
     * @param name
     * @param areaIds
     */
    String getAreaIdsByIdAndCodeAndName(String userId, String code, String name,String areaIds);

    /**
     * 根据当前userId，获取设置的区域过滤条件
     * @param userId
     * @return
     */
    List<String> getFilterAreaId(String userId);

    /**
     * 根据编号查询有权限区域(包含子区域)
     * @param codes
     * @return
     */
    List<AuthAreaItem> getItemsByCodes(Collection<String> codes);

    /**
     * 按条件导出
     * @param userId
     * @param pagerItemClazz
     * @param dto
     * @param countPerPage
     * @param currentPage
     * @return
     */
    List<AuthAreaItem> getItemData(String userId, Class<?> pagerItemClazz, AuthAreaItem dto, int countPerPage, int currentPage);

    /**
     * 导入
     * @param authAreaItems
     * @return
     */
    ZKResultMsg importData(List<AuthAreaItem> authAreaItems);

    /**
     * 进入栏目页面时，查询有权限的区域
     * @param userId
     * @return
     */
	String getAreaIdsByAuthFilter(String userId);

	/**
	 * 批量查询区域列表
	 * 
	 * @param areaIds
	 * @return
	 */
	List<String> getChildAreaIdsByAreaIds(String areaIds);
	
	/**
	 * 获取区域名字为“其他”的默认区域id
	 * 无区域时进行初始化
	 * @return
	 */
	public AuthAreaItem getInitArea();

	/**
	 * Batch counterpart of getItemByName; takes a collection of names and returns a list.
	 */
	List<AuthAreaItem> getItemsByNameIn(Collection<String> areaNames);

	/**
	 * Returns the parent ids of the given areas as a flat list of strings.
	 */
	List<String> findParentIdByIds(List<String> areaIds);

	/**
	 * 根据区域id查询根区域的名字
	 * @param areaId
	 * @return
	 */
	String getAllAreaParentName(String areaId);

	/**
	 * 开放接口分页查询区域
	 * @param pageNo 页码，从1开始
	 */
	List<AuthApiAreaItem> getAuthAreaList(Integer pageNo, Integer pageSize, String name, String code);

	/**
	 * 开放接口新增区域
	 */
	ApiResultMessage saveAuthApiAreaItem(AuthApiAreaDTO areaDTO);
}
