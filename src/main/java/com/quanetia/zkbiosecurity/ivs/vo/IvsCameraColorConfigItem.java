/*
 * Describes a camera's colour settings (hue, brightness, contrast, saturation and sharpness)
 * together with a flag and an optional nested ColorRange that holds a min and a max for each of
 * the five values. Setters return void, unlike the chained setters of the sibling items. Values
 * are stored as given and never checked against the range, so a hue of 300 with hueMax 255 is kept
 * unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraColorConfigItem {
    //色调
    private int hue;
    //亮度
    private int bright;
    //对比度
    private int contrast;
    //饱和度
    private int saturation;
    //锐度
    private int sharpness;
    //是否支持默认
    private Boolean supportDefault = true;
    //取值范围
    private ColorRange range;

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

    /**
     * Boxed Boolean that starts as true; after setSupportDefault(null) this returns null, and
     * using that result directly in an if statement then throws NullPointerException from
     * unboxing.
     */
    public Boolean getSupportDefault() {
        return supportDefault;
    }

    /**
     * Null until setRange is called; the range object is shared by reference, not copied.
     */
    public ColorRange getRange() {
        return range;
    }

    /**
     * Stored without clamping; a caller that needs the value inside its bounds must compare it
     * with getRange() itself.
     */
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
     * Bounds for the five colour values, one min and one max each, all int and 0 until set. No
     * method here keeps a min at or below its max, so a range with brightMin 10 and brightMax 5 is
     * stored as is.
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

        /**
         * Like every setter in ColorRange, this assigns one bound and leaves its partner
         * untouched.
         */
        public void setSharpnessMax(int sharpnessMax) {
            this.sharpnessMax = sharpnessMax;
        }
    }
}
