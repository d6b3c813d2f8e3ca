package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDelayCmdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersonDetailServiceImpl implements ApartmentPersonDetailService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.getItemsByPage");
    }

    @Override
    public void save(ApartmentPersonDetailItem personDetailItem, PersPersonItem persPersonItem, String agentId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.save");
    }

    @Override
    public void handleExpireStartTimeMcuUserCmd(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.handleExpireStartTimeMcuUserCmd");
    }

    @Override
    public void delete(PersPersonItem persPersonItem, ApartmentPersonDetailItem apartmentPersonDetailItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.delete");
    }

    @Override
    public List<ApartmentPersonDetailItem> getPersonDetailByRoomId(String roomId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.getPersonDetailByRoomId");
    }

    @Override
    public ApartmentPersonDetailItem getPersonDetailByPersonId(String persId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.getPersonDetailByPersonId");
    }

    @Override
    public void changeAdminInfo(String username, String pwd) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.changeAdminInfo");
    }

    @Override
    public boolean changeTenantPwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.changeTenantPwd");
    }

    @Override
    public Boolean originPwdExist(String personId, String originPwd) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.originPwdExist");
    }

    @Override
    public ZKResultMsg validApartmentParams(Map<String, String> fields, PersPersonItem personItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.validApartmentParams");
    }

    @Override
    public ApartmentPersonDelayCmdItem mapperSaveUserApartmentPersonDelayCmd(String roomId, String cmdType, ApartmentPersonDetailItem apartmentPersonDetailItem, String persId, PersPersonItem persPersonItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.mapperSaveUserApartmentPersonDelayCmd");
    }

    @Override
    public void handleFreezeOrUn(ApartmentPersonDetailItem apartmentPersonDetailItem, List<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItems, boolean flag, List<ApartmentPersonDelayCmdItem> apartmentPersonDelayCmdItems, String tabName, String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.handleFreezeOrUn");
    }

    @Override
    public Boolean checkApartmentTenantPrivilege(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.checkApartmentTenantPrivilege");
    }

    @Override
    public boolean validPwdExist(List<String> pwd, String personId, String roomId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.validPwdExist");
    }

    @Override
    public boolean validAdminPwdExist(String adminPwd) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.validAdminPwdExist");
    }

    @Override
    public Boolean checkApartmentPrivilegeIsNull(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.checkApartmentPrivilegeIsNull");
    }

    @Override
    public Boolean checkApartmentTenantCheckIn(String persId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.checkApartmentTenantCheckIn");
    }
}
