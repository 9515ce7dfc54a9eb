package imageloader;

/** What ImageLoader draws while loading, on failure, and how round the corners are (dp). */
public class ImageOptions {

    /**
     * Unset fields stay 0. A radius of 0 means no rounding in ImageLoader.
     */
    public int placeholder;
    public int error;
    public int radius;

    public static ImageOptions builder() {
        return new ImageOptions();
    }

    public ImageOptions placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageOptions error(int error) {
        this.error = error;
        return this;
    }

    public ImageOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Returns this same object, not a copy, so later changes reach every load that uses it.
     */
    public ImageOptions build() {
        return this;
    }
}
