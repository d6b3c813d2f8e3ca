/*
 * Holds image display parameters for a device: five integer picture settings, a flag for whether
 * defaults are supported, and an optional nested range object giving a minimum and maximum for
 * each of the five settings. Values are stored as given. Nothing here checks that a setting falls
 * inside its range, so any such check belongs to the caller.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig;

/**
 * 图像显示参数
 */
public class ColorConfigRespond {
    /**
     * 色调
     */
    private int hue;
    /**
     * 亮度
     */
    private int bright;
    /**
     * 对比度
     */
    private int contrast;
    /**
     * 饱和度
     */
    private int saturation;
    /**
     * 锐度
     */
    private int sharpness;

    /**
     * Boxed and preset to true, so a new instance reports defaults as supported until a caller
     * sets false. Because it is boxed, the field can also hold null, which callers reading it as a
     * primitive must handle.
     */
    private Boolean supportDefault = true;

    /**
     * Null until setRange is called, since the outer class never creates a ColorRange itself. The
     * integer settings, by contrast, start at 0.
     */
    private ColorRange range;

    /**
     * Returns the stored value as is. An instance that was never given a hue reports 0, which
     * cannot be told apart from a real hue of 0.
     */
    public int getHue() {
        return hue;
    }

    public int getBright() {
        return bright;
    }

    public int getContrast() {
        return contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getSharpness() {
        return sharpness;
    }

    public Boolean getSupportDefault() {
        return supportDefault;
    }

    public ColorRange getRange() {
        return range;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setBright(int bright) {
        this.bright = bright;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }

    public void setSupportDefault(Boolean supportDefault) {
        this.supportDefault = supportDefault;
    }

    public void setRange(ColorRange range) {
        this.range = range;
    }

    /**
     * Pairs a min and a max for each picture setting; for example, brightMin and brightMax bound
     * bright. All ten fields are primitive and start at 0, so an unfilled range reads as 0 to 0.
     * No setter checks that min is at most max.
     */
    public static class ColorRange {

        private int hueMin;

        private int hueMax;

        private int brightMin;

        private int brightMax;

        private int contrastMin;

        private int contrastMax;

        private int saturationMin;

        private int saturationMax;

        private int sharpnessMin;

        private int sharpnessMax;

        public int getHueMin() {
            return hueMin;
        }

        public int getHueMax() {
            return hueMax;
        }

        public int getBrightMin() {
            return brightMin;
        }

        public int getBrightMax() {
            return brightMax;
        }

        public int getContrastMin() {
            return contrastMin;
        }

        public int getContrastMax() {
            return contrastMax;
        }

        public int getSaturationMin() {
            return saturationMin;
        }

        public int getSaturationMax() {
            return saturationMax;
        }

        public int getSharpnessMin() {
            return sharpnessMin;
        }

        public int getSharpnessMax() {
            return sharpnessMax;
        }

        public void setHueMin(int hueMin) {
            this.hueMin = hueMin;
        }

        public void setHueMax(int hueMax) {
            this.hueMax = hueMax;
        }

        public void setBrightMin(int brightMin) {
            this.brightMin = brightMin;
        }

        public void setBrightMax(int brightMax) {
            this.brightMax = brightMax;
        }

        public void setContrastMin(int contrastMin) {
            this.contrastMin = contrastMin;
        }

        public void setContrastMax(int contrastMax) {
            this.contrastMax = contrastMax;
        }

        public void setSaturationMin(int saturationMin) {
            this.saturationMin = saturationMin;
        }

        public void setSaturationMax(int saturationMax) {
            this.saturationMax = saturationMax;
        }

        public void setSharpnessMin(int sharpnessMin) {
            this.sharpnessMin = sharpnessMin;
        }

        public void setSharpnessMax(int sharpnessMax) {
            this.sharpnessMax = sharpnessMax;
        }
    }

}
