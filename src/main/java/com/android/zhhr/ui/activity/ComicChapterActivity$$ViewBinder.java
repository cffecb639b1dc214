/*
 * Connects a ComicChapterActivity's view fields and click handlers to the views in its layout, and
 * later clears those fields. bind looks up each view by resource id through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target. Where a view is tied to a
 * method, bind also attaches a debouncing click listener that passes the clicked view to that
 * method on the target. unbind nulls every field bind assigned. bind must therefore run before any
 * field is used, and unbind only once the views are no longer needed.
 */
package com.android.zhhr.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.zhhr.R;

/**
 * The type parameter accepts ComicChapterActivity or any subclass, so one binder serves both. The
 * fields are written directly from here, so they cannot be private.
 */
public class ComicChapterActivity$$ViewBinder<T extends ComicChapterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source. Its quoted
   * description names the field or method in that error, so a missing view is reported by the
   * member that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must therefore follow its
    // own lookup before view is reassigned, or the listener lands on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.vp_chapters, "field 'mViewpager'");
    // castView converts the found view to the field's declared type. A layout that puts a
    // different widget class under this id fails here, not later at first use.
    target.mViewpager = finder.castView(view, R.id.vp_chapters, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mTop'");
    target.mTop = finder.castView(view, R.id.rl_top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mBottom'");
    target.mBottom = finder.castView(view, R.id.rl_bottom, "field 'mBottom'");
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'menuLayout'");
    target.menuLayout = finder.castView(view, R.id.rl_menu, "field 'menuLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'finish'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // so a double tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can capture it. Each listener
        // therefore keeps a reference to the activity for as long as the view holds the listener.
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.sb_seekbar, "field 'mSeekbar'");
    target.mSeekbar = finder.castView(view, R.id.sb_seekbar, "field 'mSeekbar'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.iv_loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'mRLloading'");
    target.mRLloading = finder.castView(view, R.id.rl_loading, "field 'mRLloading'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'mLoadingText'");
    target.mLoadingText = finder.castView(view, R.id.tv_loading, "field 'mLoadingText'");
    view = finder.findRequiredView(source, R.id.iv_error, "field 'mReload' and method 'reload'");
    target.mReload = finder.castView(view, R.id.iv_error, "field 'mReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loading_title, "field 'mLoadingTitle'");
    target.mLoadingTitle = finder.castView(view, R.id.tv_loading_title, "field 'mLoadingTitle'");
    view = finder.findRequiredView(source, R.id.rl_switch_model, "field 'mSwitchModel'");
    target.mSwitchModel = finder.castView(view, R.id.rl_switch_model, "field 'mSwitchModel'");
    // Each of the three mode views gets its own field and its own handler, so the left-to-right,
    // right-to-left and top-to-bottom switches can be told apart by method rather than by
    // inspecting p0.
    view = finder.findRequiredView(source, R.id.iv_normal_model, "field 'mNormal' and method 'SwitchToLeftToRight'");
    target.mNormal = finder.castView(view, R.id.iv_normal_model, "field 'mNormal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SwitchToLeftToRight(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_j_comic_model, "field 'mJcomic' and method 'SwitchToRightToLeft'");
    target.mJcomic = finder.castView(view, R.id.iv_j_comic_model, "field 'mJcomic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SwitchToRightToLeft(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down_model, "field 'mDown' and method 'SwitchToUpToDown'");
    target.mDown = finder.castView(view, R.id.iv_down_model, "field 'mDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SwitchToUpToDown(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.base_webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mPbar'");
    target.mPbar = finder.castView(view, R.id.progressBar, "field 'mPbar'");
    view = finder.findRequiredView(source, R.id.rl_switch_night, "field 'mSwitchNight'");
    target.mSwitchNight = finder.castView(view, R.id.rl_switch_night, "field 'mSwitchNight'");
    view = finder.findRequiredView(source, R.id.rl_index, "field 'mIndex'");
    target.mIndex = finder.castView(view, R.id.rl_index, "field 'mIndex'");
    view = finder.findRequiredView(source, R.id.rv_chapters, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.rv_chapters, "field 'mRecycleView'");
    // This id has no field, only a handler. It shares finish with iv_back, so either back view
    // closes the screen through the same method.
    view = finder.findRequiredView(source, R.id.iv_back_color, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // Views bound only for clicks from here on are not stored on the target. unbind has no
    // references to clear for them.
    view = finder.findRequiredView(source, R.id.iv_index, "method 'toIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIndex(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'toSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_switch, "method 'toHorizontal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHorizontal(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_light, "method 'toSwitchNight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitchNight(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_download, "method 'toDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDownload(p0);
      }
    });
  }

  /**
   * Nulls the 21 fields assigned in bind and none of the click-only views. Click listeners set in
   * bind stay on their views. Any field added to bind also needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mViewpager = null;
    target.mTop = null;
    target.mBottom = null;
    target.menuLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mSeekbar = null;
    target.mLoading = null;
    target.mRLloading = null;
    target.mLoadingText = null;
    target.mReload = null;
    target.mLoadingTitle = null;
    target.mSwitchModel = null;
    target.mNormal = null;
    target.mJcomic = null;
    target.mDown = null;
    target.mWebview = null;
    target.mPbar = null;
    target.mSwitchNight = null;
    target.mIndex = null;
    target.mRecycleView = null;
  }
}
