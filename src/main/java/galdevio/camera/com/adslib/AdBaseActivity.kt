/*
 * Shows a splash frame and ends it through whichever comes first: an ad load event from the
 * EventBus, a 2500 ms fallback timer, or an immediate finish. The immediate finish happens when
 * the rate prompt skips waiting or the splash ad is already ready. The adDismissed flag is shared
 * by these paths, so the timer and the event handler do nothing once the splash has ended. The
 * class also pauses, resumes and destroys the banner with the activity, and hides the banner
 * container for users who are pro or have the gallery unlocked.
 */
package galdevio.camera.com.adslib

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdController
import unnamed.AdEvent
import unnamed.AdHelper
import unnamed.AdLoadState
import unnamed.BannerAdManager
import unnamed.InterstitialAdManager
import unnamed.ProStatus
import unnamed.SplashAdManager
import unnamed.ViewCompat
import galdevio.camera.com.commonlib.activity.BaseActivity

open class AdBaseActivity : BaseActivity() {
    @JvmField
    var splashFrame: View? = null
    @JvmField
    var adDismissed: Boolean = false
    fun setSplashScreenFrame(view: View?) {
        splashFrame = view
    }

    fun showSplashScreen(splashFrame: View?) {
        // Registering before any wait lets AdLoadSuccess and AdLoadFailed events reach
        // onMessageEvent while the splash is showing.
        registerEventBus()
        adDismissed = false
        this.splashFrame = splashFrame
        if (splashFrame != null) {
            splashFrame.visibility = View.VISIBLE
        }
        ProStatus.isPro(this)
        val skipWaiting = angtrim.com.fivestarslibrary.RatePrompt.onLaunch(this, false)
        // Waits for an ad event only when the rate prompt did not take over and the splash ad is
        // not yet ready; otherwise the splash ends at once.
        if (!skipWaiting && !SplashAdManager.isReady(this)) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // If an ad event already ended the splash, the fallback does nothing.
                if (!adDismissed) {
                    finishSplash(true)
                }
            }, 2500)
        } else {
            finishSplash(true)
        }
    }

    open fun finishSplash(animated: Boolean) {
        // Set first so a pending fallback or a later ad event cannot end the splash a second
        // time.
        adDismissed = true
        if (splashFrame != null) {
            if (animated) {
                // Slides the frame right from 0 to its own width over 300 ms, then hides it when
                // the animation stops.
                ViewCompat.animate(splashFrame!!)
                    .duration(300)
                    .interpolator(LinearInterpolator())
                    .translationX(*FloatArray(2).apply {
                        this[0] = 0f
                        this[1] = splashFrame!!.width.toFloat()
                    })
                    .onStop {
                        splashFrame!!.visibility = View.GONE
                    }
                    .start()
            } else {
                if (splashFrame != null) {
                    splashFrame!!.visibility = View.GONE
                }
            }
        }
        try {
            // Errors from this call are printed and swallowed, so the splash still counts as
            // finished.
            AdHelper.showNext(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when an interstitial was already loaded and show was called.
     */
    fun showInterstitialIfLoaded(): Boolean {
        if (InterstitialAdManager.getInstance().isLoaded()) {
            InterstitialAdManager.getInstance().show(this, null)
            return true
        }
        return false
    }

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        AdController.getInstance().setListener(null)
        BannerAdManager.getInstance().destroy(this)
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdEvent) {
        // On success the exit animates only if an interstitial was shown; on failure it always
        // animates. Events after the splash has ended are ignored.
        if (event.state == AdLoadState.AdLoadSuccess) {
            if (!adDismissed) {
                val shown = showInterstitialIfLoaded()
                finishSplash(shown)
            }
        } else if (event.state == AdLoadState.AdLoadFailed && !adDismissed) {
            finishSplash(true)
        }
    }

    override fun onPause() {
        super.onPause()
        BannerAdManager.getInstance().pause(this)
    }

    override fun onResume() {
        super.onResume()
        BannerAdManager.getInstance().resume(this)
    }

    fun createBannerAd(adContainer: ViewGroup?, isGallery: Boolean = true) {
        if (adContainer == null) {
            return
        }
        var isGalleryPro: Boolean
        val galleryUnlocked = angtrim.com.fivestarslibrary.RateState.isGalleryUnlocked(this)
        // Gallery unlock only counts when isGallery is true: for a non-pro user with the gallery
        // unlocked, isGallery false shows the banner and isGallery true hides the container.
        if (!isGallery) {
            isGalleryPro = false
        } else {
            isGalleryPro = galleryUnlocked
        }
        if (!ProStatus.isPro(this) && !isGalleryPro) {
            BannerAdManager.getInstance().show(this, adContainer)
        } else {
            adContainer.visibility = View.GONE
        }
    }
}
