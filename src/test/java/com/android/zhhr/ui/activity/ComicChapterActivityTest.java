/*
 * Robolectric tests that open the chapter screen with an intent, click its buttons by id and check
 * views, orientation and saved files. open builds the activity and, through click(0), waits until
 * the background read ends. page turns a test resource name into a URL the activity can read.
 * Every test calls open before anything else, so activity is set.
 */
package com.android.zhhr.ui.activity;

import static android.content.pm.ActivityInfo.*;
import static android.view.View.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.android.zhhr.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComicChapterActivityTest {
  private ComicChapterActivity activity;

  private String page(String name) {
    return getClass().getResource("/" + name).toString();
  }

  private void open(String... pages) {
    Intent intent = new Intent().putExtra("title", "One").putExtra("pages", pages);
    activity = Robolectric.buildActivity(ComicChapterActivity.class, intent).setup().get();
    click(0);
  }

  private void click(int id) {
    if (id != 0) activity.findViewById(id).performClick();
    int tries = 0;
    // Loading runs on another thread and posts back to the main looper, so the looper is idled
    // until the loading spinner is hidden, capped at a large number of tries.
    do ShadowLooper.idleMainLooper();
    while (activity.mLoading.isShown() && tries++ < 1e8);
  }

  @Test public void opensAChapterAndReloadsAfterAFailure() throws Exception {
    // The second page file does not exist yet, so the first read fails and the reload control is
    // shown.
    File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2.png");
    open(page("1.png"), missing.toURI().toString());
    assertTrue(activity.mReload.isShown());
    Files.write(missing.toPath(), new byte[] {1});
    // After the file is written, the reload reads both pages; one byte is enough because only the
    // page count and seekbar maximum are checked.
    click(R.id.iv_error);
    assertFalse(activity.mRLloading.isShown());
    assertEquals(2, activity.mViewpager.getAdapter().getCount());
    assertEquals(1, activity.mSeekbar.getMax());
  }

  @Test public void bothBackButtonsFinish() {
    for (int id : new int[] {R.id.iv_back, R.id.iv_back_color}) {
      open();
      click(id);
      assertTrue(activity.isFinishing());
    }
  }

  @Test public void menuTogglesPanelsNightAndTurn() {
    open();
    for (int visibility : new int[] {VISIBLE, GONE}) {
      // Each pass clicks every button once: the first pass shows the three panels and turns to
      // landscape, and the second hides them and turns back to portrait.
      for (int id : new int[] {R.id.iv_setting, R.id.iv_index, R.id.iv_light, R.id.iv_switch}) click(id);
      for (View view : new View[] {activity.mSwitchModel, activity.mIndex, activity.mSwitchNight}) assertEquals(visibility, view.getVisibility());
      assertEquals(visibility == VISIBLE ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
  }

  @Test public void directionsAndSeekbarKeepThePage() {
    open(page("1.png"), page("2.png"));
    activity.mViewpager.setCurrentItem(1);
    // Switching to right to left keeps page 1, which is pager position 0 when there are two pages.
    click(R.id.iv_j_comic_model);
    assertEquals(0, activity.mViewpager.getCurrentItem());
    click(R.id.iv_down_model);
    assertTrue(activity.mRecycleView.isShown());
    click(R.id.iv_normal_model);
    assertEquals(1, activity.mViewpager.getCurrentItem());
    // Moving the seekbar turns the pager through turnTo.
    activity.mSeekbar.setProgress(0);
    assertEquals(0, activity.mViewpager.getCurrentItem());
  }

  @Test public void downloadsThePagesThatWereRead() throws Exception {
    open();
    // With no pages nothing is read, so this save writes nothing; the later save stores both pages
    // under the title folder "One".
    click(R.id.iv_download);
    open(page("1.png"), page("2.png"));
    click(R.id.iv_download);
    for (String name : new String[] {"1.png", "2.png"}) {
      File saved = new File(activity.getExternalFilesDir(null), "One/" + name);
      assertArrayEquals(getClass().getResourceAsStream("/" + name).readAllBytes(), Files.readAllBytes(saved.toPath()));
    }
  }
}
