/*
 * Reply to adding plates: carries a group id, a plate list and a result code, and overrides the
 * base class's result-code accessors so both read and write the field declared here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepositoryAddRespondIvs1800 extends BaseRespondIvs1800 {
    /**
     * 用于标识添加车牌类型
     */
    private String groupId;

    /**
     * 车牌对象列表
     */
    private List<VehicleRepository> plateList = new ArrayList<>();

    /**
     * 操作的结果代码，定义操作是否成功
     */
    private Integer resultCode;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the live list, which is empty unless setPlateList replaced it, possibly with null.
     */
    public List<VehicleRepository> getPlateList() {
        return plateList;
    }

    @Override
    public Integer getResultCode() {
        return resultCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPlateList(List<VehicleRepository> plateList) {
        this.plateList = plateList;
    }

    /**
     * Calls made through the base type also land here.
     */
    @Override
    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
