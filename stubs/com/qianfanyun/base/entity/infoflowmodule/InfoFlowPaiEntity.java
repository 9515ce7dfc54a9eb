package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.AttachesEntity;

import java.util.List;

/**
 * Stand-in for the base library's feed entity: its attachments, its destination link (direct), the
 * entity it reposts (retweet) and its video, public so that a caller can fill them.
 */
public class InfoFlowPaiEntity {

    public List<AttachesEntity> attaches;
    public String direct;
    public InfoFlowPaiEntity retweet;
    public Video video;

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public String getDirect() {
        return direct;
    }

    public InfoFlowPaiEntity getRetweet() {
        return retweet;
    }

    public Video getVideo() {
        return video;
    }

    public static class Video {

        public String url;

        public String getUrl() {
            return url;
        }
    }
}
