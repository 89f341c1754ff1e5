/*
 * Pairs the launcher presenter and view: the view forwards skip taps, image taps and activity
 * results, and the presenter tells it which splash image and countdown seconds to show.
 */
package com.galnebex.purchase.mall.launcher;

import android.content.Intent;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

interface LauncherContract {

    interface LauncherPresenter extends Presenter<LauncherView> {

        void onSkipClick();

        void onImageClick();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface LauncherView extends BaseView {

        void showSplashImage(String imageUrl);

        void showCountdown(int countdown);
    }
}
