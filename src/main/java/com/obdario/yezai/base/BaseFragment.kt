/*
 * Inflates and caches the layout once, runs the subclass setup hooks in a fixed order, and delays
 * initData until the fragment is both visible and its activity is created. setUserVisibleHint and
 * onActivityCreated each set one of those flags and then call lazyLoadData, which runs initData
 * once unless forced. It also launches activities with slide animations and manages one progress
 * dialog.
 */
package com.obdario.yezai.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.obdario.yezai.R
import com.obdario.yezai.common.dialog.ProgressDialog
import com.obdario.yezai.utils.DataPool
import com.obdario.yezai.utils.LogUtil

/**
 * Fragment 基类
 */
abstract class BaseFragment : Fragment() {
    /**
     * 是否已初始化View
     */
    private var isInitView: Boolean = false

    /**
     * 是否已初始化数据
     */
    protected var isDataInitiated: Boolean = false

    /**
     * 是否可见
     */
    private var visible: Boolean = false

    /**
     * 是否已经初始化
     */
    protected var isViewInitiated: Boolean = false

    /**
     * 是否对用户可见
     */
    protected var isVisibleToUser: Boolean = false
    private var isFirstLoad: Boolean = true
    /**
     * Created lazily by showProgress and set back to null by hideProgress once it is dismissed.
     */
    var progressDailog: ProgressDialog? = null

    var dataPool: DataPool? = null


    /**
     * 获得布局id
     *
     * @return
     */
    protected abstract val layoutId: Int

    /**
     * 执行数据初始化
     */
    protected abstract fun initData()

    /**
     * 获取需要的组件对象、其他组件
     */
    abstract fun initModules()

    /**
     * Fragment执行onCreateView时执行
     */
    protected abstract fun initView()

    abstract fun initPresenter()

    var mParentView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is created again, the cached view is detached from its old parent and
        // returned unchanged, so binding and the init hooks run only on first creation; returning
        // a view that still has a parent would make the container throw.
        if (mParentView != null) {
            val parent = mParentView!!.parent as? ViewGroup
            parent?.removeView(mParentView)
            return mParentView
        }
        mParentView = inflater.inflate(layoutId, container, false)
        // Views are bound before the hooks, which then run as modules, then presenter, then view.
        ButterKnife.bind(this, mParentView!!)
        dataPool= DataPool(activity)
        initModules()
        initPresenter()
        initView()
        isInitView = true
        lazyLoadData()
        return mParentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        lazyLoadData()
    }


    /**
     * A pager in the legacy visibility mode calls this; only a change to visible triggers a load,
     * and hiding just records the flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoadData()
        }
    }

    open fun lazyLoadData() {
        lazyLoadData(false)
    }

    open fun lazyLoadData(forceUpdate: Boolean) {
        // initData needs both flags: a page swiped to before its activity is created sets only
        // isVisibleToUser, and the load waits for onActivityCreated. After the first run,
        // isDataInitiated blocks reloads until forceUpdate is true.
        if (isVisibleToUser && isViewInitiated) {
            if (!isDataInitiated || forceUpdate) {
                initData()
                isDataInitiated = true
            }
        }
    }

    /**
     * 进入另一个activity
     */
    open fun startInActivity(cls: Class<*>?) {
        startActivity(Intent(activity, cls))
        // This must follow startActivity directly so the slide animation applies to this launch.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * 进入另一个activity
     */
    protected open fun startInActivity(bundle: Bundle?, cls: Class<*>?) {
        val intent: Intent = Intent(activity, cls)
        // bundle must not be null, or the non-null assertion throws before anything is launched.
        intent.putExtras(bundle!!)
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * 进入另一个activity
     */
    protected open fun startInActivityForResult(bundle: Bundle?, cls: Class<*>?, requestCode: Int) {
        val intent: Intent = Intent(activity, cls)
        intent.putExtras(bundle!!)
        startActivityForResult(intent, requestCode)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * 进入另一个activity
     *
     * @param cls
     */
    fun startOutActivitycls(cls: Class<*>?) {
        startActivity(Intent(activity, cls))
        // Uses the opposite slide direction from startInActivity, matching a backward move.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    /**
     * 结束当前activity
     */
    fun finishActivity() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }


    fun showProgress() {
        LogUtil.d("showProgress")
        if (progressDailog == null) {
            progressDailog = getActivity()?.let { ProgressDialog(it) }
        }
        // The existing dialog is reused, and show is skipped when it is already visible.
        if (!progressDailog!!.isShowing) {
            progressDailog!!.show()
        }
    }

    fun showProgress(title: String) {
        LogUtil.d("showProgress($title)")
        if (progressDailog == null) {
            progressDailog = getActivity()?.let { ProgressDialog(it) }
        }
        // The title is applied on every call, even when the dialog is already showing.
        progressDailog!!.setTitle(title)
        if (!progressDailog!!.isShowing) {
            progressDailog!!.show()
        }
    }

    fun hideProgress() {
        LogUtil.d("hideProgress")
        if (progressDailog != null) {
            // Only a showing dialog is dismissed and released; a hidden one is kept for reuse.
            if (progressDailog!!.isShowing) {
                progressDailog!!.dismiss()
                progressDailog = null
            }
        }
    }

    fun isHelper(memberId: String): Boolean? {
        return memberId == "10000"
    }


    fun getString(editText: EditText): String {
        return editText.text.toString()
    }

}
