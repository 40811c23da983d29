package com.belrito.base.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.belrito.base.R
import com.belrito.base.util.AlertDialogHelper

class VideoControlClickListener(
    val activity: Any,
    val target: Any,
    val choiceIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (choiceIndex) {
            0 -> {
                // Toggle mute and show the matching button image
                (activity as VideoFullscreenActivity).getPlayer().l0(if ((activity as VideoFullscreenActivity).getPlayer().A > 0f) 0f else 1f)
                // A is read again after l0, so the image chosen reflects the new value.
                val request = t.h_2.j(activity as VideoFullscreenActivity)
                    .j(if ((activity as VideoFullscreenActivity).getPlayer().A > 0f) R.drawable.video_unmute_btn else R.drawable.video_mute_btn)
                request.B = z.b_2.ALL
                request.e(target as ImageView)
            }
            else -> {
                (activity as AlertDialogHelper).dialogHolder.alertDialog.dismiss()
                // target runs 500 ms after the dialog is dismissed, on the looper of the thread
                // that handled the click.
                Handler().postDelayed(VisibilityRunnable(target as Runnable, 2), 500L)
            }
        }
    }
}
