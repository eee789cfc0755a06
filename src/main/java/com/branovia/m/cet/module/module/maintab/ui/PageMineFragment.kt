/*
 * Shows the mine home tab. onCreateView inflates the page layout and hands the root view to a
 * PageMinePresenter, which then receives the fragment's resume, show, pause and activity-result
 * events. Permission results are routed through EasyPermissions, which calls back into the granted
 * and denied handlers here. A separately injected MainTabContract.Presenter is kept only so it can
 * be unsubscribed when the view is destroyed.
 */
package com.branovia.m.cet.module.module.maintab.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.internal.`$Gson$Preconditions`
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.model.MainTabContract
import com.branovia.m.cet.module.module.maintab.presenter.PageMinePresenter
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 首页我的
 */
class PageMineFragment : Fragment(), MainTabContract.View, EasyPermissions.PermissionCallbacks {
    private var mPresenter: MainTabContract.Presenter? = null
    private var pageMinePresenter: PageMinePresenter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseInflate = inflater.inflate(R.layout.homepage_mine, null)
        setupView(baseInflate)
        return baseInflate
    }

    fun setupView(baseInflate: View) {
        // Without an attached activity the presenter stays null, and every forwarded call below is
        // skipped.
        activity?.let { pageMinePresenter = PageMinePresenter(it, this, this, baseInflate) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Only a fragment that is currently shown refreshes here; a hidden one refreshes when
        // onHiddenChanged reports it shown.
        if (isVisible) {
            pageMinePresenter?.onHiddenChanged(false)
        }

    }

    /**
     * fragment上添加一个权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //fragment上未授权的权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtil.e("拒绝授权")
        // Only denials for the scan request code are handled; others are only logged.
        if (requestCode == camearCode) {
            val permissionsString = StringBuffer()
            perms.forEach {
                permissionsString.append(Utils.getPermissionsString(it))
                permissionsString.append("\n")
            }
            // Drops the trailing newline, so two names A and B become A, newline, B with no
            // newline at the end.
            permissionsString.replace(permissionsString.length - 1,
                                      permissionsString.length,
                                      "")
            // The settings dialog appears only when a permission was permanently denied, since the
            // system no longer shows its own prompt for it.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("扫码需要给予$permissionsString")
                        .setPositiveButton("是")
                        .setNegativeButton("否")
                        .build()
                        .show()
            }
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtil.e("授权成功")
    }

    override fun setPresenter(presenter: MainTabContract.Presenter) {
        // Rejects a null presenter by throwing instead of storing it.
        mPresenter = `$Gson$Preconditions`.checkNotNull(presenter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pageMinePresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to shown triggers a refresh; hiding does nothing.
        if (isVisible && !hidden) {
            pageMinePresenter?.onHiddenChanged(false)
        }

    }

    override fun onPause() {
        super.onPause()
        pageMinePresenter?.onPause()
    }

    companion object {
        // 扫码权限的请求码
        const val camearCode = 8090

        /**
         * Takes no arguments and sets none on the fragment.
         */
        fun newInstance(): PageMineFragment {
            return PageMineFragment()
        }
    }


}
