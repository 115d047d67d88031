// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around one list
// (a RecyclerView) that calls the refresh listener when the list is pulled down past its top and the load-more
// listener when the list is scrolled or dragged to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the nested-scrolling parent of its list. It takes back any pull before the list scrolls,
 * and passes the rest of each scroll and fling on to its own parent. Unlike SmartRefreshLayout,
 * which shows its header and holds it open until finishRefresh, this stub draws no header or
 * footer. The list itself slides at half the finger travel and springs back on release, even when
 * a slide of 60dp calls the refresh listener.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, NestedScrollingParent2 {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    // Finger travel past the list's top; the list follows at half of it
    private int pulled;
    private final int threshold;
    // Hands the list's scrolling on to this layout's own parent (e.g. an app bar in a CoordinatorLayout)
    private final NestedScrollingChildHelper scrolling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        scrolling = new NestedScrollingChildHelper(this);
        scrolling.setNestedScrollingEnabled(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    /**
     * In this stub this only blocks further load-more calls, while SmartRefreshLayout also shows
     * its footer's no-more-data state.
     */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private void loadMore() {
        if (onLoadMoreListener != null && !loading && !refreshing && !noMoreData) {
            loading = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }

    private void pull(int dy) {
        pulled += dy;
        getChildAt(0).setTranslationY(pulled / 2f);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        scrolling.startNestedScroll(axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && pulled > 0) {
            // Pushing back up first takes back the pull
            consumed[1] = Math.min(dy, pulled);
            pull(-consumed[1]);
        }
        int[] parentConsumed = new int[2];
        if (scrolling.dispatchNestedPreScroll(dx, dy - consumed[1], parentConsumed, null, type)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        int[] parentConsumed = new int[2];
        scrolling.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, parentConsumed);
        // What neither the list nor the parent took: a pull down past the top, or up past the end
        int dy = dyUnconsumed - parentConsumed[1];
        if (dy < 0 && type == ViewCompat.TYPE_TOUCH && enableRefresh && onRefreshListener != null
                && !refreshing && !loading) {
            pull(-dy);
        } else if (dy > 0) {
            loadMore();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        scrolling.stopNestedScroll(type);
        if (type == ViewCompat.TYPE_TOUCH && pulled > 0) {
            if (pulled / 2 >= threshold) {
                refreshing = true;
                onRefreshListener.onRefresh(this);
            }
            pulled = 0;
            getChildAt(0).animate().translationY(0).start();
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return scrolling.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return scrolling.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
