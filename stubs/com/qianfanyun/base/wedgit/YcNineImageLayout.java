package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.quadalio.module.ImageViewerActivity;
import com.quadalio.module.ModuleApplication;

import java.util.List;

/**
 * Stand-in for the base library's nine-image layout: only the click listener that the collage
 * uses, which opens the program's image viewer.
 */
public class YcNineImageLayout {

    public static class YcImageview {

        public static class ImageClickListener {

            public List<AttachesEntity> list;

            public ImageClickListener(InfoFlowPaiEntity entity) {
                this(entity, entity.getAttaches());
            }

            public ImageClickListener(InfoFlowPaiEntity entity, List<AttachesEntity> list) {
                this.list = list;
            }

            /** Opens the image viewer on image index of the list, in a new task. */
            public void onImageClick(int index) {
                Context context = ModuleApplication.instance;
                context.startActivity(new Intent(context, ImageViewerActivity.class)
                        .putExtra(ImageViewerActivity.EXTRA_URL, list.get(index).getUrl())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
