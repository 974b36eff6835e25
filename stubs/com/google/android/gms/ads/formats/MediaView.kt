// Stand-in for the Mobile Ads SDK's older media view (see ../Ads.kt): a plain FrameLayout.
package com.google.android.gms.ads.formats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
