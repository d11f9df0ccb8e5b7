/*
 * Mutable holder of three update options that callers read back through getters. A new instance
 * has forcedUpgrade false, showNotification true and no button listener, so a caller only needs to
 * set what differs.
 */
package com.obdario.yezai.common.config;

/**
 * 应用更新的设置, 交给 DownloadManager.setConfiguration
 */
public class UpdateConfig {
    /** 强制更新: 更新对话框不能关闭 */
    private boolean forcedUpgrade;
    /** 下载时在通知栏显示进度 */
    private boolean showNotification = true;
    /** 更新对话框按钮的回调 */
    private OnButtonClickListener buttonClickListener;

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public void setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * The listener gets UPDATE (0) or CANCEL (1) as status. Defining the constants on the
     * interface lets any implementer compare against them directly.
     */
    public interface OnButtonClickListener {
        /** 点了"立即更新" */
        int UPDATE = 0;
        /** 点了关闭 (以后再说) */
        int CANCEL = 1;

        void onButtonClick(int status);
    }
}
