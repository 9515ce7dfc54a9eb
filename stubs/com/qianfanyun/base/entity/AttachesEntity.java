package com.qianfanyun.base.entity;

/**
 * Stand-in for the base library's attachment entity: the fields that FashionPuzzleImageView reads,
 * public so that a caller can fill them. A type of 2 marks a video.
 */
public class AttachesEntity {

    public String url;
    public String thumb_url;
    public int width;
    public int height;
    public int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }
}
