package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Router {

    /** Opens the destination link. The flag is kept for its callers and changes nothing. */
    public static void jump(Context context, String link, boolean flag) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so starting from a non-Activity context may fail.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
