/*
 * Declares scheduling hooks for automatic export: building a cron string and setting or
 * initialising the processor time.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

public interface SceneAutoExportService {
    public String createCron();
    public void changeAutoProcessorTime();
    public void changeAutoProcessorTime(String processorTime);
    public void initAutoProcessorTime();
}
