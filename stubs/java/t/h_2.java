package t;

import android.app.Activity;
import android.widget.ImageView;

/** Stand-in for Glide: loads a drawable resource into an image view, synchronously. */
public final class h_2 {
    private final Activity activity;

    private h_2(Activity activity) {
        this.activity = activity;
    }

    /** The request manager of an activity. */
    public static h_2 j(Activity activity) {
        return new h_2(activity);
    }

    /** A request for a drawable resource. */
    public Request j(int resourceId) {
        return new Request(resourceId);
    }

    public final class Request {
        public final int resourceId;
        public z.b_2 B = z.b_2.NONE;

        Request(int resourceId) {
            this.resourceId = resourceId;
        }

        /** Shows the resource in the view. */
        public void e(ImageView view) {
            view.setImageDrawable(activity.getDrawable(resourceId));
        }
    }
}
