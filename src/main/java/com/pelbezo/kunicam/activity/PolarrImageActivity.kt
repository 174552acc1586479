/*
 * Runs the photo editing screen. A GL image view shows the preview photo using a config string
 * built from a working preset, and six horizontal lists (presets, light leaks, lookup tables,
 * adjustment tools, frames and grain) report taps back through onFilterSelected. Tab buttons
 * choose which list is visible and set currentFilterType, which decides the config item the
 * intensity seek bar edits. A selection updates polarFilter's config and re-applies it, and also
 * records lock state for the purchase overlay and the lock badge. Saving renders the filtered
 * image, places it inside the chosen frame with the date stamp, writes the result and opens a
 * share chooser. A preset index kept in the companion object is applied during setup when it is
 * not -1.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.camerafilter.lomopalaro.R
import com.pelbezo.kunicam.util.CenterLinearManager
import java.text.DecimalFormat
import org.wysaid.view.ImageGLSurfaceView
import qualaria.galdevio.com.qualaria_android.databinding.ActivityPolarrImageBinding
import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.ToolFilter
import unnamed.BitmapCache
import unnamed.BitmapLoader
import unnamed.BitmapScaler
import unnamed.CenterCropTransform
import unnamed.DateStampHelper
import unnamed.DensityUtils
import unnamed.DustFilter
import unnamed.EditorSession
import unnamed.EffectAdapter
import unnamed.ErrorLogger
import unnamed.FilterAdapter
import unnamed.FilterEntry
import unnamed.FilterItemAnimator
import unnamed.FilterSelectListener
import unnamed.FilterType
import unnamed.FilterCatalog
import unnamed.FrameAdapter
import unnamed.FrameFilter
import unnamed.ImageSaver
import unnamed.LightLeakFilter
import unnamed.LockMode
import unnamed.LookupFilter
import unnamed.AdHelper
import unnamed.PolarFilterAdapter
import unnamed.PolarFilter
import unnamed.Prefs
import unnamed.ProStatus
import unnamed.RoundedCornersTransform
import unnamed.ViewUtils
import unnamed.ViewCallback
import galdevio.camera.com.adslib.locads.LocalConfig
import galdevio.camera.com.commonlib.TwoLineSeekBar

class PolarrImageActivity : AppBaseActivity(), FilterSelectListener,
    ViewCallback {
    /**
     * The first read of binding inflates the layout and calls setContentView, so whichever code
     * touches binding first in onCreate sets the content view. NONE skips locking, so that first
     * read must not race another thread; here it happens on the main thread during onCreate.
     */
    private val bindingLazy: ActivityPolarrImageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPolarrImageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            (it as? ViewDataBinding)?.lifecycleOwner = this
        }
    }

    private val binding: ActivityPolarrImageBinding
        get() = bindingLazy  // always the same instance



    /**
     * Config item the intensity seek bar edits; tab clicks and tool selections change it. It
     * starts at FILTER_LOOKUP, matching the lookup tab that initDefaultSelection selects.
     */
    var currentFilterType = FilterType.FILTER_LOOKUP
    /**
     * Last value dragged on the seek bar. updateIntensityBar reads it back only on the preset tab,
     * where the bar runs from 0 to 1.
     */
    private var filterIntensity = 1.0f
    /**
     * Tool type last picked in the adjustment list, and FILTER_NONE until one is picked. The
     * adjust tab copies it into currentFilterType, and the seek bar opens automatically only while
     * the two match and this is not FILTER_NONE.
     */
    private var adjustFilterType = FilterType.FILTER_NONE
    /**
     * Working preset whose config holds the lookup, light leak and grain files; every filter
     * change rebuilds the view's config string from it.
     */
    private var polarFilter = PolarFilter()
    private var polarAdapter: PolarFilterAdapter? = null
    private var lookupAdapter: PolarFilterAdapter? = null
    private var adjustAdapter: FilterAdapter? = null
    private var leakAdapter: EffectAdapter? = null
    private var frameAdapter: FrameAdapter? = null
    private var dustAdapter: EffectAdapter? = null
    /**
     * While true, the next surface creation rebuilds the list thumbnails from the preview bitmap
     * and then clears the flag; opening the camera screen sets it again.
     */
    var pendingBitmapUpdate: Boolean = true

    /**
     * Config string saved on press, so that the release can restore it after showing the
     * unfiltered image.
     */
    private var filterConfig = ""
    /**
     * Frame drawn over the photo. saveImage also sizes the output from it, and
     * initDefaultSelection loads the first frame so it is set before any save.
     */
    private var frameBitmap: Bitmap? = null

    /**
     * Last entry chosen in any list; applyCurrentFilter branches on its concrete type.
     */
    private var curFilterInfo: FilterEntry? = null

    /**
     * One entry per filter type, true when the last selection of that type needs an ad video and
     * is still locked. A later selection of the same type overwrites the entry.
     */
    private val filterUnlockStates = hashMapOf<FilterType, Boolean>()
    /**
     * Marks the share chooser so onActivityResult can recognise its result.
     */
    private val requestCode = 1234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared editor session is reset before any view is set up.
        EditorSession.getInstance().reset()

        // setupClickListeners is the first to read binding, so the layout is inflated and set as
        // the content view here.
        setupClickListeners()

        // Lists and adapters are built before setupFilterView registers the surface callback,
        // because that callback selects items in the adapters and pushes thumbnails to them.
        setupFilterLists()

        setupWatermark()
        setupFilterView()
        delayResizeOverlay()
        this.createBannerAd(binding.bannerAdsContainer)
    }

    /**
     * Only the final call depends on the order: initDefaultSelection selects positions in the
     * frame, preset, lookup, leak and grain adapters, so all of them must exist first.
     */
    private fun setupFilterLists() {
        setupPolarList()
        setupLeakList()
        setupLookupList()
        setupAdjustList()
        setupFrameList()
        setupDustList()

        initDefaultSelection()
    }


    private fun setupClickListeners() {
        // Card image options: a center crop, then corners rounded by 4dp.
        val options = LocalConfig.getGlideOptions("")
        options.transform(CenterCropTransform(), RoundedCornersTransform(DensityUtils.dp2px(this, 4F)))
        // Pro users never see the promotional card. For everyone else LocalConfig fills it, and
        // the non-pro flag it receives is always true in this branch.
        if (ProStatus.isPro(this)) {
            binding.tempButtonContainer.visibility = View.GONE
        } else {
            LocalConfig.instance().handleConfigViewForCardView(
                this,
                !ProStatus.isPro(this),
                binding.tempButtonContainer,
                binding.tempImageView,
                binding.tempTextView,
                options
            )
        }
        binding.saveButton.setOnClickListener {
            // Saving starts only after storage permission is granted. A denial shows a toast and
            // opens the permission settings.
            AdHelper.requestStoragePermission(this) { granted ->
                if (granted) {
                    saveImage()
                } else {
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show()
                    ActivityUtils.openPermissionSettings(this)
                }
            }
        }
        binding.backCaptureButton.setOnClickListener {
            // When the base activity's cameraOpened flag is set, this screen is closed with
            // onBackPressed. Otherwise the camera screen is started, and the flag is set so
            // thumbnails are rebuilt when the surface is next created.
            if (AppBaseActivity.cameraOpened) {
                onBackPressed()
            } else {
                startActivity(Intent(this, PolarrCameraActivity::class.java))
                pendingBitmapUpdate = true
            }
        }
        binding.filterButton2.setOnClickListener {
            currentFilterType = FilterType.POLARFILTER
            selectFilterButton(binding.filterButton2)
        }
        // The frame tab leaves currentFilterType unchanged, and selectFilterButton hides the seek
        // bar for this tab.
        binding.frameButton2.setOnClickListener { selectFilterButton(binding.frameButton2) }
        binding.leakButton2.setOnClickListener {
            currentFilterType = FilterType.LightLeak
            selectFilterButton(binding.leakButton2)
        }
        binding.adjustButton2.setOnClickListener {
            // Returns to the last tool picked, which is FILTER_NONE until the adjustment list has
            // been used.
            currentFilterType = adjustFilterType
            selectFilterButton(binding.adjustButton2)
        }
        binding.lookupfilterButton2.setOnClickListener {
            currentFilterType = FilterType.FILTER_LOOKUP
            selectFilterButton(binding.lookupfilterButton2)
        }
        binding.dustbutton2.setOnClickListener {
            currentFilterType = FilterType.Grain
            selectFilterButton(binding.dustbutton2)
        }
        binding.filterSeekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStopped(value: Float, step: Float) {
                ViewUtils.hide(binding.showProgressTextView)
            }

            override fun onSeekChanged(value: Float, step: Float) {
                // Each drag step applies the intensity to the live view. On the preset tab the
                // value goes to the lookup item, so preset strength is stored as lookup strength.
                filterIntensity = value
                if (currentFilterType === FilterType.POLARFILTER) {
                    polarFilter.config
                        .setFilterIntensity(value, FilterType.FILTER_LOOKUP, binding.filterImageView)
                } else {
                    polarFilter.config.setFilterIntensity(
                        value, currentFilterType, binding.filterImageView
                    )
                }
                // "##0.00" keeps two decimals and at least one integer digit; 0.5 shows as "0.50"
                // and 1 as "1.00".
                val decimalFormat = DecimalFormat("##0.00")
                val format = decimalFormat.format(value)
                binding.showProgressTextView.text = format
            }

            override fun onSeekStarted() {
                ViewUtils.show(binding.showProgressTextView)
            }
        })

        // Shows the unfiltered image while the photo is pressed
        binding.photoCardView.setOnTouchListener(object : View.OnTouchListener {
            // ACTION_DOWN keeps the current config and clears the filter. ACTION_MOVE changes
            // nothing. Any other action, or a null event, restores the kept config. Returning true consumes the whole gesture, so the release still arrives
            // here.
            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
                if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                    filterConfig = binding.filterImageView.filterConfig
                    binding.filterImageView.setFilterWithConfig("")
                } else if (!(motionEvent != null && motionEvent.action == MotionEvent.ACTION_MOVE)) {
                    binding.filterImageView.setFilterWithConfig(filterConfig)
                }
                return true
            }
        })
    }

    /**
     * Every list setup follows the same steps: a horizontal CenterLinearManager, an adapter over
     * one FilterCatalog group, this activity as the selection listener, and a FilterItemAnimator.
     * This list holds the grain entries.
     */
    private fun setupDustList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageDustListView.layoutManager = layoutManager
        dustAdapter = EffectAdapter(FilterCatalog.getDustFilters())
        binding.imageDustListView.adapter = dustAdapter
        dustAdapter?.setFilterSelectListener(this)
        binding.imageDustListView.itemAnimator = FilterItemAnimator()
    }

    private fun setupPolarList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.filterListView.layoutManager = layoutManager
        // Presets and lookup tables both use PolarFilterAdapter; these two adapters are the ones
        // that receive preview thumbnails in updateThumbnails.
        polarAdapter = PolarFilterAdapter(FilterCatalog.getPolarFilters())
        binding.filterListView.adapter = polarAdapter
        polarAdapter?.setFilterSelectListener(this)
        binding.filterListView.itemAnimator = FilterItemAnimator()
    }

    private fun setupFrameList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageFrameListView.layoutManager = layoutManager
        frameAdapter = FrameAdapter(FilterCatalog.getFrameFilters())
        binding.imageFrameListView.adapter = frameAdapter
        frameAdapter?.setFilterSelectListener(this)
        binding.imageFrameListView.itemAnimator = FilterItemAnimator()
    }

    private fun setupLeakList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.leakListView.layoutManager = layoutManager
        leakAdapter = EffectAdapter(FilterCatalog.getLightLeakFilters())
        binding.leakListView.adapter = leakAdapter
        leakAdapter?.setFilterSelectListener(this)
        binding.leakListView.itemAnimator = FilterItemAnimator()
    }

    private fun setupLookupList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.lookupFilterListView.layoutManager = layoutManager
        lookupAdapter = PolarFilterAdapter(FilterCatalog.getLookupFilters())
        binding.lookupFilterListView.adapter = lookupAdapter
        lookupAdapter?.setFilterSelectListener(this)
        binding.lookupFilterListView.itemAnimator = FilterItemAnimator()
    }

    private fun setupAdjustList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.adjustListView.layoutManager = layoutManager
        // The adjustment tab lists the catalog's beautify group.
        adjustAdapter = FilterAdapter(FilterCatalog.getBeautifyFilters())
        binding.adjustListView.adapter = adjustAdapter
        adjustAdapter?.setFilterSelectListener(this)
        binding.adjustListView.itemAnimator = FilterItemAnimator()
    }

    private fun initDefaultSelection() {
        // The first frame is loaded and shown by default, so frameBitmap is set before a save can
        // be requested.
        frameBitmap = BitmapLoader.loadBitmap(FilterCatalog.getFrameFilters()[0].path)
        binding.imageFrameView.setImageBitmap(frameBitmap)
        frameAdapter?.setSelectedPosition(0)

        val polarFilters = FilterCatalog.getPolarFilters()
        // A pending preset index that is in range replaces the working preset; -1 or an index past
        // the end keeps the default.
        if (getLastFilterIndex() >= 0 && getLastFilterIndex() < polarFilters.size) {
            polarFilter.copyFrom(polarFilters[getLastFilterIndex()] as PolarFilter)
        }

        // Selections in the lookup, leak and grain lists are synced to the files now held in the
        // config.
        refreshListSelection()

        // The preset list receives the raw index, which is -1 when no preset is pending.
        polarAdapter?.setSelectedPosition(getLastFilterIndex())
        // The starting tab is lookup, which matches currentFilterType's initial value.
        selectFilterButton(binding.lookupfilterButton2)
    }

    /**
     * For each of the three lists, the first entry whose path equals the file the config holds for
     * that slot is selected. If no entry matches, that adapter keeps its previous selection.
     * Frames and tools are not synced here.
     */
    private fun refreshListSelection() {
        val leaklist = FilterCatalog.getLightLeakFilters()
        val dustlist = FilterCatalog.getDustFilters()
        val lookuplist = FilterCatalog.getLookupFilters()

        for (i in lookuplist.indices) {
            val filterData = lookuplist[i]
            if (filterData is LookupFilter && filterData.path == polarFilter.config.getLutFile()) {
                lookupAdapter?.setSelectedPosition(i)
                break
            }
        }

        for (i in leaklist.indices) {
            val filterData = leaklist[i]
            if (filterData is LightLeakFilter && filterData.path == polarFilter.config.getLightLeakFile()) {
                leakAdapter?.setSelectedPosition(i)
                break
            }
        }

        for (i in dustlist.indices) {
            val filterData = dustlist[i]
            if (filterData is DustFilter && filterData.path == polarFilter.config.getGrainFile()) {
                dustAdapter?.setSelectedPosition(i)
                break
            }
        }
    }

    private fun setupWatermark() {
        binding.timeTextView.text = DateStampHelper.getDateText(this)
        // The date stamp text uses a font loaded from the app assets.
        binding.timeTextView.typeface = Typeface.createFromAsset(assets, "Digital.otf")

        // The drawing cache lets saveImage copy the rendered date text as a bitmap into the saved
        // image.
        binding.timeTextView.isDrawingCacheEnabled = true
    }

    /**
     * Builds the saved picture. The rendered filtered image is drawn into a square inside the
     * frame's borders, the frame is drawn over it, and the date stamp is scaled into the photo's
     * bottom-right corner.
     */
    private fun saveImage() {
        // Nothing is saved while the purchase overlay is visible, which refreshAdView does
        // whenever locked filters remain.
        if (binding.purchaseView.visibility == View.VISIBLE) {
            return
        }

        // The date text cache is built before the asynchronous render, so it is ready when the
        // callback composes the image.
        binding.timeTextView.buildDrawingCache()
        binding.filterImageView?.getResultBitmap { rendered ->
            runOnUiThread {
                try {
                    val fullSize = BitmapCache.getOutputSize(this)

                    // The output height is fullSize and the width keeps the frame's aspect ratio,
                    // with each product computed before its integer division. Example: fullSize
                    // 1300 and a 1000 x 1300 frame give frameW 1000, frameH 1300, borderX 53 and
                    // borderY 75.
                    val frameW = frameBitmap!!.width * fullSize / frameBitmap!!.height
                    val frameH = fullSize
                    val borderX = 53 * fullSize / 1300
                    val borderY = 75 * fullSize / 1300

                    // The photo side is the frame width minus both side borders. Continuing the
                    // example, 1000 - 2*53 = 894, so photoRect is (53, 75, 947, 969). The rendered
                    // image is stretched into this square whatever its own shape.
                    val photoSize = frameW - borderX * 2
                    val photoRegionWidth = photoSize
                    val photoRegionHeight = photoSize  // 1:1 aspect ratio

                    val srcRect = Rect(0, 0, rendered.width, rendered.height)

                    val photoRect = Rect(
                        borderX,                          // left
                        borderY,                          // top
                        borderX + photoRegionWidth,        // right
                        borderY + photoRegionHeight        // bottom
                    )

                    val resultBitmap = Bitmap.createBitmap(
                        frameW, frameH, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(resultBitmap)
                    // The photo is drawn first, so the frame drawn next covers it wherever the two
                    // overlap.
                    canvas.drawBitmap(rendered, srcRect, photoRect, Paint())

                    val frameSrc = Rect(0, 0, frameBitmap!!.width, frameBitmap!!.height)
                    val frameDst = Rect(0, 0, frameW, frameH)
                    canvas.drawBitmap(frameBitmap!!, frameSrc, frameDst, Paint())

                    val timeW = binding.timeTextView.width
                    val timeH = binding.timeTextView.height

                    val dateCache = binding.timeTextView.drawingCache
                    // With no cache, the image is saved without a date stamp.
                    if (dateCache != null) {

                        // The stamp is scaled by the output width over 286dp, the same width
                        // resizeFilterOverlay uses on screen. Example: frameW 1000 with 286dp =
                        // 858 px gives a scale of about 1.166, so 10dp (30 px) of padding becomes
                        // 34 px.
                        val scale = frameDst.width().toFloat() / DensityUtils.dp2px(this, 286f)
                        val padding = (DensityUtils.dp2px(this, 10f) * scale).toInt()

                        val destW = (timeW * scale).toInt()
                        val destH = (timeH * scale).toInt()

                        // The stamp's right and bottom edges sit padding pixels inside photoRect's
                        // bottom-right corner.
                        val destX = photoRect.right - destW - padding
                        val destY = photoRect.bottom - destH - padding

                        val timeSrc = Rect(0, 0, dateCache.width, dateCache.height)
                        val timeDst = Rect(
                            destX, destY,
                            destX + destW, destY + destH
                        )
                        canvas.drawBitmap(dateCache, timeSrc, timeDst, Paint())
                    }

                    // The saver reports its result through onImageSaved.
                    ImageSaver.saveBitmap(this, resultBitmap, true, null, false)
                    { success, uri -> onImageSaved(success, uri) }

                } catch (exception: Throwable) {
                    // Any failure while composing the image is caught here and ends in a stack
                    // trace and a failure toast.
                    exception.printStackTrace()
                    Toast.makeText(this, "Save photo failed!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onImageSaved(success: Boolean, uri: Uri?) {
        // A failure or a null uri shows a toast and stops. On success the uri path is stored under
        // a preference key, and a share chooser is opened; its result comes back to
        // onActivityResult tagged with requestCode.
        runOnUiThread {
            if (!success || uri == null) {
                Toast.makeText(this, "Save photo failed!", Toast.LENGTH_SHORT).show()
                return@runOnUiThread
            }
            Prefs.putString(this, "GELLRYBUTTON_IMAGE", uri.path)
            Toast.makeText(this, "Save photo successful!", Toast.LENGTH_SHORT).show()

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivityForResult(Intent.createChooser(intent, "Select"), requestCode)
        }
    }

    private fun setupFilterView() {
        // Converts the units used below into pixels across the space left after 80dp. Example: a
        // 1080 px screen at density 3 gives (1080 - 240) / 2469 ≈ 0.340, so the side margins are
        // 37 px and scaledTop is 57 px; the top margin is then 57 - 6 = 51 px.
        val pixelsPerUnit = (DensityUtils.getDisplayMetrics(this).widthPixels -
                DensityUtils.dp2px(this, 80f)) / 2469f

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0
        )
        val scaledTop = (170 * pixelsPerUnit).toInt()
        // The height is left at 0 so that the 1:1 dimension ratio derives it from the constrained
        // width.
        params.height = 0
        params.leftMargin = (110 * pixelsPerUnit).toInt()
        params.rightMargin = params.leftMargin
        params.topMargin = scaledTop - DensityUtils.dp2px(this, 1f) * 2
        // The view is constrained to imageFrameView2, so the margins are measured from that view's
        // edges.
        params.leftToLeft = R.id.imageFrameView2
        params.rightToRight = R.id.imageFrameView2
        params.topToTop = R.id.imageFrameView2
        params.dimensionRatio = "1:1"
        binding.filterImageView.layoutParams = params

        binding.filterImageView?.setSurfaceCreatedCallback {
            // If no preview bitmap is cached yet, a bundled drawable is decoded and cached for
            // later surfaces.
            if (BitmapCache.previewBitmap == null) {
                BitmapCache.previewBitmap = BitmapFactory.decodeResource(resources, R.drawable.bitmapnew)
            }
            val sourceForStorage = BitmapCache.previewBitmap

            // A pending preset index is applied only once: polarFilter copies that preset, and the index is reset to
            // -1 after the lists are updated. Out-of-range indexes are ignored.
            if (getLastFilterIndex() != -1 &&
                getLastFilterIndex() < FilterCatalog.getPolarFilters().size
            ) {
                polarFilter.copyFrom(FilterCatalog.getPolarFilters()[getLastFilterIndex()] as PolarFilter)
                runOnUiThread {
                    refreshListSelection()
                    polarAdapter?.setSelectedPosition(getLastFilterIndex())
                    setLastFilterIndex(-1)
                }
            }

            // Each time the surface is created, the view receives the bitmap, fill mode and the
            // full config string built from polarFilter.
            binding.filterImageView?.setImageBitmap(sourceForStorage)
            binding.filterImageView?.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL)
            binding.filterImageView?.setFilterWithConfig(polarFilter.config.buildConfigString())

            // Thumbnails are rebuilt on the UI thread, and only once for each time
            // pendingBitmapUpdate is set.
            runOnUiThread {
                if (pendingBitmapUpdate) {
                    updateThumbnails(sourceForStorage!!)
                    pendingBitmapUpdate = false
                }
            }
        }

        // The frame and date views are raised above the GL view so they are drawn over the photo.
        binding.imageFrameView.bringToFront()
        binding.timeTextView.bringToFront()
    }

    /**
     * Bounds are computed from a base of 120. For a 2000 x 1000 source, ratio 2 gives maxWidth 60;
     * since 120 > 60 the values become 120 and 240. For a 1000 x 2000 source, ratio 0.5 gives 240
     * and 120 unchanged. Both adapters share one thumbnail and are fully rebound.
     */
    private fun updateThumbnails(source: Bitmap) {
        val ratio = source.width.toFloat() / source.height
        var maxWidth = 120f / ratio
        var maxHeight = 120f
        if (120f > maxWidth) {
            maxHeight = 120f * ratio
            maxWidth = 120f
        }

        val thumbnail = BitmapScaler.scale(
            source, false, maxWidth.toInt(), maxHeight.toInt()
        )
        polarAdapter?.setThumbnail(thumbnail)
        polarAdapter?.notifyDataSetChanged()
        lookupAdapter?.setThumbnail(thumbnail)
        lookupAdapter?.notifyDataSetChanged()
    }

    private fun resizeFilterOverlay() {
        val desiredWidth = DensityUtils.dp2px(this, 286f)
        // The product desiredWidth * 3000 is an integer multiplication and the division is a float
        // division. Example: 286dp = 858 px at density 3 gives 2574000 / 2469 ≈ 1042.5, truncated
        // to 1042.
        val overlayHeight = (desiredWidth * 3000 / 2469f).toInt()

        ViewUtils.setHeight(binding.photoCardView, overlayHeight)
        ViewUtils.show(binding.photoCardView)
    }

    private fun delayResizeOverlay() {
        // The card is hidden until it is resized 800 ms later.
        binding.photoCardView.visibility = View.INVISIBLE
        binding.photoCardView.postDelayed({ resizeFilterOverlay() }, 800)
    }

    /**
     * The purchase overlay lists locked filters while ProStatus reports any, and is hidden
     * otherwise; saveImage refuses to run while it is visible.
     */
    private fun refreshAdView() {
        if (ProStatus.hasLockedFilter()) {
            binding.purchaseView.showLockInfo(ProStatus.getLockedFilters(), this)
        } else {
            binding.purchaseView.hideLockInfo()
        }
    }

    private fun updateLockBadge() {
        // The badge shows if any entry is true; an empty map hides it.
        var anyLocked = false
        for ((_, locked) in filterUnlockStates) {
            if (locked) {
                anyLocked = true
            }
        }
        if (anyLocked) {
            binding.lockView.visibility = View.VISIBLE
        } else {
            binding.lockView.visibility = View.GONE
        }
    }

    /**
     * Tapping the already selected item toggles the seek bar.
     */
    override fun onFilterReselected() {
        if (binding.filterSeekBar.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.filterSeekBar)
        } else {
            binding.filterSeekBar.bringToFront()
            ViewUtils.show(binding.filterSeekBar)
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onPurchaseClick(key: String) {
        // Any purchase click, whatever its key, runs purchaseAllLock.
        purchaseAllLock()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the share chooser closes, an interstitial is shown unless the rate prompt shows
        // instead.
        if (requestCode == this.requestCode) {
            if (!angtrim.com.fivestarslibrary.RatePrompt.showIfDue(this, true)) {
                AdManager.showInterstitial()
            }
        }
    }

    /**
     * Order: scroll the owning list, record lock state, refresh the purchase overlay and the lock
     * badge, apply the filter, then reconfigure the seek bar.
     */
    override fun onFilterSelected(baseFilterInfo: FilterEntry, position: Int) {
        curFilterInfo = baseFilterInfo

        // Only the first matching type in this chain is scrolled into view.
        if (baseFilterInfo is LightLeakFilter) {
            binding.leakListView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is LookupFilter) {
            binding.lookupFilterListView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is PolarFilter) {
            binding.filterListView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is ToolFilter) {
            binding.adjustListView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is FrameFilter) {
            binding.imageFrameListView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is DustFilter) {
            binding.imageDustListView.smoothScrollToPosition(position)
        }

        // Records per type whether this selection needs an ad video and is not yet unlocked.
        if (baseFilterInfo.lockMode == LockMode.LOCK_WATCHADVIDEO &&
            !ProStatus.isUnlocked(this, baseFilterInfo.getKey())
        ) {
            filterUnlockStates.put(baseFilterInfo.type, true)
        } else {
            filterUnlockStates.put(baseFilterInfo.type, false)
        }

        // A locked ad-video entry is marked locked in ProStatus. A frame is unlocked again if
        // rating unlock is enabled and the launch count exceeds the configured count (for example
        // 4 > 3), in which case the rating prompt is also shown, or if the user has already rated.
        // The filterUnlockStates entry stays true in both cases.
        if (baseFilterInfo.lockMode == LockMode.LOCK_WATCHADVIDEO &&
            !ProStatus.isUnlocked(this, baseFilterInfo.getKey())
        ) {
            ProStatus.setLocked(baseFilterInfo, true)
            try {
                if (baseFilterInfo is FrameFilter) {
                    if (AdConfig.getInstance().rateUnlockEnabled &&
                        angtrim.com.fivestarslibrary.RateState.getLaunchCount(this) > AdConfig.getInstance().rateUnlockCount
                    ) {
                        angtrim.com.fivestarslibrary.RatePrompt.show(this)
                        ProStatus.setLocked(baseFilterInfo, false)
                    } else if (angtrim.com.fivestarslibrary.RateState.isRated(this)) {
                        ProStatus.setLocked(baseFilterInfo, false)
                    }
                }
            } catch (ex: Throwable) {
                // If a rating check throws, the error is logged and the entry stays locked.
                ErrorLogger.log(ex)
            }
        } else {
            // Entries that need no ad, or are already unlocked, are marked unlocked.
            ProStatus.setLocked(baseFilterInfo, false)
        }

        // The filter is applied whatever the lock state, so a locked filter is still previewed;
        // only saving is blocked by the overlay.
        refreshAdView()
        updateLockBadge()
        applyCurrentFilter()
        updateIntensityBar()
    }

    /**
     * Leak, lookup and grain entries each replace one config slot and re-apply the whole string. A
     * preset replaces the full config and resyncs the lists. A frame reloads frameBitmap. A null
     * curFilterInfo does nothing.
     */
    private fun applyCurrentFilter() {
        val currentInfo = curFilterInfo

        if (currentInfo is LightLeakFilter) {
            polarFilter.config.setLightLeakFile(currentInfo.path)
            binding.filterImageView?.setFilterWithConfig(polarFilter.config.buildConfigString())
        } else if (currentInfo is LookupFilter) {
            polarFilter.config.setLutFile(currentInfo.path)
            binding.filterImageView?.setFilterWithConfig(polarFilter.config.buildConfigString())
        } else if (currentInfo is PolarFilter) {
            polarFilter.copyFrom(currentInfo)
            binding.filterImageView?.setFilterWithConfig(polarFilter.config.buildConfigString())
            refreshListSelection()
        } else if (currentInfo is ToolFilter) {
            // A tool only changes the config item the seek bar edits; the image is not re-rendered
            // until the bar moves.
            adjustFilterType = currentInfo.type
            currentFilterType = currentInfo.type
            updateIntensityBar()
        } else if (currentInfo is FrameFilter) {
            frameBitmap = BitmapLoader.loadBitmap(currentInfo.path)
            binding.imageFrameView.setImageBitmap(frameBitmap)
        } else if (currentInfo is DustFilter) {
            polarFilter.config.setGrainFile(currentInfo.path)
            binding.filterImageView?.setFilterWithConfig(polarFilter.config.buildConfigString())
        }
    }

    private fun updateIntensityBar() {
        // When the config has an item for the current type, the bar takes that item's range,
        // default, step and current value.
        val filterItem = polarFilter.config.getItem(currentFilterType)
        if (filterItem != null) {
            binding.filterSeekBar.reset()
            binding.filterSeekBar.setSeekLength(
                filterItem.minValue,
                filterItem.maxValue,
                filterItem.defaultValue,
                filterItem.stepValue
            )
            binding.filterSeekBar.setValue(filterItem.value)
            // The bar is shown automatically only for a chosen tool; other types keep the bar's
            // current visibility.
            if (adjustFilterType == currentFilterType && adjustFilterType != FilterType.FILTER_NONE) {
                ViewUtils.show(binding.filterSeekBar)
                binding.filterSeekBar.bringToFront()
            }
        } else if (currentFilterType == FilterType.POLARFILTER) {
            // With no config item for the preset type, the bar runs from 0 to 1 in 0.01 steps with
            // default 0 and shows the last dragged value. Any other type without an item leaves
            // the bar unchanged.
            binding.filterSeekBar.reset()
            binding.filterSeekBar.setSeekLength(0f, 1f, 0f, 0.01f)
            binding.filterSeekBar.setValue(filterIntensity)
        }
    }

    override fun onDestroy() {
        // Ad resources are released and dialogs dismissed before super.onDestroy.
        AdManager.release(this)
        ActivityUtils.dismissDialogs()
        super.onDestroy()
        // Clearing the pending index afterwards means a later instance starts with the default
        // preset unless the index is set again.
        setLastFilterIndex(-1)
    }

    override fun onPause() {
        super.onPause()
        // The GL view is paused and resumed together with the activity.
        binding.filterImageView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.filterImageView?.onResume()
    }

    /**
     * Moves the tab indicator to leftMargin = 11dp + 45dp × slot, where the slots are frame 0,
     * leak 1, lookup 2, adjust 3, grain 4 and preset 5. Example at density 3: lookup gives 33 +
     * 135*2 = 303 px.
     */
    private fun selectFilterButton(selectedButton: android.widget.ImageButton) {
        val margin = DensityUtils.dp2px(this, 11f)
        val tabWidth = DensityUtils.dp2px(this, 45f)
        val layoutParams = binding.selectButtonView.layoutParams as FrameLayout.LayoutParams
        when (selectedButton) {
            binding.adjustButton2 -> layoutParams.leftMargin = margin + tabWidth * 3
            binding.frameButton2 -> layoutParams.leftMargin = margin + tabWidth * 0
            binding.filterButton2 -> layoutParams.leftMargin = margin + tabWidth * 5
            binding.dustbutton2 -> layoutParams.leftMargin = margin + tabWidth * 4
            binding.leakButton2 -> layoutParams.leftMargin = margin + tabWidth * 1
            binding.lookupfilterButton2 -> layoutParams.leftMargin = margin + tabWidth * 2
        }
        binding.selectButtonView.layoutParams = layoutParams

        // This runs before the frame and lookup branches below, so those tabs end with the bar
        // hidden even after it has been configured.
        updateIntensityBar()

        // Each block shows its own list only for its tab and hides it otherwise; the visibility
        // check skips show or hide when the list is already in that state.
        if (selectedButton == binding.dustbutton2) {
            if (binding.imageDustListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.imageDustListView)
            }
        } else {
            if (binding.imageDustListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.imageDustListView)
            }
        }

        if (selectedButton == binding.adjustButton2) {
            if (binding.adjustListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.adjustListView)
            }
        } else {
            if (binding.adjustListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.adjustListView)
            }
        }

        if (selectedButton == binding.filterButton2) {
            if (binding.filterListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.filterListView)
            }
        } else {
            if (binding.filterListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.filterListView)
            }
        }

        if (selectedButton == binding.frameButton2) {
            ViewUtils.hide(binding.filterSeekBar)
            if (binding.imageFrameListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.imageFrameListView)
            }
        } else {
            if (binding.imageFrameListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.imageFrameListView)
            }
        }

        if (selectedButton == binding.lookupfilterButton2) {
            ViewUtils.hide(binding.filterSeekBar)
            if (binding.lookupFilterListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.lookupFilterListView)
            }
        } else {
            if (binding.lookupFilterListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.lookupFilterListView)
            }
        }

        if (selectedButton == binding.leakButton2) {
            if (binding.leakListView.visibility != View.VISIBLE) {
                ViewUtils.show(binding.leakListView)
            }
        } else {
            if (binding.leakListView.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.leakListView)
            }
        }
    }

    companion object {
        /**
         * One index shared by every instance of this screen; -1 means no preset is pending.
         */
        private var lastFilterIndex = -1

        fun getLastFilterIndex(): Int {
            return lastFilterIndex
        }

        fun setLastFilterIndex(filterIndex: Int) {
            lastFilterIndex = filterIndex
        }
    }
}
