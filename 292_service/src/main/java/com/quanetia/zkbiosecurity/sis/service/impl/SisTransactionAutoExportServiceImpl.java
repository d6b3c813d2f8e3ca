package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionAutoExportService;
import org.springframework.stereotype.Service;

@Service
public class SisTransactionAutoExportServiceImpl implements SisTransactionAutoExportService {

    @Override
    public String createCron() {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.createCron");
    }

    @Override
    public void changeAutoProcessorTime() {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.changeAutoProcessorTime");
    }

    @Override
    public void changeAutoProcessorTime(String config) {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.changeAutoProcessorTime");
    }

    @Override
    public void initAutoProcessorTime() {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.initAutoProcessorTime");
    }

    @Override
    public boolean sendWarnInfoMail(SisWarnMessageMailItem wtCount, String toMail, int type) throws Exception {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.sendWarnInfoMail");
    }
}
