/*
 * The activity shows a live camera preview with a horizontal filter picker, takes square pictures
 * (optionally after a self-timer) and hands each result on to another screen. onCreate wires
 * everything in a fixed order: camera configuration and listener, splash, filter list, buttons,
 * gallery thumbnail, banner, SDK start-up and a storage permission request. Picking a filter sets
 * currentFilter, and filterConfig turns it into the config string used both for the preview and
 * for filtering captured bitmaps. A capture runs startCountdown, then takePicture, then
 * onPictureTaken, which either writes a filtered bitmap to the output Uri or caches the raw bitmap
 * in BitmapCache and moves on through openImageOrFinish. flashOn, exitPending, countdownTimer and
 * currentFilter are shared between the click handlers and the lifecycle callbacks.
 */
package com.pelbezo.kunicam.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.bumptech.glide.Glide
import com.camerafilter.lomopalaro.R
import com.otaliastudios.cameraview.PictureResult
import com.piclayout.photoselector.activity.SinglePhotoSelectorTestActivity
import com.pelbezo.kunicam.util.PickerLayoutManager

import java.io.File

import org.wysaid.camera.CameraInstance
import org.wysaid.nativePort.CGENativeLibrary

import qualaria.galdevio.com.qualaria_android.databinding.ActivityPolarrCameraBinding

import startup.hooks.LaunchHook
import startup.hooks.StartupHook

import unnamed.AdController
import unnamed.AdHelper
import unnamed.AdInitializer
import unnamed.AppCleaner
import unnamed.AspectRatio
import unnamed.BillingManager
import unnamed.BitmapCache
import unnamed.CameraCallback
import unnamed.CameraFacing
import unnamed.CameraOptions
import unnamed.CameraSettings
import unnamed.CaptureState
import unnamed.DensityUtils
import unnamed.ErrorLogger
import org.greenrobot.eventbus.EventBus
import unnamed.FilterCatalog
import unnamed.FilterAdapter
import unnamed.FlashMode
import unnamed.GridMode
import unnamed.ImageCache
import unnamed.ImageOptions
import unnamed.ImageSaver
import unnamed.ImageTransitions
import unnamed.InterstitialAdManager
import unnamed.LockMode
import unnamed.PolarFilter
import unnamed.ProStatus
import unnamed.Prefs
import unnamed.SizeCalculator
import unnamed.ViewCompat
import unnamed.ViewUtils

import galdevio.camera.com.adslib.locads.IconAdManager2
import galdevio.camera.com.adslib.locads.LocalConfig

class PolarrCameraActivity : AppBaseActivity() {


    /**
     * The first read of binding inflates the layout and also calls setContentView, so whichever
     * code touches binding first puts the layout on screen. In onCreate that is setupCamera.
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be accessed from a single
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPolarrCameraBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            /* 绑定Activity , 触发 DataBinding  初始化功能 */
            (it as? ViewDataBinding)?.setLifecycleOwner(this@PolarrCameraActivity)
        }
    }

    /* flash 状态 */
    private var flashOn: Boolean = false

    /* 管理返回按键的  计数功能 */
    private var exitPending: Boolean = false

    /* The self-timer's countdown, cancelled when the screen is destroyed */
    private var countdownTimer: CountDownTimer? = null

    /* 当前选中滤镜配置 */
    private var currentFilter: PolarFilter? = null

    /* 保持滤镜Adapter引用 */
    private var filterAdapter: FilterAdapter? = null

    /**
     * Both hooks are installed before super.onCreate. setupCamera must run before
     * showSplashScreen, because it is the first code to read binding and so creates the views the
     * splash container lives in. The storage permission callback ignores its result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StartupHook.install(this);
        LaunchHook.install(this);

        super.onCreate(savedInstanceState)
        this.initBaseSettings();
        setupCamera();
        showSplashScreen(binding.splashscreencontainer)
        setupFilterList();
        setupClickListeners();
        loadGalleryThumbnail();
        createBannerAd(binding.bannerAdContainer);
        initSdks();
        AdHelper.requestStoragePermission(this) { _ -> }
    }


    /**
     * Android only calls this for configuration changes the activity declares it handles itself.
     * It shows a toast for landscape or portrait and then logs each field under an empty tag. Any
     * Throwable is swallowed, so a failure here never reaches the caller.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE ->
                    Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show()
                Configuration.ORIENTATION_PORTRAIT ->
                    Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show()
            }
            Log.i("", "config" + newConfig)
            Log.i("", "config.fontScale" + newConfig.fontScale)
            Log.i("", "config.colorMode" + newConfig.colorMode)
            Log.i("", "config.densityDpi" + newConfig.densityDpi)
            Log.i("", "config.hardKeyboardHidden" + newConfig.hardKeyboardHidden)
            Log.i("", "config.keyboard" + newConfig.keyboard)
            Log.i("", "config.keyboardHidden" + newConfig.keyboardHidden)
            Log.i("", "config.mcc" + newConfig.mcc)
            Log.i("", "config.mnc" + newConfig.mnc)
            Log.i("", "config.navigation" + newConfig.navigation)
            Log.i("", "config.navigationHidden" + newConfig.navigationHidden)
            Log.i("", "config.orientation" + newConfig.orientation)
            Log.i("", "config.screenHeightDp" + newConfig.screenHeightDp)
            Log.i("", "config.screenLayout" + newConfig.screenLayout)
            Log.i("", "config.uiMode" + newConfig.uiMode)
            Log.i("", "config.touchscreen" + newConfig.touchscreen)
            Log.i("", "config.smallestScreenWidthDp" + newConfig.smallestScreenWidthDp)
            Log.i("", "config.smallestScreenWidthDp" + newConfig.touchscreen)


        } catch (e: Throwable) {
        }
    }

    private fun setupCamera() {
        // 设置相机参数
        val width = CameraSettings.getPhotoMaxSize(this, true)
        val height = CameraSettings.getPhotoMaxSize(this, true)
        // 照片最大面积.
        val photoLength = width * height
        val photoMaxArea = SizeCalculator.maxArea(photoLength)
        val videoWidth = CameraSettings.getVideoMaxSize(this)
        val videoHeight = CameraSettings.getVideoMaxSize(this)
        val videoLength = videoWidth * videoHeight
        val videoMaxArea = SizeCalculator.maxArea(videoLength)
        // A 1:1 ratio with a 0.05 tolerance, combined with setCaptureRatio(1.0F) below, makes both
        // the picture size and the video size be chosen for square output.
        val aspect = AspectRatio.of(1, 1)
        val aspectRatio = SizeCalculator.aspectRatio(aspect, 0.05f)
        binding.cameraView.setPictureSize(SizeCalculator.fit(photoMaxArea, aspectRatio));
        binding.cameraView.setVideoSize(SizeCalculator.fit(videoMaxArea, aspectRatio));

        binding.cameraView.setGrid(GridMode.OFF); //Grid

        binding.cameraView.setCaptureRatio(1.0F)
        binding.cameraView.setFacing(if (CameraSettings.isFrontCamera(this)) CameraFacing.FRONT else CameraFacing.BACK); //Camera Facing

        // The camera view follows this activity's lifecycle from here on. onDestroy sets the owner
        // back to null.
        binding.cameraView.setLifecycleOwner(this);

        binding.cameraView.addCameraListener(object : CameraCallback() {
            // Flash, filter, sound, mirroring and orientation are reapplied every time the camera
            // opens. As a result, reopening after a resume or a facing switch keeps the current
            // flashOn and filterConfig.
            override fun onCameraOpened(options: CameraOptions) {
                applyFlashMode() //Flash Mode

                binding.cameraView.setFilterWithConfig(filterConfig)
                binding.cameraView.setPlaySounds(CameraSettings.isPlaySounds(this@PolarrCameraActivity))
                binding.cameraView.mirrored = CameraSettings.isMirrored(this@PolarrCameraActivity)
                binding.cameraView.setUseDeviceOrientation(
                    CameraSettings.isUseDeviceOrientation(
                        this@PolarrCameraActivity,
                        true
                    )
                );
                // This fades out the mask that onResume makes visible again, so the mask covers
                // the preview until the camera has opened.
                ViewUtils.fadeOut(binding.maskView, 300, 300);
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // When cameraView.isTakingPicture() is true the result is dropped before any
                // processing, and the countdown label is left as it is.
                if (binding.cameraView.isTakingPicture()) {
                    return
                }
                // The same photo max size bounds both sides of the decoded bitmap. When toBitmap
                // delivers null, nothing is saved or opened, and only the countdown label is
                // hidden.
                val photoMaxSize: Int =
                    CameraSettings.getPhotoMaxSize(this@PolarrCameraActivity, true)
                // 对照片Result结果进行处理
                result.toBitmap(
                    this@PolarrCameraActivity, photoMaxSize, photoMaxSize
                ) { bitmap ->
                    if (bitmap != null) {
                        // Saving runs on a new thread and does not depend on the output-Uri branch
                        // below. When both apply, the bitmap is filtered twice: once for the saved
                        // copy and once for saveBitmap. A null savedFile means no success toast.
                        // The toast is posted with runOnUiThread because it is shown from the
                        // worker thread.
                        if (CameraSettings.isSaveEnabled(this@PolarrCameraActivity)) {
                            Thread {
                                val savedFile = ImageSaver.saveImage(
                                    this@PolarrCameraActivity,
                                    CGENativeLibrary.filterImage_MultipleEffects(
                                        bitmap,
                                        filterConfig,
                                        1.0f
                                    ),
                                    true,
                                    null
                                )
                                if (savedFile != null) runOnUiThread { showSaveSuccess(this@PolarrCameraActivity) }
                            }.start()
                        }
                        // 有输出 Uri 时直接写入加滤镜后的图片
                        if (getOutputUri() != null) {
                            saveBitmap(
                                CGENativeLibrary.filterImage_MultipleEffects(
                                    bitmap,
                                    filterConfig,
                                    1.0f
                                )
                            )
                        } else {
                            // 否则缓存图片并进入编辑页面
                            BitmapCache.previewBitmap = bitmap
                            loadGalleryThumbnail()
                            // The bitmap cached above is the unfiltered one. Whether the next
                            // screen opens or this activity finishes depends on adFlowFinished.
                            openImageOrFinish()
                        }
                    }
                    // This runs after the result is handled, whether or not bitmap was null. It
                    // repeats the hiding that takePicture already did through
                    // showCountdown(false).
                    binding.delayTimeContainer.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Each button forwards its click to the matching on...Clicked method. The pro button is hidden
     * only according to ProStatus at the moment this runs; nothing here shows or hides it again
     * later.
     */
    private fun setupClickListeners() {
        if (ProStatus.isPro(this@PolarrCameraActivity)) {
            binding.proButton.visibility = View.GONE
        }
        //pro
        binding.proButton.setOnClickListener(View.OnClickListener {
            onProClicked(
                it
            )
        })
        //flash
        binding.cameraFlashButton.setOnClickListener(View.OnClickListener {
            onFlashClicked(
                it
            )
        })
        //switch
        binding.cameraSwitchButton.setOnClickListener(View.OnClickListener {
            onSwitchCameraClicked(
                it
            )
        })
        //gallery
        binding.galleryButton.setOnClickListener(View.OnClickListener {
            onGalleryClicked(
                it
            )
        })
        //camere_delay
        binding.captureButton.setOnClickListener(View.OnClickListener {
            onCaptureClicked(
                it
            )
        })
        //setting_button
        binding.cameraSettingButton.setOnClickListener(View.OnClickListener {
            onSettingsClicked(
                it
            )
        })
    }

    private fun setupFilterList() {
        val linearLayoutManager = PickerLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.setChangeAlpha(false);
        linearLayoutManager.setScaleDownBy(0.5f);
        linearLayoutManager.setScaleDownDistance(0.5f);

        binding.filterListView.layoutManager = linearLayoutManager
        // 为其创建一个 处理Helper
        LinearSnapHelper().attachToRecyclerView(binding.filterListView);

        filterAdapter = FilterAdapter(this, FilterCatalog.getPolarFilters(), binding.filterListView)

        binding.filterListView.adapter = filterAdapter

        val screenWidth = DensityUtils.getDisplayMetrics(this).widthPixels
        val filterCellHalfWidth = DensityUtils.dp2px(this, 22f)
        // The side padding lets the first and last cells scroll to the middle of the screen. For
        // example, a 1080 px wide screen at density 3 gives 22 dp = 66 px, so the padding is 540 −
        // 66 = 474 px on each side.
        val padding = screenWidth / 2 - filterCellHalfWidth
        binding.filterListView.setPadding(padding, 0, padding, 0)

        // When scrolling stops, the snapped view's tag supplies the filter. The filter's config is
        // applied to the preview right away; config!! throws if it is null. The catalog is then
        // searched for the first equal entry, and its index is stored through
        // PolarrImageActivity.setLastFilterIndex. A filter locked behind a video ad shows the
        // purchase panel for non-pro users and then breaks, which skips hideFilterPanel. Every
        // other match hides the panel.
        linearLayoutManager.setOnScrollStopListener { view: View? ->
            val filter = view?.tag
            if (filter is PolarFilter) {
                // Filters labelled "OR" hide the pulsing state view; all others show it.
                if (filter.label == "OR") {
                    ViewUtils.hide(this@PolarrCameraActivity.binding.filterStateView)
                } else {
                    ViewUtils.show(this@PolarrCameraActivity.binding.filterStateView)
                }
                currentFilter = filter
                binding.cameraView.setFilterWithConfig(filter.config!!.buildConfigString())
                for (i in FilterCatalog.getPolarFilters().indices) {
                    val entry = FilterCatalog.getPolarFilters()[i]
                    if (entry == filter) {
                        PolarrImageActivity.setLastFilterIndex(i)
                        if (entry.lockMode === LockMode.LOCK_WATCHADVIDEO) {
                            if (!ProStatus.isPro(this)) {
                                showFilterPanel()
                                break
                            }
                        }
                        hideFilterPanel()
                        break
                    }
                }
            }
        }
        // The 300 ms delay lets the list lay out before it jumps back to the first filter.
        binding.filterListView.postDelayed({ binding.filterListView.scrollToPosition(0) }, 300);

        // The state view pulses forever between 0.3 and 1.0 alpha. Each direction takes 800 ms
        // because the animation reverses on every repeat.
        ViewCompat.animate(binding.filterStateView)
            .alpha(0.3f, 1.0f)
            .duration(800)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.REVERSE)
            .start();
    }

    /**
     * This is posted 2000 ms after the first back press and closes the window in which a second
     * press exits.
     */
    private fun resetExitPending() {
        exitPending = false
    }


    /**
     * The getter falls back to an empty string when no filter has been picked yet or the picked
     * filter has no config. The preview and both picture-filtering calls read it.
     */
    private val filterConfig: String
        get() = currentFilter?.config?.buildConfigString() ?: ""

    /**
     * This brings the camera flash and the button icon in line with flashOn. setFlash runs first,
     * so if it throws, the icon is left unchanged and the error is swallowed.
     */
    fun applyFlashMode() {
        try {
            if (flashOn) {
                binding.cameraView.setFlash(FlashMode.ON)
                binding.cameraFlashButton.setImageResource(R.drawable.camera_flash)
            } else {
                binding.cameraView.setFlash(FlashMode.OFF)
                binding.cameraFlashButton.setImageResource(R.drawable.camera_flash_off)
            }
        } catch (ignored: Throwable) {
        }
    }

    fun onSwitchCameraClicked(v: View?) {
        binding.cameraView.toggleFacing()
    }

    private fun showSaveSuccess(activity: Activity) {
        Toast.makeText(activity, org.wysaid.library.R.string.photo_save_success, Toast.LENGTH_SHORT).show()
    }

    fun onCaptureClicked(v: View?) {
        startCountdown()
    }

    /**
     * showCountdown(true) disables the capture button, so a second tap cannot start another timer
     * while one is running. With a delay of 0 the picture is taken at once, and takePicture hides
     * the label again straight away. With a delay of 3, a 3000 ms timer with 1000 ms ticks is
     * started and kept in countdownTimer, so onDestroy can cancel it.
     */
    fun startCountdown() {
        val delaySeconds = CaptureState.getDelaySeconds(this)
        binding.delayTimeContainer.text = ""
        showCountdown(true)
        if (delaySeconds == 0) {
            binding.delayTimeContainer.text = ""
            takePicture()
        } else {
            countdownTimer = object : CountDownTimer((delaySeconds * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // A tick fires at or a little below each whole second, so rounding up shows
                    // the seconds still left. With 3 s the label reads 3, 2, 1 (3000 or 2990 → 3,
                    // 1990 → 2, 990 → 1) and never shows 0, because onFinish takes the picture
                    // instead.
                    binding.delayTimeContainer.text = ((millisUntilFinished + 999) / 1000).toString()
                }

                override fun onFinish() {
                    takePicture()
                }
            }.start()
        }
    }

    /**
     * The buttons are enabled again before the capture call. A Throwable from takePicture is
     * logged and not rethrown, so the screen stays usable.
     */
    fun takePicture() {
        showCountdown(false)
        try {
            binding.cameraView.takePicture()
        } catch (t: Throwable) {
            ErrorLogger.log(t)
        }
    }

    /**
     * Flash
     */
    fun onFlashClicked(v: View?) {
        // The toggle takes effect immediately. onCameraOpened also reapplies flashOn whenever the
        // camera opens again.
        flashOn = !flashOn
        applyFlashMode()
    }

    /**
     * If permission is denied, nothing happens. If it is granted, the photo picker opens.
     */
    fun onGalleryClicked(v: View?) {
        AdHelper.requestGalleryPermission(this) { granted ->
            if (granted) pickPhoto()
        }
    }

    fun onSettingsClicked(v: View?) {
        val intent = Intent(this, AppConfigsActivity::class.java)
        startActivity(intent)
    }

    fun onProClicked(v: View?) {
        //pro 页面 跳转
        openProPage();
    }

    /**
     * The stored path is read on each call. When it names no existing file, the default gallery
     * drawable is loaded instead. onPictureTaken calls this again after caching a new bitmap.
     */
    private fun loadGalleryThumbnail() {
        val imgPath = Prefs.getString(this, "GELLRYBUTTON_IMAGE", "")
        val imgFile = File(imgPath)
        val gallery = binding.galleryButton
        if (imgFile.exists()) {
            Glide.with(this).asBitmap().load(imgFile).apply(ImageOptions.defaultOptions())
                .transition(ImageTransitions.crossFade())
                .into(gallery)
        } else {
            Glide.with(this).asBitmap().load(R.drawable.bg_btngallery).apply(ImageOptions.defaultOptions())
                .transition(ImageTransitions.crossFade())
                .into(gallery)
        }
    }

    /**
     * Only the capture, gallery, pro and settings buttons are disabled during a countdown. The
     * flash and camera-switch buttons stay active.
     */
    private fun showCountdown(shown: Boolean) {
        binding.delayTimeContainer.visibility =
            if (shown) View.VISIBLE else View.GONE;
        binding.captureButton.isEnabled = !shown;
        binding.galleryButton.isEnabled = !shown;
        binding.proButton.isEnabled = !shown;
        binding.cameraSettingButton.isEnabled = !shown;
    }


    /**
     * PolarrImageActivity is opened only when adFlowFinished reads false after super has run.
     */
    override fun onAdFlowFinished(success: Boolean) {
        super.onAdFlowFinished(success);
        if (!adFlowFinished) {
            val intent = Intent(this, PolarrImageActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * goto PolarrImageActivity, or finish
     */
    private fun openImageOrFinish() {
        // This tests adFlowFinished the opposite way from onAdFlowFinished: true opens
        // PolarrImageActivity, and false finishes this activity without opening anything.
        if (adFlowFinished) {
            val intent = Intent(this, PolarrImageActivity::class.java)
            startActivity(intent)
        } else {
            finish()
        }
    }

    /**
     * Billing is initialised before restore is called on the same BillingManager instance. The
     * image cache is sized by the same photo max size that setupCamera and onPictureTaken use.
     */
    private fun initSdks() {
        LocalConfig.instance().downloadLocalConfig(this)
        AdInitializer.init(this)
        BillingManager.instance().init()
        BillingManager.instance().restore()
        AdController.getInstance().load()
        ImageCache.init(CameraSettings.getPhotoMaxSize(this, true))
    }

    /**
     * The chosen bitmap is stored in BitmapCache before either screen starts. A non-square bitmap,
     * for example 1200 × 1600, goes to PolarrCropActivity first. A square one goes straight to
     * openImageOrFinish.
     */
    private fun pickPhoto() {
        SinglePhotoSelectorTestActivity.startSelectPhoto(this) { _, bitmap ->
            BitmapCache.previewBitmap = bitmap
            if (bitmap.width != bitmap.height) {
                startActivity(Intent(this@PolarrCameraActivity, PolarrCropActivity::class.java))
            } else {
                openImageOrFinish()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The mask covers the preview again on every resume, until onCameraOpened fades it out.
        binding.maskView.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        CameraInstance.getInstance().stopCamera()
    }

    /**
     * The first press shows a toast, sets exitPending and schedules a reset after 2000 ms. A
     * second press within that window calls finishAffinity, which finishes this activity and the
     * ones below it in the task.
     */
    override fun onBackPressed() {
        if (exitPending) {
            finishAffinity()
        } else {
            Toast.makeText(this, org.wysaid.library.R.string.press_again_exit, Toast.LENGTH_SHORT)
                .show()
            exitPending = true
            Handler(Looper.getMainLooper()).postDelayed({ resetExitPending() }, 2000)
        }
    }


    /**
     * AppCleaner.clear runs before super.onDestroy. Cancelling countdownTimer stops a pending
     * onFinish from calling takePicture after the screen is gone.
     */
    override fun onDestroy() {
        AppCleaner.clear()
        super.onDestroy()
        this.binding.cameraView.setLifecycleOwner(null);
        this.binding.cameraAppPurchaseView.release();
        countdownTimer?.cancel()

        AdController.getInstance().destroy()
        BillingManager.instance().release()

        IconAdManager2.instance().onDestory()
        InterstitialAdManager.getInstance().destroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * The container is made visible and refreshed on every call. The slide-up only runs when the
     * panel view was not already visible. Its height is 0 before layout, so 120 dp is used
     * instead, for example 360 px at density 3.
     */
    private fun showFilterPanel() {
        // 如果已经解锁无需显示引导页面
        if (ProStatus.isPro(this@PolarrCameraActivity)) {
            return;
        }

        binding.cameraAppPurchaseContainer.setVisibility(View.VISIBLE);
        binding.cameraAppPurchaseView.refresh();
        // 内容向上滑动 SlideUp 动画
        if (binding.cameraAppPurchaseView.getVisibility() != View.VISIBLE) {
            binding.cameraAppPurchaseView.setVisibility(View.VISIBLE);
            var viewHeight = binding.cameraAppPurchaseView.height;
            if (viewHeight == 0) viewHeight = DensityUtils.dp2px(this@PolarrCameraActivity, 120f);
            ViewCompat.animate(binding.cameraAppPurchaseView)
                .translationY(viewHeight.toFloat(), 0f)
                .duration(200)
                .start();
        }
    }

    /**
     * This runs as the onStop callback of the slide-down in hideFilterPanel, so the views are
     * hidden only after the animation ends.
     */
    private fun hideBottomPanels() {
        binding.cameraAppPurchaseView.setVisibility(View.GONE);
        binding.cameraAppPurchaseContainer.setVisibility(View.GONE);
    }

    /**
     * Nothing happens unless the container is visible. Otherwise the panel slides from 0 down to
     * its own height, and hideBottomPanels then hides both views.
     */
    private fun hideFilterPanel() {
        if (binding.cameraAppPurchaseContainer.getVisibility() == View.VISIBLE) {
            ViewCompat.animate(binding.cameraAppPurchaseView) // 内容向下滑动消失
                .translationY(0f, binding.cameraAppPurchaseView.height.toFloat()).duration(200)
                .onStop(this@PolarrCameraActivity::hideBottomPanels).start();
        }
    }
}
