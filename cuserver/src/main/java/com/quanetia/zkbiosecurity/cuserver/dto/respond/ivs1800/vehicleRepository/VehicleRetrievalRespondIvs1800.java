/*
 * Vehicle retrieval reply: extends the shared base and carries a list of vehicle entries, a raw
 * JSON page object, an Integer total and an image string.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class VehicleRetrievalRespondIvs1800 extends BaseRespondIvs1800 {

    /**
     * Reuses the nested VehicleList type of VehicleRepositorySearchRespond, so a change to that
     * type changes this payload too; the list starts empty.
     */
    private List<VehicleRepositorySearchRespond.VehicleList> vehicleList = new ArrayList<>();

    /**
     * Kept as an untyped JSONObject, so its keys are read by name with no compile-time checking.
     */
    private JSONObject page;

    /**
     * Boxed Integer, so it is null rather than 0 until set.
     */
    private Integer total;

    private String vehicleImage;

    public List<VehicleRepositorySearchRespond.VehicleList> getVehicleList() {
        return vehicleList;
    }

    public JSONObject getPage() {
        return page;
    }

    public Integer getTotal() {
        return total;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleList(List<VehicleRepositorySearchRespond.VehicleList> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }
}
