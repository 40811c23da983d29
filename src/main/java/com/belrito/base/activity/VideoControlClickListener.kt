/*
 * Handles two kinds of click by choiceIndex: 0 toggles a fullscreen video between mute and full
 * volume and loads the matching button image into target, and any other value dismisses a dialog
 * and then posts VisibilityRunnable for target half a second later.
 */
package com.belrito.base.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.belrito.base.R
import com.belrito.base.util.AlertDialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoControlClickListener(
    val activity: Any,
    val target: Any,
    val choiceIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (choiceIndex) {
            0 -> {
                // Toggle mute and show the matching button image
                (activity as VideoFullscreenActivity).getPlayer().setVolume(if ((activity as VideoFullscreenActivity).getPlayer().volume > 0f) 0f else 1f)
                // The volume is read again after it is set, so the image chosen reflects the new value.
                val request = Glide.with(activity as VideoFullscreenActivity)
                    .load(if ((activity as VideoFullscreenActivity).getPlayer().volume > 0f) R.drawable.video_unmute_btn else R.drawable.video_mute_btn)
                request.diskCacheStrategy(DiskCacheStrategy.ALL)
                request.into(target as ImageView)
            }
            else -> {
                (activity as AlertDialogHelper).dialogHolder.alertDialog.dismiss()
                // The no-argument Handler uses the calling thread's Looper, so the runnable runs
                // on that thread after 500 ms.
                Handler().postDelayed(VisibilityRunnable(target as Runnable, 2), 500L)
            }
        }
    }
}
