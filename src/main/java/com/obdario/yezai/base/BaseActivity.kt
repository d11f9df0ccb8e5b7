package com.obdario.yezai.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.obdario.yezai.MainApplication
import com.obdario.yezai.R
import com.obdario.yezai.common.dialog.ProgressDialog
import com.obdario.yezai.common.dialog.UnreadMsgTipDialog
import com.obdario.yezai.common.entity.ContactsBean
import com.obdario.yezai.common.event.EventMsg
import com.obdario.yezai.ui.chat.activity.ChatActivity
import com.obdario.yezai.utils.DataPool
import com.obdario.yezai.utils.KeyboardUtil
import com.obdario.yezai.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity 基类
 */
abstract class BaseActivity : AppCompatActivity() {
    //进度框
    var progressDailog: ProgressDialog? = null
    var isStop: Boolean = false
    var netMobile: Int = 0
    var unreadMsgTipDialog: UnreadMsgTipDialog? = null
    var dataPool: DataPool? = null

    /**
     * 获得布局id
     */
    protected abstract val layoutId: Int

    /**
     * Activity执行onCreate时执行
     */
    protected abstract fun initView()

    /**
     * 获取需要的组件对象、其他组件
     */
    protected abstract fun initModules()
    /**
     * 获取需要的presenter
     */
    protected abstract fun initPresenter()

    /**
     * 执行数据初始化
     */
    protected abstract fun initData()

    /**
     * Order matters: setContentView binds ButterKnife, so views are bound before any init hook
     * runs. Modules and presenter are created before initView and initData use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.getActivityManager().addActivity(this)
        setContentView(layoutId)
        EventBus.getDefault().register(this)
        dataPool = DataPool(this)
        isStop = false
        initModules()
        initPresenter()
        initView()
        initData()
    }

    protected abstract fun onEventMsg(eventMsg: EventMsg?)
    /**
     * Every layout set through this method gets its annotated views bound right after inflation.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ButterKnife.bind(this)
    }


    /**
     * 进入另一个activity
     */
    protected open fun startInActivity(cls: Class<*>?) {
        startActivity(Intent(this@BaseActivity, cls))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 进入另一个activity
     */
    open fun startInActivity(bundle: Bundle?, cls: Class<*>?) {
        // The bundle must be non-null; !! throws otherwise.
        val intent = Intent(this@BaseActivity, cls)
        intent.putExtras(bundle!!)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 进入另一个activity
     */
    protected open fun startInActivityForResult(bundle: Bundle?, cls: Class<*>?, requestCode: Int) {
        val intent = Intent(this@BaseActivity, cls)
        intent.putExtras(bundle!!)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 进入另一个activity
     *
     * @param cls
     */
    fun startOutActivitycls(cls: Class<*>?) {
        startActivity(Intent(this@BaseActivity, cls))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * 结束当前activity
     */
    fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    /**
     * The dialog is created lazily and reused. show is skipped when it is already showing, so
     * repeated calls don't stack dialogs.
     */
    fun showProgress() {
        LogUtil.d("showProgress")
        if (progressDailog == null) {
            progressDailog = ProgressDialog(this)
        }
        if (!progressDailog!!.isShowing) {
            progressDailog!!.show()
        }
    }

    fun showProgress(title: String) {
        LogUtil.d("showProgress($title)")
        if (progressDailog == null) {
            progressDailog = ProgressDialog(this)
        }
        progressDailog!!.setTitle(title)
        if (!progressDailog!!.isShowing) {
            progressDailog!!.show()
        }
    }

    /**
     * The reference is cleared only when the dialog was showing, so the next showProgress builds a
     * new dialog.
     */
    fun hideProgress() {
        LogUtil.d("hideProgress")
        if (progressDailog != null) {
            if (progressDailog!!.isShowing) {
                progressDailog!!.dismiss()
                progressDailog = null
            }
        }
    }

    /**
     * Trims surrounding whitespace; the BaseFragment version does not.
     */
    fun getString(editText: EditText): String {
        return editText.text.toString().trim()
    }

    /**
     * While a view has focus, any touch the views don't consume hides the soft keyboard. The hide
     * result is returned and super is skipped.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            val manager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            return manager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
        return super.onTouchEvent(event)
    }

    /**
     * Delivered on the main thread, and only between register in onCreate and unregister in
     * onDestroy. Subclasses handle events in onEventMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: EventMsg) {
        runOnUiThread { onEventMsg(event) }
    }

    /**
     * True only for the exact id "10000". The result is never null despite the nullable type.
     */
    fun isHelper(memberId: String): Boolean? {

        return memberId == "10000"
    }

    /**
     * Dismisses the progress dialog first, and closes with the reverse slide instead of the
     * default back animation.
     */
    override fun onBackPressed() {
        hideProgress()
        finishActivity()
    }


    override fun onResume() {
        super.onResume()
        // 重置状态
        isStop = false
    }

    /**
     * isStop stays true from onStop until the next onResume.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
    }

    /**
     * Undoes onCreate's registrations and dismisses both dialogs so none outlives the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainApplication.getActivityManager().finishActivity(this)
        EventBus.getDefault().unregister(this)
        KeyboardUtil.hideSoftInput(this, window)
        hideProgress()
        hideUnreadMsgDialog()
    }

    /**
     * Each call replaces the stored dialog. The "" + prefix turns null fields into the text "null"
     * instead of failing.
     */
    fun showUnreadMsgDialog(context: Context, contactsBean: ContactsBean?) {
        unreadMsgTipDialog = UnreadMsgTipDialog(
            context,
            object : UnreadMsgTipDialog.ItemOnClickListenter {
                override fun onToChat(contactsBean: ContactsBean) {
                    val bundle: Bundle = Bundle()
                    bundle.putString("memberId", "" + contactsBean.userId)
                    bundle.putString("memberName", "" + contactsBean.nickName)
                    bundle.putString("memberAvatar", contactsBean.avatarUrl)
                    bundle.putBoolean("isAuth", contactsBean.realauth)
                    bundle.putBoolean("isHi", false)
                    bundle.putString("memberSex", "" + contactsBean.gender)
                    startInActivity(bundle, ChatActivity::class.java)
                }

            })
        unreadMsgTipDialog?.setBean(contactsBean)
        unreadMsgTipDialog?.show()
    }

    fun hideUnreadMsgDialog() {
        if (unreadMsgTipDialog != null) {
            if (unreadMsgTipDialog!!.isShowing) {
                unreadMsgTipDialog!!.dismiss()
                unreadMsgTipDialog = null
            }
        }
    }

}
