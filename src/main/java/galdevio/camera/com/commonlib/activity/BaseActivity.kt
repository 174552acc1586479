/*
 * Reads input and output image URIs from EDIT and SEND intents, and styles the system bars from
 * three shared companion flags each time a layout is set. It also wraps a billing helper for a
 * single "alllock" product. Billing callbacks reach the inner BillingListener, which stores the
 * product price and marks the user pro through ProStatus when a purchase or history entry contains
 * "alllock". It also acknowledges purchases that are not yet acknowledged. queryPurchases shows a
 * progress dialog that the billing callbacks close. saveBitmap writes a JPEG to the output URI on
 * a worker thread and then finishes with RESULT_OK.
 */
package galdevio.camera.com.commonlib.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.camerafilter.lomopalaro.R
import com.tjhello.lib.billing.base.info.BillingEasyResult
import com.tjhello.lib.billing.base.info.ProductInfo
import com.tjhello.lib.billing.base.info.PurchaseHistoryInfo
import com.tjhello.lib.billing.base.info.PurchaseInfo
import com.tjhello.lib.billing.base.listener.BillingEasyListener
import unnamed.ActivityResultHelper
import unnamed.BillingHelper
import unnamed.ErrorLogger
import unnamed.ProStatus
import unnamed.SplashAdManager
import unnamed.StatusBarHelper
import unnamed.WindowBarHelper

open class BaseActivity : AppCompatActivity() {
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    val billingListener: BillingListener = BillingListener()
    @JvmField
    var inputUri: Uri? = null
    @JvmField
    var outputUri: Uri? = null
    /**
     * Created while the activity object is constructed, before onCreate, and released in
     * onDestroy.
     */
    @JvmField
    val activityResultLauncher: ActivityResultHelper<Intent, ActivityResult> =
        ActivityResultHelper.registerActivityForResult(this)

    open fun showProgress(msg: String?) {
        // An empty message becomes null, so the dialog shows no text; the dialog closes with back
        // but not with a touch outside.
        val msg = if (msg?.isEmpty() == true) null else msg
        progressDialog = ProgressDialog.show(this, null, msg)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setCancelable(true)
        progressDialog?.show()
    }

    open fun dismissProgress() {
        // Clearing the field makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun applyStatusBarStyle() {
        try {
            // The flags are checked in order light, dark, primary, so if several are set the first
            // one wins; any error is logged, not thrown.
            if (statusBarLight) {
                StatusBarHelper.setLight(this)
                // 状态栏强制白色
                WindowBarHelper.setStatusBarColor(
                    this, Color.WHITE
                )
                // 导航栏不处理
                WindowBarHelper.setLightStatus(this, true)
            } else if (statusBarDark) {
                // 状态栏黑色
                WindowBarHelper.setStatusBarColor(
                    this, Color.BLACK
                )
                // 导航栏黑色
                WindowBarHelper.setNavigationBarColor(
                    this, Color.BLACK
                )
                WindowBarHelper.setLightStatus(this, false)
            } else if (statusBarPrimary) {
                val primaryColor = resources.getColor(R.color.primary)
                // 状态栏主题色
                WindowBarHelper.setStatusBarColor(
                    this, primaryColor
                )
                // 导航栏主题色
                WindowBarHelper.setNavigationBarColor(
                    this, primaryColor
                )
                WindowBarHelper.setLightStatus(this, true)
            } else {
                // 状态栏白色
                WindowBarHelper.setStatusBarColor(
                    this, Color.WHITE
                )
                // 导航栏白色
                WindowBarHelper.setNavigationBarColor(
                    this, Color.WHITE
                )
                WindowBarHelper.setLightStatus(this, true)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val intent = intent
            // An "output" extra sets where saveBitmap writes. For EDIT or SEND, the EXTRA_STREAM
            // extra is the input, and the intent data is used only when no stream extra was found.
            // Any error leaves the URIs as they were.
            val bundle = intent.extras
            val action = intent.action
            val data = intent.data
            if (bundle != null) {
                if (bundle.containsKey("output")) {
                    outputUri = bundle.getParcelable("output")
                }
                if (Intent.ACTION_EDIT == action && bundle.containsKey(Intent.EXTRA_STREAM)) {
                    inputUri = bundle.getParcelable(Intent.EXTRA_STREAM)
                }
                if (Intent.ACTION_SEND == action && bundle.containsKey(Intent.EXTRA_STREAM)) {
                    inputUri = bundle.getParcelable(Intent.EXTRA_STREAM)
                }
            }
            if (inputUri == null && data != null) {
                if (Intent.ACTION_EDIT == action) {
                    inputUri = data
                } else if (Intent.ACTION_SEND == action) {
                    inputUri = data
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        dismissProgress()
        removeBillingListener()
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun removeBillingListener() {
        BillingHelper.removeListener(billingListener)
    }

    fun setupBilling() {
        // The listener is set first so callbacks from initialize, the connection and the product
        // query reach it; "alllock" is declared under both product types.
        connectBilling()
        BillingHelper.setDebug(false)
        BillingHelper.addProduct(
            "inapp-consumable",
            "alllock"
        )
        BillingHelper.addProduct(
            "inapp-non-consumable",
            "alllock"
        )
        BillingHelper.initialize(this)
        BillingHelper.startConnection()
        BillingHelper.queryProducts("inapp-consumable")
    }

    fun connectBilling() {
        BillingHelper.setListener(billingListener)
    }

    fun queryPurchases() {
        // The empty message gives an untitled dialog; handleBillingResult dismisses it on the main
        // thread when the query answers.
        showProgress("")
        connectBilling()
        BillingHelper.queryPurchases("inapp-consumable"
        ) { result, purchaseInfoList ->
            handleBillingResult(
                this,
                result,
                purchaseInfoList
            )
        }
    }

    fun purchaseAllLock() {
        connectBilling()
        BillingHelper.purchase(this, "alllock")
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        // Each layout set reapplies the bar style, so flags must be set before setContentView to
        // take effect.
        applyStatusBarStyle()
    }

    inner class BillingListener : BillingEasyListener {

        private fun dismissProgressOnUi(activity: BaseActivity) {
            activity.dismissProgress()
        }

        private fun showPurchaseToast(activity: BaseActivity) {
            Toast.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
        }

        override fun onConnection(result: BillingEasyResult) {
            Log.e("", "MyBillingEasyListener onConnection:" + result.isSuccess)
        }

        override fun onDisconnected() {
            dismissProgress()
        }

        override fun onQueryProduct(
            result: BillingEasyResult,
            type: String,
            productInfoList: List<ProductInfo>
        ) {
            // Stores the price of the first "alllock" entry only; a failed query leaves the stored
            // price unchanged.
            if (result.isSuccess) {
                for (productInfo in productInfoList) {
                    if ("alllock" == productInfo.code) {
                        ProStatus.setPrice(this@BaseActivity, productInfo.price)
                        break
                    }
                }
            }
        }

        override fun onQueryOrder(
            result: BillingEasyResult,
            type: String,
            purchaseInfoList: List<PurchaseInfo>
        ) {
            // Only valid orders grant pro, and pro is never cleared here, so an empty list changes
            // nothing.
            if (result.isSuccess) {
                for (purchaseInfo in purchaseInfoList) {
                    if (!purchaseInfo.isValid) {
                        continue
                    }
                    for (productConfig in purchaseInfo.productList) {
                        if ("alllock" == productConfig.code) {
                            ProStatus.setPro(this@BaseActivity, true)
                        }
                    }
                }
            }
        }

        override fun onQueryOrderHistory(
            result: BillingEasyResult,
            type: String,
            purchaseInfoList: List<PurchaseHistoryInfo>
        ) {
            // History entries are not checked for validity; any entry with "alllock" grants pro.
            if (result.isSuccess) {
                for (purchaseInfo in purchaseInfoList) {
                    for (productConfig in purchaseInfo.productList) {
                        if ("alllock" == productConfig.code) {
                            ProStatus.setPro(this@BaseActivity, true)
                        }
                    }
                }
            }
        }

        override fun onAcknowledge(
            result: BillingEasyResult,
            purchaseToken: String
        ) {
        }

        private fun showAdAfterPurchase(activity: BaseActivity) {
            SplashAdManager.show(activity)
        }

        override fun onPurchases(
            result: BillingEasyResult,
            purchaseInfoList: List<PurchaseInfo>
        ) {
            try {
                // ERROR_OWNED is handled like success, so an already owned "alllock" still grants
                // pro. Any other state shows the failure toast.
                if (result.state == BillingEasyResult.State.SUCCESS ||
                    result.state == BillingEasyResult.State.ERROR_OWNED
                ) {
                    for (purchaseInfo in purchaseInfoList) {
                        if (purchaseInfo.isValid) {
                            for (productConfig in purchaseInfo.productList) {
                                if ("alllock" == productConfig.code) {
                                    ProStatus.setPro(this@BaseActivity, true)
                                    this@BaseActivity.runOnUiThread {
                                        showAdAfterPurchase(this@BaseActivity)
                                    }
                                }
                                // Each valid purchase of either configured type is acknowledged
                                // once, only when it is not yet acknowledged.
                                if ("inapp-non-consumable" == productConfig.type ||
                                    "inapp-consumable" == productConfig.type
                                ) {
                                    if (!purchaseInfo.isAcknowledged) {
                                        BillingHelper.acknowledge(purchaseInfo.purchaseToken)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    this@BaseActivity.runOnUiThread { showPurchaseToast(this@BaseActivity) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Runs after both branches and after a caught exception, so the dialog closes whenever
            // purchase results arrive.
            this@BaseActivity.runOnUiThread { dismissProgressOnUi(this@BaseActivity) }
        }
    }

    fun saveBitmap(bitmap: Bitmap): Boolean {
        // Returns false and saves nothing when no output URI was given; when it returns true, the
        // write and the finish happen later on another thread.
        if (outputUri != null) {
            Thread {
                saveBitmapToOutput(this, bitmap)
            }.start()
            return true
        }
        return false
    }

    fun getOutputUri(): Uri? {
        return outputUri
    }

    companion object {

        /**
         * Shared by every instance of this class, not stored per activity.
         */
        @JvmField
        var statusBarLight = false

        @JvmField
        var statusBarDark = false

        @JvmField
        var statusBarPrimary = false

        private fun handleBillingResult(
            activity: BaseActivity,
            billingEasyResult: BillingEasyResult,
            purchaseInfoList: List<PurchaseInfo>?
        ) {
            // The toast and the dialog dismissal are posted to the main thread, while the pro
            // status is updated on the calling thread.
            Handler(Looper.getMainLooper()).post {
                showBillingToast(
                    billingEasyResult,
                    activity
                )
            }
            try {
                if (billingEasyResult.isSuccess && purchaseInfoList != null) {
                    for (purchaseInfo in purchaseInfoList) {
                        if (!purchaseInfo.isValid) {
                            continue
                        }
                        for (productConfig in purchaseInfo.productList) {
                            if ("alllock" == productConfig.code) {
                                ProStatus.setPro(activity, true)
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                ErrorLogger.log(t)
            }
        }

        private fun showBillingToast(result: BillingEasyResult, activity: BaseActivity) {
            Toast.makeText(
                activity,
                if (result.isSuccess) R.string.billing_success else R.string.billing_error,
                Toast.LENGTH_SHORT
            ).show()
            activity.dismissProgress()
        }

        private fun saveBitmapToOutput(
            activity: BaseActivity,
            bitmap: Bitmap
        ) {
            try {
                val contentResolver = activity.contentResolver
                // Writes a JPEG at quality 100; a failure is only logged, and the activity still
                // finishes with RESULT_OK.
                val outputStream = contentResolver.openOutputStream(activity.outputUri!!)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                outputStream.close()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            activity.runOnUiThread { finishWithResult(activity) }
        }

        private fun finishWithResult(activity: BaseActivity) {
            val intent = Intent()
            // The result intent is empty, so the image reaches the caller only through the output
            // URI.
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }
}
