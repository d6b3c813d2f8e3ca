package com.quanetia.zkbiosecurity.cmd.best.meeting.update;

import java.util.List;

/**
 * Wallpaper parameters pushed to the meeting display.
 **/

public class CmdBestWallPaper {

    /**
     * Whether to switch images automatically
     */
    private Short isSlide;

    /**
     * Switching time for automatic image switching
     */
    private Short slideTime;

    /**
     * List of image urls
     */
    private List<String> wallpapers;

    public CmdBestWallPaper() {}

    /**
     * Keeps the given list reference rather than a copy, so later changes by the caller show up
     * here. A null list stays null.
     */
    public CmdBestWallPaper(Short isSlide, Short slideTime, List<String> wallpapers) {
        this.isSlide = isSlide;
        this.slideTime = slideTime;
        this.wallpapers = wallpapers;
    }

    public Short getIsSlide() {
        return isSlide;
    }

    public void setIsSlide(Short isSlide) {
        this.isSlide = isSlide;
    }

    public Short getSlideTime() {
        return slideTime;
    }

    public void setSlideTime(Short slideTime) {
        this.slideTime = slideTime;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getWallpapers() {
        return wallpapers;
    }

    public void setWallpapers(List<String> wallpapers) {
        this.wallpapers = wallpapers;
    }
}
