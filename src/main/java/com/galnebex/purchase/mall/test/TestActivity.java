/*
 * Shows a test screen: once activity_test is inflated, it opens TestDialogFragment under the tag
 * "1". The dialog appears each time onCreate runs, including when the activity is recreated.
 */
package com.galnebex.purchase.mall.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.galnebex.purchase.R;

public class TestActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);

    TestDialogFragment testDialogFragment = new TestDialogFragment();
    testDialogFragment.show(getSupportFragmentManager(), "1");
  }
}
