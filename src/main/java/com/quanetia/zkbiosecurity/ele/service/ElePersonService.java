package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonForLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonOptItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonItem;

import java.util.List;
import java.util.Map;

/**
 * getFloorPersonItemData has two overloads. The one taking a Class and a BaseItem is deprecated,
 * so new callers should use the one taking userId.
 */
public interface ElePersonService extends BaseService {
	/**
	 * 保存数据
	 * 
	 * @param personItem
	 * @return
	 */
	public ElePersonItem saveItem(ElePersonItem personItem);

	public List<ElePersonItem> getByCondition(ElePersonItem personItem);

	public ElePersonItem getItemById(String id);

	/**
	 * 根据人员ID获取电梯人员
	 *
	 * @param personId
	 * @return
	 */
	public ElePersonItem getItemByPersonId(String personId);

	/**
	 * 根据ID获取电梯人员权限项
	 *
	 * @param id
	 * @return
	 */
	public EleLevelPersonItem getEleLevelPersonItemById(String id);

	/**
	 * Returns a primitive long, so there is no null result to check.
	 */
	public long getPersonCountByDept(String id);

	/**
	 * 获取人员ID/姓名/过滤
	 *
	 * @param userId
	 * @param personItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getPersonItemList(String userId,
			ElePersonForLevelItem personItem, int offset, int limit);

	public Pager getGlobalLinkagePerson(String userId,
			EleGlobalLinkagePersonItem item, int offset, int limit);

	/**
	 * 根据部门编号过滤出人员
	 *
	 * @param deptId
	 */
	public List<String> getPersonByDept(String deptId);

	/**
	 * 获取电梯楼层人员数据
	 *
	 * @param eleTransactionFloorPersonItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getFloorPerson(EleTransactionFloorPersonItem eleTransactionFloorPersonItem,
			int offset, int limit);

	/**
	 * 分页获取通行记录人员数据
	 *
	 * @param personItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getTransactionPersonItemByPage(EleTransactionPersonItem personItem,
			int offset, int limit);

	/**
	 * 获取楼层人员详情使用分页机制
	 *
	 * @param clazz
	 * @param result
	 * @param offset
	 * @param limit
	 * @return
	 */
	@Deprecated
	public List<EleTransactionFloorPersonItem> getFloorPersonItemData(
			Class<EleTransactionFloorPersonItem> clazz, BaseItem result, int offset,
			int limit);

	/**
	 * 获取楼层人员详情使用分页机制,并根据用户部门关系返回数据
	 *
	 * @param userId
	 * @param item
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<EleTransactionFloorPersonItem> getFloorPersonItemData(String userId,
			EleTransactionFloorPersonItem item, int offset, int limit);

	/**
	 * Takes and returns a single String rather than a list.
	 */
	public String getPersonIdsByDeptIds(String deptPinLst);

	/**
	 * 增加人员时，获取人员数据
	 *
	 * @param userId
	 * @param personItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getNoExistPerson(String userId, EleSelectPersonItem personItem,
			int offset, int limit);

	/**
	 * 根据有效卡过滤人员
	 *
	 * @param personIds
	 * @return
	 */
	public Map<String, String> filterPersonByVaildCard(String personIds);

	/**
	 * 根据集合大小，返回集合切分的分组
	 *
	 * @param personIds
	 * @param subRate
	 * @return
	 */
	public List<String> splitPersonIds(String personIds, int subRate);

	/**
	 * 获取人员ID和PIN号
	 *
	 * @param key
	 * @param params
	 * @return
	 */
	public List<ElePersonOptItem> getPersonPinAndPersonIdByParam(String key, List<Object> params);

	/**
	 * cardNo is a String here but a Short in dealMulCardUserInfo, so the two calls cannot share
	 * one card number variable.
	 */
	public Map<String, Integer> dealPersonInfo(String id, String cardNo,
			String verifyCode, String personId);

	/**
	 * infoType and jobNo are boxed types, so unboxing a null argument inside the implementation
	 * would throw NullPointerException.
	 */
	public Map<String, String> dealExtuserInfo(Short infoType, Long jobNo, String extInfoUserId,
			String extInfoUserName, String extInfoPassWord);

	/**
	 * Here cardNo is a Short and privilage a Long, while sendMulCardUserInfoToDevs takes all three
	 * values as Strings.
	 */
	public Map<String, String> dealMulCardUserInfo(Short cardNo, Long privilage, String password,
			String group);

	/**
	 * 处理人员指纹
	 *
	 * @param inList
	 * @param inTemplate
	 * @param outList
	 */
	public Map<String, Integer> dealPersonTemplateInfo(String inList, String inTemplate,
			String outList);

	public void saveParamSet(ElePersonItem personItem);

	/**
	 * 下发人员到设备中
	 *
	 * @param personIds
	 */
	public void setPersonToDev(List<String> personIds);

	/**
	 * 根据部门获取人员ID
	 *
	 * @param floorId
	 * @return
	 */
	public String getPersonIdByDept(String floorId);

	/**
	 * 无卡人员
	 *
	 * @param userId
	 * @param personItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getNoCardPerson(String userId, EleSelectPersonRadioItem personItem,
			int offset, int limit);

	/**
	 * 把ID转换成卡号写入人员表中
	 *
	 * @param id
	 * @param personIds
	 */
	public void setCardNoToPerson(String id, String personIds);

	public void handlerTransfer(List<ElePersonItem> itemList);

	public Pager getEleTransactionPerson(String userId,
			EleTransactionPersonItem personItem, int offset, int limit);

	public Pager loadFloorPersonByAuthUserFilter(String userId,
			EleTransactionFloorPersonItem eleTransactionFloorPersonItem,
			int offset, int limit);

	/**
	 * 保存人员照片
	 *
	 * @param picInfo
	 */
	public void savePersonPhoto(String picInfo);

	public Map<String, String> addPersonBioPhoto(String photoInfo);

	public Map<String, String> addPersonBioData(Short infoType, String objId,
			String templateObjId);

	/**
	 * 把指纹/掌纹下发到设备
	 *
	 * @param verifyCodes
	 * @param personIds
	 * @param fingers
	 * @param templateIds
	 */
	public void sendTemplateToDevs(String verifyCodes, String personIds,
			Short fingers, String templateIds);

	/**
	 * fingers is a String here but a Short in sendTemplateToDevs, so the value must be converted
	 * between the two calls.
	 */
	public void sendPersToDevs(String personIds, String fingers, Short delFlag,
			String templateIds);

	public void sendMulCardUserInfoToDevs(String cardNo, String privilage, String password);

	public void sendExtInfoToDevs(String userId, String name, String password);

	/**
	 * Every value, including size, is passed as a String.
	 */
	public void sendUserPicToDevs(String kind, String size, String content);

	public void sendBioPhotoInfoToDevs(String type, String size, String sLocalSNs);

	Pager getCardBusinessSelectPersonItems(String userId,
			EleCardBusinessSelectPersonRadioItem eleCardBusinessSelectPersonRadioItem,
			int offset, int limit);

	void deleteElePersonCallType(EleServiceConfigItem eleServiceConfigItem);

	/**
	 * Unlike the other paged lookups, userId comes last here, after offset and limit.
	 */
	List<ElePersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(ElePersonLevelByLevelExportItem elePersonLevelByLevelExportItem, int offset, int limit, String userId);
}
