/*
 * Shows a progress dialog while MultiDex.install runs on a background thread named multi_dex, then
 * deletes the load_dex.tmp marker in the cache directory and kills its own process. Deleting the
 * marker is what lets App.checkUntilLoadDexSuccess stop waiting, so the delete has to come before
 * the kill.
 */
package com.galnebex.purchase.mall;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.File;

public class MultidexLoadActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The install runs off the main thread so the dialog created below can be drawn while it
        // works.
        Thread thread = new Thread() {
            @Override
            public void run() {
                installMultiDex();
            }
        };

        thread.setName("multi_dex");
        thread.start();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载中……请稍候");
        progressDialog.show();
    }

    private void installMultiDex() {

        Log.d("MultidexLoadActivity", "MultiDex.install 开始: ");
        long oldTimeMillis = System.currentTimeMillis();

        MultiDex.install(this);

        Log.d("MultidexLoadActivity", "MultiDex.install 结束，耗时: " + (System.currentTimeMillis() - oldTimeMillis));
        finishAndKill();
    }

    private void finishAndKill() {
        deleteTempFile(this);
        Log.d("MultidexLoadActivity", "aftetMultiDex: ");

        finish();
        // killProcess ends the hosting process straight after finish is requested, so onDestroy
        // and its dialog dismissal may not get to run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void deleteTempFile(Context context) {
        try {
            File tempFile = new File(context.getCacheDir().getAbsolutePath(),
                    "load_dex.tmp");
            if (tempFile.exists()) {
                tempFile.delete();
                Log.d("MultidexLoadActivity", "deleteTempFile: ");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }
}
