/*
 * Shows a chapter's pages as images read from the URLs in the "pages" extra. onCreate binds the
 * views and calls load, which reads every page on a background thread and hands the bytes back to
 * the UI thread. There, loaded stores them in data and calls setModel, which picks the horizontal
 * ViewPager or the vertical RecyclerView. The seekbar holds the page number. The page-change
 * listener and turnTo keep it in step with the visible view, and page maps a position to a page
 * when reading right to left.
 */
package com.android.zhhr.ui.activity;

import static android.content.pm.ActivityInfo.*;
import static android.view.View.*;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;

import com.android.zhhr.R;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;

/** The chapter screen: reads the pages of a chapter and shows them. */
public class ComicChapterActivity extends Activity {
  /**
   * Fields without modifiers are read directly by the test in the same package.
   */
  ViewPager mViewpager;
  RecyclerView mRecycleView;
  FrameLayout menuLayout;
  LinearLayout mTop, mBottom, mRLloading, mSwitchModel, mSwitchNight, mIndex;
  TextView mBack, mTitle, mLoadingText, mReload, mLoadingTitle, mNormal, mJcomic, mDown;
  SeekBar mSeekbar;
  ImageView mLoading;
  View mWebview, mPbar;

  private String[] pages;
  /**
   * One byte array per page, in the order of pages; it stays null until a read fully succeeds.
   */
  private byte[][] data;
  /**
   * Reading mode: rightToLeft reverses the page order in the pager, and upToDown switches to the
   * vertical list.
   */
  private boolean rightToLeft, upToDown;

  private final PagerAdapter pager = new PagerAdapter() {
    @Override public int getCount() { return data.length; }

    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // The pager position is turned into a page by page(), so in right-to-left mode position 0
      // shows the last page.
      View view = showPage(new ImageView(container.getContext()), page(position));
      container.addView(view);
      return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  };

  private final RecyclerView.Adapter<RecyclerView.ViewHolder> list = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Override public int getItemCount() { return data.length; }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The list is only shown with rightToLeft false, since SwitchToUpToDown sets it so, which
      // makes the position the page itself.
      showPage((ImageView) holder.itemView, position);
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comic_chapter);
    ButterKnife.bind(this);
    pages = getIntent().getStringArrayExtra("pages");
    mTitle.setText(getIntent().getStringExtra("title"));
    mLoadingTitle.setText(mTitle.getText());
    mRecycleView.setLayoutManager(new LinearLayoutManager(this));
    mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      // Seekbar progress is always the page number, not the pager position; with 3 pages read
      // right to left, position 0 sets progress 2.
      @Override public void onPageSelected(int position) { mSeekbar.setProgress(page(position)); }
    });
    mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // This also fires on programmatic setProgress, so the page listener above leads back here,
      // and turnTo maps the page back to the same position.
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { turnTo(progress); }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {}

      @Override public void onStopTrackingTouch(SeekBar seekBar) {}
    });
    load();
  }

  private void load() {
    mLoading.setVisibility(VISIBLE);
    mReload.setVisibility(GONE);
    mLoadingText.setText("Loading");
    // The network is read off the UI thread; views are only touched in loaded, which is posted
    // back with runOnUiThread.
    new Thread(() -> { byte[][] read = read(); runOnUiThread(() -> loaded(read)); }).start();
  }

  private byte[][] read() {
    // A missing or empty list counts as a failure, the same as an unreadable page.
    if (pages == null || pages.length == 0) return null;
    byte[][] read = new byte[pages.length][];
    for (int i = 0; i < pages.length; i++) {
      try (InputStream in = new URL(pages[i]).openStream()) {
        read[i] = in.readAllBytes();
      } catch (IOException e) {
        // One failed page discards the whole chapter, so data is either complete or left as it
        // was.
        return null;
      }
    }
    return read;
  }

  private void loaded(byte[][] read) {
    if (read == null) {
      mLoading.setVisibility(GONE);
      mReload.setVisibility(VISIBLE);
      mLoadingText.setText("Loading failed");
      return;
    }
    data = read;
    // The seekbar runs from 0 to the last page index, for example 0 to 1 for two pages.
    mSeekbar.setMax(read.length - 1);
    mRLloading.setVisibility(GONE);
    // Reapplies the current mode now that data is set; before this, setModel only records the
    // flags.
    setModel(rightToLeft, upToDown);
  }

  private void turnTo(int page) {
    // page is a page number; the pager needs it mapped to a position, while the list needs no
    // mapping because it is never right to left.
    if (upToDown) mRecycleView.scrollToPosition(page);
    else mViewpager.setCurrentItem(page(page), false);
  }

  private int page(int position) {
    // Mirrors the index: with 5 pages, position 0 gives 4 and 4 gives 0. The mapping is its own
    // inverse, so it converts both ways.
    return rightToLeft ? data.length - 1 - position : position;
  }

  private ImageView showPage(ImageView view, int page) {
    view.setImageBitmap(BitmapFactory.decodeByteArray(data[page], 0, data[page].length));
    return view;
  }

  private void setModel(boolean rightToLeft, boolean upToDown) {
    this.rightToLeft = rightToLeft;
    this.upToDown = upToDown;
    // Mode buttons pressed before loading finishes only store the flags, and loaded applies them
    // later.
    if (data == null) return;
    mViewpager.setVisibility(upToDown ? GONE : VISIBLE);
    mRecycleView.setVisibility(upToDown ? VISIBLE : GONE);
    if (upToDown) mRecycleView.setAdapter(list);
    else mViewpager.setAdapter(pager);
    // Keeps the same page across a mode change, because the seekbar progress is the page and
    // turnTo converts it for the newly shown view.
    turnTo(mSeekbar.getProgress());
  }

  private static void toggle(View view) {
    view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
  }

  public void finish(View view) { finish(); }

  public void reload(View view) { load(); }

  public void toSwitch(View view) { toggle(mSwitchModel); }

  public void SwitchToLeftToRight(View view) { setModel(false, false); }

  public void SwitchToRightToLeft(View view) { setModel(true, false); }

  public void SwitchToUpToDown(View view) { setModel(false, true); }

  public void toIndex(View view) { toggle(mIndex); }

  public void toSwitchNight(View view) { toggle(mSwitchNight); }

  public void toHorizontal(View view) {
    // Flips between landscape and portrait; any other requested orientation, such as the initial
    // one, goes to landscape.
    setRequestedOrientation(getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE);
  }

  public void toDownload(View view) {
    // Pages go into a folder named after the chapter title inside the app's external files dir,
    // each named after the last path segment of its URL.
    File folder = new File(getExternalFilesDir(null), mTitle.getText().toString());
    String text = data == null ? "No page read, none saved" : data.length + " pages saved in " + folder;
    try {
      // Checking data in the loop condition means nothing is written when no chapter was read, and
      // the "No page read" message stays.
      for (int i = 0; data != null && i < data.length; i++) {
        folder.mkdirs();
        Files.write(new File(folder, pages[i].substring(pages[i].lastIndexOf('/') + 1)).toPath(), data[i]);
      }
    } catch (IOException e) {
      // Any write error replaces the success message, and files written before it stay on disk.
      text = "Saving failed";
    }
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }
}
