package imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.wangjing.utilslibrary.DensityUtils;

/**
 * Loads an image url into a view through Glide, with the placeholder, error drawable and corner
 * radius (in dp) of the given options.
 */
public class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public void loadImage(ImageView imageView, String url, ImageOptions options) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url)
                .placeholder(options.placeholder)
                .error(options.error);
        // A radius of 0 or below loads the image without crop or rounding.
        if (options.radius > 0) {
            // CenterCrop runs first, so the corners are cut from the cropped image. The dp radius
            // becomes pixels for this view's display.
            request = request.transform(new CenterCrop(),
                    new RoundedCorners(DensityUtils.dp2px(imageView.getContext(), options.radius)));
        }
        request.into(imageView);
    }
}
