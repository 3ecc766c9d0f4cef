// Stand-in for PictureSelector's LocalMedia: a picked image (no compression, so both paths are the same).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
