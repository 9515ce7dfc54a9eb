package constants;

import com.quadalio.module.R;

/**
 * The seven entries take indices 0 to 6. A new drawable is reached only if the callers' bound
 * grows with it.
 */
public class ImageConstants {

    /** Placeholders drawn while an image loads; callers pick one with nextInt(7). */
    public static final int[] PLACEHOLDER_RES = {
            R.drawable.placeholder_1, R.drawable.placeholder_2, R.drawable.placeholder_3,
            R.drawable.placeholder_4, R.drawable.placeholder_5, R.drawable.placeholder_6,
            R.drawable.placeholder_7,
    };
}
