/*
 * Pages the passage module's readers for the passback scene's reader dialog and turns each reader
 * into a select row with id, name and gate name. Every other method throws
 * UnsupportedOperationException naming itself. The reader service is optional, so the page method
 * answers with an empty pager when that module is absent.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPassbackConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem;
import com.quanetia.zkbiosecurity.psg.service.Psg4OtherGetReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The passage readers offered to a passback scene; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcPassbackConfigServiceImpl implements EsdcPassbackConfigService {
    /**
     * Optional injection: the field stays null when no reader service bean exists, and
     * getPsgReaderPage checks for that before calling it.
     */
    @Autowired(required = false)
    private Psg4OtherGetReaderService psg4OtherGetReaderService;

    @Override
    public EsdcScenePassBackConfigItem saveItem(EsdcScenePassBackConfigItem esdcScenePassBackConfigItem) {
        // Nothing is saved; callers get the exception whatever item they pass.
        throw new UnsupportedOperationException("EsdcPassbackConfigService.saveItem");
    }

    @Override
    public List<EsdcScenePassBackConfigItem> getByCondition(EsdcScenePassBackConfigItem esdcScenePassBackConfigItem) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getByCondition");
    }

    @Override
    public EsdcScenePassBackConfigItem getItemById(String id) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemById");
    }

    @Override
    public List<EsdcScenePassBackConfigItem> getItemsByIds(Collection<String> ids) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByIds");
    }

    @Override
    public boolean deleteByDeviceId(String readerId) {
        // No config is removed for the reader id.
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByDeviceId");
    }

    @Override
    public EsdcScenePassBackConfigItem getItemByChannelId(String channelId) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByChannelId");
    }

    @Override
    public void setEnable(String id) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setEnable");
    }

    @Override
    public void setDisable(String id) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setDisable");
    }

    @Override
    public List<EsdcScenePassBackConfigItem> getItemByBindingDeviceId(String readerId) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByBindingDeviceId");
    }

    @Override
    public Pager getPsgReaderPage(String sessionId, EsdcPassbackConfigSelectPsgReaderItem selectChannel, int pageIndex, int pageSize) {
        // the passage module's readers of the user's areas that the dialog has not chosen (none where that module offers none)
        Pager pager = psg4OtherGetReaderService == null ? null : psg4OtherGetReaderService.getItemsByAuthFilter(sessionId,
            new PsgReader4OtherItem().setName(selectChannel.getName()).setNotId(selectChannel.getSelectId()), pageIndex, pageSize);
        // A missing service and a null page both give a new pager whose data is an empty list, so
        // callers can iterate over it; its other fields keep the Pager defaults.
        if (pager == null) {
            pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        List<EsdcPassbackConfigSelectPsgReaderItem> readers = new ArrayList<>();
        for (Object data : pager.getData()) {
            // Rows are expected to be PsgReader4OtherItem, the item type the query was made with.
            PsgReader4OtherItem reader = (PsgReader4OtherItem) data;
            EsdcPassbackConfigSelectPsgReaderItem row = new EsdcPassbackConfigSelectPsgReaderItem();
            row.setId(reader.getId());
            row.setName(reader.getName());
            // The reader's gate name is shown as the row's device alias.
            row.setDeviceAlias(reader.getGateName());
            readers.add(row);
        }
        // The same pager is returned with its data swapped, so its total and paging fields stay
        // those of the reader query.
        pager.setData(readers);
        return pager;
    }

    @Override
    public List<EsdcScenePassBackConfigItem> getAllPassBackConfigs() {
        // Callers cannot list passback configs; the exception names this method.
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getAllPassBackConfigs");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging the configs is not offered either, and the condition is not read.
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByPage");
    }
}
