package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPassbackConfigService;
import com.quanetia.zkbiosecurity.psg.service.Psg4OtherGetReaderService;

/** The passage readers offered to a passback scene; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcPassbackConfigServiceImpl implements EsdcPassbackConfigService {
    @Autowired(required = false)
    private Psg4OtherGetReaderService psg4OtherGetReaderService;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getItemsByIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByIds");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem getItemByChannelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByChannelId");
    }

    @Override
    public void setEnable(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setEnable");
    }

    @Override
    public void setDisable(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setDisable");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getItemByBindingDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByBindingDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPsgReaderPage(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem arg1, int arg2, int arg3) {
        // the passage module's readers of the user's areas that the dialog has not chosen (none where that module offers none)
        com.quanetia.zkbiosecurity.base.bean.Pager pager = psg4OtherGetReaderService == null ? null : psg4OtherGetReaderService.getItemsByAuthFilter(arg0,
            new com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem().setName(arg1.getName()).setNotId(arg1.getSelectId()), arg2, arg3);
        if (pager == null) {
            pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
            pager.setData(new java.util.ArrayList<>());
            return pager;
        }
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem> readers = new java.util.ArrayList<>();
        for (Object data : pager.getData()) {
            com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem reader = (com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem) data;
            com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem row = new com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem();
            row.setId(reader.getId());
            row.setName(reader.getName());
            row.setDeviceAlias(reader.getGateName());
            readers.add(row);
        }
        pager.setData(readers);
        return pager;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getAllPassBackConfigs() {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getAllPassBackConfigs");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByPage");
    }
}
