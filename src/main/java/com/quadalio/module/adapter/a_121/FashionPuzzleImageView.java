/*
 * Renders a post's image attachments as a collage inside a FrameLayout, choosing a one-, two-,
 * three-, four- or five-tile layout from the attachment count. bindAttaches and setData are the
 * entry points: each fills empty URLs from thumbnails, builds a fresh click listener, hides the
 * view when there is nothing to show, clears existing children and then calls exactly one add
 * method. The add methods inflate or reuse a layout, wire each tile's click to the shared
 * imageClickListener with the tile's index, and start image loads with a randomly chosen
 * placeholder. The multi-image layouts are cached across binds, so removeAllViews must run before
 * they are added again.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcImageview;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import constants.ImageConstants;

import router.Router;

public class FashionPuzzleImageView extends FrameLayout {

    /**
     * Used for inflating layouts, converting dp values and routing from click handlers. It is set
     * once in the three-argument constructor, which the other two constructors delegate to.
     */
    public Context context;

    /**
     * Replaced on every bind. Tile click handlers read this field when clicked rather than
     * capturing it, so a reused cached layout dispatches to the listener of the most recent bind.
     */
    public YcImageview.ImageClickListener imageClickListener;

    public FashionPuzzleImageView(Context context) {
        this(context, null);
    }

    public FashionPuzzleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FashionPuzzleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // By default the width fills the parent and the height wraps the chosen collage. A parent
        // that adds this view with its own params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each collage layout is cached in its own field and reused on later binds, except the
     * single-image layout, which is inflated again on every bind.
     */
    public ViewGroup singleImageLayout, fiveImageLayout, twoImageLayout, threeImageLayout, fourImageLayout;


    /**
     * Binds from an entity plus an optional replacement list, where a null or empty
     * overrideAttaches means the entity's own attachments are used. Unlike setData it tolerates a
     * null attachment list. The override is passed on to addSingleAttach so that a video click can
     * route to the retweet.
     */
    public void bindAttaches(InfoFlowPaiEntity infoEntity, List<AttachesEntity> overrideAttaches) {
        List<AttachesEntity> list = infoEntity.getAttaches();

        // Default listener over the entity's own attachments. It is replaced below when an
        // override list is used.
        imageClickListener = new YcImageview.ImageClickListener(infoEntity);

        // A non-empty overrideAttaches replaces the entity's own attachments, and the click
        // listener is rebuilt with that list so that image indexes point into the list actually
        // displayed.
        if (overrideAttaches != null && overrideAttaches.size() > 0) {
            list = overrideAttaches;
            imageClickListener = new YcImageview.ImageClickListener(infoEntity, list);
        }

        // A null or empty list hides the view and returns before removeAllViews, so any earlier
        // children stay attached but invisible.
        if (list != null && !list.isEmpty()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        // Entities are modified in place. Any attachment with an empty URL gets its thumbnail URL
        // copied in, so the multi-image methods, which load only getUrl(), still have something to
        // load.
        for (int i = 0; i < list.size(); i++) {
            AttachesEntity attachesEntity = list.get(i);
            if (TextUtils.isEmpty(attachesEntity.getUrl())) {
                attachesEntity.setUrl(attachesEntity.getThumb_url() + "");

            }
        }

        // Required before adding. A cached layout from an earlier bind is still a child of this
        // view, and adding a view that already has a parent throws IllegalStateException.
        removeAllViews();
        // The count selects the layout: for example, 3 attachments use item_puzzle_3, and any
        // count above four goes to the five-tile layout.
        if (list.size() == 1) {
            addSingleAttach(list.get(0), infoEntity, overrideAttaches);
        } else if (list.size() == 2) {
            addTwoImages(list.get(0), list.get(1));
        } else if (list.size() == 3) {
            addThreeImages(list.get(0), list.get(1), list.get(2));
        } else if (list.size() == 4) {
            addFourImages(list.get(0), list.get(1), list.get(2), list.get(3));
        } else {
            // Only the first five attachments are shown. The full size is passed so the layout can
            // show how many were left out.
            addFiveImages(list.get(0), list.get(1), list.get(2), list.get(3), list.get(4), list.size());
        }

    }


    /**
     * Shared source for placeholder indexes. Every image slot draws on its own, so tiles in one
     * collage may get different placeholders.
     */
    public Random random = new Random();

    /**
     * Binds the entity's own attachments with no override. The list is read before the empty
     * check, so it must be non-null here. A single attachment goes to addSinglePai, which decides
     * video mode from the entity's video rather than from the attachment type.
     */
    public void setData(InfoFlowPaiEntity infoEntity) {

        List<AttachesEntity> list = infoEntity.getAttaches();
        // Same in-place URL fill as in bindAttaches, so the add methods can rely on getUrl().
        for (int i = 0; i < list.size(); i++) {
            AttachesEntity attachesEntity = list.get(i);
            if (TextUtils.isEmpty(attachesEntity.getUrl())) {
                attachesEntity.setUrl(attachesEntity.getThumb_url());
            }
        }
        imageClickListener = new YcImageview.ImageClickListener(infoEntity);
        if (list.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // Clears the previous collage before one cached or newly inflated layout is added back.
        removeAllViews();
        if (list.size() == 1) {
            addSinglePai(list.get(0), infoEntity);
        } else if (list.size() == 2) {
            addTwoImages(list.get(0), list.get(1));
        } else if (list.size() == 3) {
            addThreeImages(list.get(0), list.get(1), list.get(2));
        } else if (list.size() == 4) {
            addFourImages(list.get(0), list.get(1), list.get(2), list.get(3));
        } else {
            addFiveImages(list.get(0), list.get(1), list.get(2), list.get(3), list.get(4), list.size());
        }

    }

    /**
     * Builds the single-image view for bindAttaches. The layout is inflated fresh on every call,
     * unlike the cached multi-image layouts. A tap opens the image viewer at index 0 for a photo,
     * or routes to a link when the attachment's type is 2.
     */
    public final void addSingleAttach(AttachesEntity image, final InfoFlowPaiEntity infoEntity, List<AttachesEntity> overrideAttaches) {
        singleImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_1, this, false);
        final AspectRatioImageView imageView = singleImageLayout.findViewById(R.id.imageView);
        ImageView playIcon = singleImageLayout.findViewById(R.id.imv_play);
        // Width over height, clamped to the range 1 to 2.5. For example, 1000x200 gives 5.0 and is
        // cut to 2.5, 300x600 gives 0.5 and is raised to 1.0, and 800x600 stays about 1.33. A zero
        // height with a positive width gives Infinity, which clamps to 2.5.
        float ratio = (float) image.getWidth() / image.getHeight();
        // keep the aspect ratio between 1 and 2.5
        if (ratio > 2.5f) {
            ratio = 2.5f;
        } else if (ratio < 1.0f) {
            ratio = 1.0f;
        }
        // Picks one of the first seven placeholder entries at random. The same drawable serves as
        // both the loading placeholder and the error image.
        int placeholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        final boolean videoFlag = image.getType() == 2;
        if (videoFlag) {
            playIcon.setVisibility(VISIBLE);
        } else {
            playIcon.setVisibility(GONE);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoFlag) {
                    String destination = infoEntity.getDirect();
                    // When an override list is shown, the jump target comes from the retweet
                    // instead of the outer entity. The same override test as in bindAttaches
                    // decides this.
                    if (overrideAttaches != null && overrideAttaches.size() > 0) {
                        destination = infoEntity.getRetweet().getDirect();
                    }
                    Router.jump(context, destination, false);
                } else {
                    // Photos open through the listener built in bindAttaches. For an override,
                    // that listener carries the override list, so index 0 refers to the image
                    // displayed here.
                    imageClickListener.onImageClick(0);
                }
            }
        });
        imageView.setRatio(ratio);
        String imageUrl = image.getUrl();
        // Falls back to the thumbnail again, so this method also works when it is called without
        // the URL fill done in bindAttaches.
        if (TextUtils.isEmpty(image.getUrl())) {
            imageUrl = image.getThumb_url();
        }
        // Loads with rounded corners through the shared ImageLoader rather than calling Glide
        // directly. Radius 10 is passed as given, with no dp conversion in this method.
        ImageLoader.INSTANCE.loadImage(imageView, imageUrl,
                ImageOptions.builder()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .radius(10)
                        .build()
        );
        addView(singleImageLayout);
    }

    /**
     * Single-image view for setData. The ratio clamp and placeholder handling match
     * addSingleAttach. Video mode is on only when the entity has a video with a non-empty URL, and
     * a video tap routes to the entity's own link.
     */
    public final void addSinglePai(AttachesEntity image, final InfoFlowPaiEntity infoEntity) {
        singleImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_1, this, false);
        final AspectRatioImageView imageView = singleImageLayout.findViewById(R.id.imageView);
        ImageView playIcon = singleImageLayout.findViewById(R.id.imv_play);
        float ratio = (float) image.getWidth() / image.getHeight();
        // keep the aspect ratio between 1 and 2.5
        if (ratio > 2.5f) {
            ratio = 2.5f;
        } else if (ratio < 1.0f) {
            ratio = 1.0f;
        }
        int placeholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        final boolean videoFlag = infoEntity.getVideo() != null && !StringUtils.isEmpty(infoEntity.getVideo().getUrl());
        if (videoFlag) {
            playIcon.setVisibility(VISIBLE);
        } else {
            playIcon.setVisibility(GONE);
        }

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoFlag) {
                    Router.jump(context, infoEntity.getDirect(), false);
                } else {
                    imageClickListener.onImageClick(0);
                }
            }
        });
        imageView.setRatio(ratio);
        // Loads getUrl() with no thumbnail fallback, relying on setData having already filled
        // empty URLs.
        ImageLoader.INSTANCE.loadImage(imageView, image.getUrl(),
                ImageOptions.builder()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .radius(10)
                        .build()
        );
        addView(singleImageLayout);


    }

    /**
     * Two-tile collage. The layout is inflated once into twoImageLayout and reused on later binds;
     * only the listeners and image loads are redone each time.
     */
    public final void addTwoImages(AttachesEntity first, AttachesEntity second) {
        if (twoImageLayout == null) {
            twoImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_2, this, false);
        }
        final AspectRatioImageView one = twoImageLayout.findViewById(R.id.imageView_0);
        final AspectRatioImageView two = twoImageLayout.findViewById(R.id.imageView_1);

        // The index passed to onImageClick matches the attachment's position in the bound list, so
        // the tile order here must follow the parameter order.
        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(0);
            }
        });
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(1);
            }
        });


        // CenterCrop runs before rounding, so corners are cut on the cropped bitmap. The radius is
        // 10dp converted to pixels, with margin 0. The first tile rounds only its left corners and
        // the second only its right ones.
        MultiTransformation<Bitmap> leftTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.LEFT));
        MultiTransformation<Bitmap> rightTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.RIGHT));

        // Each tile draws its own random placeholder, used for both the loading and error states.
        int firstPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int secondPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];

        // Glide.with(view) ties each request to that view's lifecycle. Calling into() on a reused
        // view replaces any earlier request for it, so stale loads from a previous bind do not
        // land here.
        Glide.with(one).load(first.getUrl()).transform(leftTransformation).placeholder(firstPlaceholder).error(firstPlaceholder).into(one);
        Glide.with(two).load(second.getUrl()).transform(rightTransformation).placeholder(secondPlaceholder).error(secondPlaceholder).into(two);
        addView(twoImageLayout);
    }


    /**
     * Three-tile collage cached in threeImageLayout. Rounding follows the parameter order: the
     * first tile rounds its left corners, the second its top-right, and the third its
     * bottom-right.
     */
    public final void addThreeImages(AttachesEntity first, AttachesEntity second, AttachesEntity three) {
        if (threeImageLayout == null) {
            threeImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_3, this, false);
        }

        final AspectRatioImageView one = threeImageLayout
                .findViewById(R.id.imageView_0);
        final AspectRatioImageView two = threeImageLayout
                .findViewById(R.id.imageView_1);
        final AspectRatioImageView three_img = threeImageLayout
                .findViewById(R.id.imageView_2);
        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(0);
            }
        });
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(1);
            }
        });
        three_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(2);
            }
        });


        MultiTransformation<Bitmap> leftTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.LEFT));
        MultiTransformation<Bitmap> rightTopTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
        MultiTransformation<Bitmap> rightBottomTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));

        int firstPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int secondPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int thirdPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        Glide.with(one).load(first.getUrl()).transform(leftTransformation).placeholder(firstPlaceholder).error(firstPlaceholder).into(one);
        Glide.with(two).load(second.getUrl()).transform(rightTopTransformation).placeholder(secondPlaceholder).error(secondPlaceholder).into(two);
        Glide.with(three_img).load(three.getUrl()).transform(rightBottomTransformation).placeholder(thirdPlaceholder).error(thirdPlaceholder).into(three_img);
        addView(threeImageLayout);
    }


    /**
     * Four-tile collage cached in fourImageLayout. The third tile gets center-crop only, so it has
     * square corners. The others round left, top-right and bottom-right, as in the three-tile
     * case.
     */
    public final void addFourImages(AttachesEntity first, AttachesEntity second,
                                    AttachesEntity third, AttachesEntity four) {
        if (fourImageLayout == null) {
            fourImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_4, this, false);
        }

        final AspectRatioImageView one = fourImageLayout
                .findViewById(R.id.imageView_0);

        final AspectRatioImageView two = fourImageLayout
                .findViewById(R.id.imageView_1);

        final AspectRatioImageView three_img = fourImageLayout
                .findViewById(R.id.imageView_2);

        final AspectRatioImageView four_img = fourImageLayout
                .findViewById(R.id.imageView_3);


        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(0);
            }
        });
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(1);
            }
        });
        three_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(2);
            }
        });
        four_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(3);
            }
        });


        MultiTransformation<Bitmap> leftTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.LEFT));
        MultiTransformation<Bitmap> rightTopTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
        // A MultiTransformation holding just CenterCrop, used for tiles that keep square corners.
        MultiTransformation<Bitmap> rightNoTransformation = new MultiTransformation<>(new CenterCrop());
        MultiTransformation<Bitmap> rightBottomTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));

        int firstPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int secondPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int thirdPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int fourthPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        Glide.with(one).load(first.getUrl()).transform(leftTransformation).placeholder(firstPlaceholder).error(firstPlaceholder).into(one);
        Glide.with(two).load(second.getUrl()).transform(rightTopTransformation).placeholder(secondPlaceholder).error(secondPlaceholder).into(two);
        Glide.with(three_img).load(third.getUrl()).transform(rightNoTransformation).placeholder(thirdPlaceholder).error(thirdPlaceholder).into(three_img);
        Glide.with(four_img).load(four.getUrl()).transform(rightBottomTransformation).placeholder(fourthPlaceholder).error(fourthPlaceholder).into(four_img);
        addView(fourImageLayout);
    }


    /**
     * Five-tile collage cached in fiveImageLayout. The size parameter is the full attachment count
     * and is used only for the overflow badge.
     */
    public final void addFiveImages(AttachesEntity first, AttachesEntity second,
                                    AttachesEntity third, AttachesEntity four,
                                    AttachesEntity five, int size) {
        if (fiveImageLayout == null) {
            fiveImageLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_puzzle_5, this, false);
        }

        final AspectRatioImageView one = fiveImageLayout
                .findViewById(R.id.imageView_0);

        final AspectRatioImageView two = fiveImageLayout
                .findViewById(R.id.imageView_1);

        final AspectRatioImageView three_img = fiveImageLayout
                .findViewById(R.id.imageView_2);

        final AspectRatioImageView four_img = fiveImageLayout
                .findViewById(R.id.imageView_3);

        final AspectRatioImageView five_img = fiveImageLayout
                .findViewById(R.id.imageView_4);
        TextView tv_img_num = fiveImageLayout.findViewById(R.id.tv_img_num);
        // Overflow badge: 8 attachments show "+3", while exactly five hides it. A reused layout
        // needs the explicit GONE, or a badge from an earlier bind would stay visible.
        if (size > 5) {
            tv_img_num.setVisibility(VISIBLE);
            tv_img_num.setText("+" + (size - 5));
        } else {
            tv_img_num.setVisibility(GONE);
        }

        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(0);
            }
        });
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(1);
            }
        });
        three_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(2);
            }
        });
        four_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(3);
            }
        });
        five_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick(4);
            }
        });


        // Corner plan for five tiles: the first rounds left, the third top-right and the fifth
        // bottom-right, while the second and fourth stay square.
        MultiTransformation<Bitmap> leftTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.LEFT));
        MultiTransformation<Bitmap> rightTopTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
        MultiTransformation<Bitmap> rightNoTransformation = new MultiTransformation<>(new CenterCrop());
        MultiTransformation<Bitmap> rightBottomTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(context, 10.0f), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));


        int firstPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int secondPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int thirdPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int fourthPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        int fifthPlaceholder = ImageConstants.PLACEHOLDER_RES[random.nextInt(7)];
        Glide.with(one).load(first.getUrl()).transform(leftTransformation).placeholder(firstPlaceholder).error(firstPlaceholder).into(one);
        Glide.with(two).load(second.getUrl()).transform(rightNoTransformation).placeholder(secondPlaceholder).error(secondPlaceholder).into(two);
        Glide.with(three_img).load(third.getUrl()).transform(rightTopTransformation).placeholder(thirdPlaceholder).error(thirdPlaceholder).into(three_img);
        Glide.with(four_img).load(four.getUrl()).transform(rightNoTransformation).placeholder(fourthPlaceholder).error(fourthPlaceholder).into(four_img);
        Glide.with(five_img).load(five.getUrl()).transform(rightBottomTransformation).placeholder(fifthPlaceholder).error(fifthPlaceholder).into(five_img);

        // Added after the loads start. The cached layout was detached by removeAllViews in the
        // calling bind method, so adding it again does not throw.
        addView(fiveImageLayout);
    }

}
