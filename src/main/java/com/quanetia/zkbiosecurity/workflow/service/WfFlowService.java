package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfPositionItem;

import java.util.List;
import java.util.Map;

/**
 * Implementations must satisfy the inherited BaseService contract as well as the flow methods
 * declared here.
 */
public interface WfFlowService extends BaseService {
    public List<Map<String, String>> getPersPersonByBlurPin(String pin,String strPin,
                                                            String deptCode);

    /**
     * @param EResult
     * @param mapELParams
     * @return
     * @throws IllegalArgumentException
     * @Title: excuteELexpression
     */
    public boolean excuteELexpression(String EResult,
                                      Map<String, Object> mapELParams) throws IllegalArgumentException;

    /**
     * 获取组织机构岗位树
     *
     * @param personId
     * @return
     */
    TreeItem getPersPositionTree(String personId);

    /**
     * 保存流程
     *
     * @param item
     * @return
     */
    WfFlowItem saveItem(WfFlowItem item);

    /**
     * 复制流程模板
     *
     * @param id
     * @return
     */
    Boolean copyItem(String id);

    /**
     * 查找流程
     *
     * @param condition
     * @return
     */
    List<WfFlowItem> getByCondition(WfFlowItem condition);

    /**
     * 操作流程是否可用
     *
     * @param id
     * @param statusOption
     * @return
     */
    ZKResultMsg flowUpdate(String id, Short statusOption);

    /**
     * 根据流程id查找流程
     *
     * @param id
     * @return
     */
    WfFlowItem getItemById(String id);

    /**
     * 判断流程编号flowNo是否存在
     *
     * @param flowNo
     * @param id
     * @return
     */
    boolean isFlowNoExist(String flowNo, String id);

    /**
     * 判断流程名字flowName是否存在
     *
     * @param flowName
     * @param id
     * @return
     */
    boolean isFlowNameExist(String flowName, String id);

    /**
     * 判断组织机构岗位与流程类型对应的流程是否存在
     *
     * @param flowType      流程类型
     * @param positionCodes 下级岗位编号
     * @return
     */
    public boolean existsByFlowTypeAndPositionId(String flowType,
                                                 String positionCodes);

    void handlerTransfer(List<WfFlowItem> items);

    /**
     * Paging arguments are primitive int here, so callers cannot pass null, unlike the boxed
     * Integer paging parameters in WFFlowableService.
     */
    Pager selectPersonList(WfGroupPersonSelectItem condition, int pageNum, int pageSize);

    /**
     * 通过审批流程类型获取模块编号
     */
    public String getModuleCodeByFlowType(String flowType);

    /**
     * Uses the same primitive int paging as selectPersonList, so null page values cannot be
     * passed.
     */
    Pager listPosition(WfPositionItem condition, int pageNum, int pageSize);

    public String getPositionIdByName(String poName);
}
