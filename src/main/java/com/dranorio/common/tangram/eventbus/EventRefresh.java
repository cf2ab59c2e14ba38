/*
 * Mutable message passed over EventBus between Tangram fragments and their card views: int flags
 * for refresh type, teardown, finished refresh and no more data, plus the fragment's Lifecycle and
 * ViewModelStore.
 */
package com.dranorio.common.tangram.eventbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

public class EventRefresh {
    //0 不刷新  1 下拉刷新  2加载更多
    public int refreshType = 0;

    /**
     * 界面被摧毁、此cardView可以消除内存
     */
    public int destory = 0;

    /**
     * 刷新、加载更多是否结束
     */
    public int finishRefresh = 0;

    /**
     * 是否还有下一页数据
     */
    public int noMoreData = 0;

    public int pageDay = 1;

    public Lifecycle lifecycle;

    public ViewModelStore viewModelStore;
}
